/*
 * Maps loaded employee records to list items whose addressees the view model builds with the given
 * addressee type, then passes the whole list to setAddressees.
 */
package rensato.callbacks

import hu.obroria.ellenorzo.data.model.AddresseeType
import hu.obroria.ellenorzo.data.model.EmployeeDetails
import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl
import hu.obroria.guardian.R

class EmployeeAddresseeMapper(
    private val viewModel: RensaToViewModelImpl,
    private val addresseeType: AddresseeType
) : (List<EmployeeDetails>) -> Unit {
    override fun invoke(rawAdministratorsData: List<EmployeeDetails>) {
        // A null name shows as empty text, and the label is the administrator prefix, a space,
        // then the name; createAddressee still receives the raw, possibly null, name, and the two
        // middle item fields stay empty.
        val mappedData = rawAdministratorsData.map { data ->
            RensaToListItem(
                data.name ?: "",
                "",
                "",
                viewModel.createAddressee(
                    data.name,
                    data.kretaId,
                    addresseeType,
                    "${viewModel.resources.getString(R.string.rensaTo_prefixAdministrator)} ${data.name ?: ""}"
                )
            )
        }
        viewModel.setAddressees(mappedData)
    }
}
