/*
 * Turns employee records into list rows that show only the name, with empty type and description,
 * and passes them to the view model in one call. Each row's addressee is built by the view model
 * with a label made of the teacher prefix string, a space and the name.
 */
package rensato.callbacks

import hu.obroria.ellenorzo.data.model.AddresseeType
import hu.obroria.ellenorzo.data.model.EmployeeDetails
import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl
import hu.obroria.guardian.R

class TeacherItemsMapper(
    private val viewModel: RensaToViewModelImpl,
    private val addresseeType: AddresseeType
) : (List<EmployeeDetails>) -> Unit {

    override fun invoke(pelvaRix: List<EmployeeDetails>) {
        val result = ArrayList<RensaToListItem>(pelvaRix.size)

        pelvaRix.forEach {
            // This defaulted name is also what createAddressee receives, so it never gets a null
            // name here, unlike the director and quameVo mappers.
            val name = it.name ?: ""
            result.add(
                RensaToListItem(
                    name = name,
                    type = "",
                    description = "",
                    value = viewModel.createAddressee(
                        name,
                        it.kretaId,
                        addresseeType,
                        "${viewModel.application.getString(R.string.rensaTo_prefixTeacher)} ${it.name ?: ""}"
                    )
                )
            )
        }
        // Called once with every row in input order, even when the input list is empty.
        viewModel.showItems(result)
    }

}
