/*
 * Adapts a certification list click into a call to the view model's onSelect with the clicked
 * item.
 */
package certification

import hu.obroria.ellenorzo.data.model.CertificationListItem

class CertificationSelectFunction(private val viewModel: CertificationViewModel) :
    (CertificationListItem) -> Unit {
    override fun invoke(certItem: CertificationListItem) {
        viewModel.onSelect(certItem)
    }
}
