/*
 * Picks the underlying omission's id as the identity key of an omission row.
 */
package hu.obroria.ellenorzo.ui.omission.daily

import app.omission.model.OmissionListItem

object OmissionIdSelector : (OmissionListItem) -> Any? {
    override fun invoke(omission: OmissionListItem): Any? {
        return omission.omission.id
    }
}
