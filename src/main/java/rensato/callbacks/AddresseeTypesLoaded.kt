package rensato.callbacks

import hu.obroria.ellenorzo.data.model.AddresseeType
import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl
import hu.obroria.guardian.R

/**
 * Updates the list of available AddresseeTypes upon successful loading.
 * @param viewModel The [RensaToViewModelImpl] this logic belongs to.
 */
class AddresseeTypesLoaded(private val viewModel: RensaToViewModelImpl) :
    (Pair<List<AddresseeType>, List<AddresseeType>>) -> Unit {
    /**
     * Stores the second list and publishes the addressee types with an empty placeholder prepended.
     */
    override fun invoke(types: Pair<List<AddresseeType>, List<AddresseeType>>) {
        // The second list is stored before publishing, so it is set when the new types appear.
        viewModel.secondaryAddresseeTypes = types.second
        // The placeholder with id -1 and code "EMPTY" always comes first, so index 0 means no type
        // chosen even if the first list is empty.
        val rawAddresseeTypesWithEmpty =
            mutableListOf(
                AddresseeType(
                    -1,
                    "EMPTY",
                    viewModel.resources.getString(R.string.rensaTo_typeEmpty),
                    "",
                    ""
                )
            )
                .apply { addAll(types.first) }
        // Only the first list is published for display; the second list is only stored.
        viewModel.addresseeTypes.set(rawAddresseeTypesWithEmpty)
    }
}
