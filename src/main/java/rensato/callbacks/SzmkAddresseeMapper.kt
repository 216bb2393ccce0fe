/*
 * Maps loaded GuardianEAdmin records to list items whose addressees the view model builds with the
 * given addressee type, then passes the whole list to setAddressees.
 */
package rensato.callbacks

import hu.obroria.ellenorzo.data.model.AddresseeType
import hu.obroria.ellenorzo.data.model.GuardianEAdmin
import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl
import hu.obroria.guardian.R

class SzmkAddresseeMapper(
    private val viewModel: RensaToViewModelImpl,
    private val addresseeType: AddresseeType
) : (List<GuardianEAdmin>) -> Unit {
    override fun invoke(rawSzmkData: List<GuardianEAdmin>) {
        // The item shows the guardian name and student class with an empty middle field. The label
        // is the Szmk prefix and the name, followed by parentheses holding the infix and the
        // class, so a null class leaves only the infix and a space inside them.
        val mappedData = rawSzmkData.map { szminsz ->
            RensaToListItem(
                szminsz.guardianName ?: "",
                "",
                szminsz.studentClass ?: "",
                viewModel.createAddressee(
                    szminsz.guardianName,
                    szminsz.kretaId,
                    addresseeType,
                    "${viewModel.resources.getString(R.string.rensaTo_prefixSzmk)} ${szminsz.guardianName ?: ""} (${viewModel.resources.getString(R.string.rensaTo_infixSzmk)} ${szminsz.studentClass ?: ""})"
                )
            )
        }
        viewModel.setAddressees(mappedData)
    }
}
