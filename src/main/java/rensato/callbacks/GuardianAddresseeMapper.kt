/*
 * Maps loaded GuardianEAdmin records to list items whose addressees the view model builds with the
 * given addressee type, then passes the whole list to setAddressees.
 */
package rensato.callbacks

import hu.obroria.ellenorzo.data.model.AddresseeType
import hu.obroria.ellenorzo.data.model.GuardianEAdmin
import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl
import hu.obroria.guardian.R

class GuardianAddresseeMapper(
    private val viewModel: RensaToViewModelImpl,
    private val addresseeType: AddresseeType
) : (List<GuardianEAdmin>) -> Unit {
    override fun invoke(rawData: List<GuardianEAdmin>) {
        // Each null text field becomes empty, so a guardian with no class gets a label ending in
        // "(studentName, )". The item itself shows the guardian name, relation type and student
        // name.
        val mappedData = rawData.map { guardian ->
            RensaToListItem(
                guardian.guardianName ?: "",
                guardian.relationType ?: "",
                guardian.studentName ?: "",
                viewModel.createAddressee(
                    guardian.guardianName,
                    guardian.kretaId,
                    addresseeType,
                    "${viewModel.resources.getString(R.string.rensaTo_prefixGuardian)} ${guardian.guardianName ?: ""} (${guardian.studentName ?: ""}, ${guardian.studentClass ?: ""})"
                )
            )
        }
        viewModel.setAddressees(mappedData)
    }
}
