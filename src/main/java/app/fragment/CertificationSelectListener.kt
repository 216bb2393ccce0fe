/*
 * Wraps the list view as a function that forwards each selected certification row to its onSelect.
 */
package app.fragment

import hu.obroria.ellenorzo.data.model.CertificationListItem

class CertificationSelectListener(private val receiver: CertificationListView) :
    Function1<CertificationListItem, Unit> {

    override fun invoke(certificationListItem: CertificationListItem) {
        receiver.onSelect(certificationListItem)
    }
}
