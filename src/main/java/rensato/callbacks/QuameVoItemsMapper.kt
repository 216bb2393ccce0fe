/*
 * Turns employee records into list rows and passes them all to the view model in input order. The
 * type column shows the quameVo or deputy quameVo label, and the description shows educationClass.
 * The addressee label joins the quameVo prefix, name and class with spaces.
 */
package rensato.callbacks

import hu.obroria.ellenorzo.data.model.AddresseeType
import hu.obroria.ellenorzo.data.model.EmployeeDetails
import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl
import hu.obroria.guardian.R

class QuameVoItemsMapper(
    private val viewModel: RensaToViewModelImpl,
    private val addresseeType: AddresseeType
) : (List<EmployeeDetails>) -> Unit {

    override fun invoke(pelvaRix: List<EmployeeDetails>) {
        val result = ArrayList<RensaToListItem>(pelvaRix.size)

        pelvaRix.forEach {
            // Missing parts leave blank gaps in the label: with name "A" and a null class it is
            // the prefix, " A" and a trailing space.
            result.add(
                RensaToListItem(
                    name = it.name ?: "",
                    type = when {
                        // Comparing with true treats null flags as false. Someone with both flags
                        // set gets only the quameVo label, and someone with neither gets an empty
                        // type.
                        it.isQuameVo == true -> viewModel.application.getString(R.string.rensaTo_quameVo)
                        it.isDeputyQuameVo == true -> viewModel.application.getString(R.string.rensaTo_deputyQuameVo)
                        else -> ""
                    },
                    description = it.educationClass ?: "",
                    value = viewModel.createAddressee(
                        it.name,
                        it.kretaId,
                        addresseeType,
                        "${viewModel.application.getString(R.string.rensaTo_prefixQuameVo)} ${it.name ?: ""} ${it.educationClass ?: ""}"
                    )
                )
            )
        }
        // Called once with every row, even when the input list is empty.
        viewModel.showItems(result)
    }

}
