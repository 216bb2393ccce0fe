/*
 * Maps each details-list row type to its layout id, and the activity's view holder factory then
 * switches on that id. The four layouts returned here must match the factory's four branches. Any
 * other row type throws IllegalArgumentException before a holder is made.
 */
package hu.obroria.ellenorzo.ui.certificate.detail

import app.certification3.InfoRow
import hu.obroria.ellenorzo.data.model.EvaluationItem
import hu.obroria.guardian.R
import items.EmptyItem
import items.SectionHeaderItem

internal object ItemLayoutProvider : (InfoRow) -> Int {
    override fun invoke(model: InfoRow): Int = when (model) {
        is InfoRow.CertificationHeader -> R.layout.certification_header_list_item
        is SectionHeaderItem -> R.layout.evaluations_section_header_list_item
        is EvaluationItem -> R.layout.evaluation_list_item
        is EmptyItem -> R.layout.list_item_empty_view
        else -> throw IllegalArgumentException("Unsupported model type: $model")
    }
}
