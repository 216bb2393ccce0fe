/*
 * Turns employee records into list rows and hands them to the view model in one showItems call.
 * Each row shows the name and title and has an empty description. It also carries an addressee,
 * built by the view model, whose label is the director prefix string, a space and the name.
 */
package rensato.callbacks

import hu.obroria.ellenorzo.data.model.AddresseeType
import hu.obroria.ellenorzo.data.model.EmployeeDetails
import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl
import hu.obroria.guardian.R

class DirectorItemsMapper(
    private val viewModel: RensaToViewModelImpl,
    private val addresseeType: AddresseeType,
) : (List<EmployeeDetails>) -> Unit {

    override fun invoke(directors: List<EmployeeDetails>) {
        // Sized to the input; an empty list still results in showItems receiving an empty list.
        val result = ArrayList<RensaToListItem>(directors.size)

        directors.forEach {
            // A null name or title becomes an empty string in the row, but createAddressee still
            // receives the possibly null name, and the label then ends with the prefix and a
            // trailing space.
            result.add(
                RensaToListItem(
                    name = it.name ?: "",
                    type = it.title ?: "",
                    description = "",
                    value = viewModel.createAddressee(
                        it.name,
                        it.kretaId,
                        addresseeType,
                        "${viewModel.application.getString(R.string.rensaTo_prefixDirector)} ${it.name ?: ""}"
                    )
                )
            )
        }
        viewModel.showItems(result)
    }

}
