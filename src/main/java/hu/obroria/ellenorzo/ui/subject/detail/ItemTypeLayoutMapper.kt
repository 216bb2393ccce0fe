/*
 * Chooses the row layout for each evaluation list item. The layout resource id also serves as the
 * view type, which EvaluationViewHolderFactory switches on.
 */
package hu.obroria.ellenorzo.ui.subject.detail

import hu.obroria.ellenorzo.data.model.EvaluationItem
import hu.obroria.guardian.R
import items.EmptyItem
import items.SectionHeaderItem
import app.ui.subject.EvaluationListItem

object ItemTypeLayoutMapper : (EvaluationListItem) -> Int {
    /**
     * An item of any other type throws instead of getting a default layout.
     */
    override fun invoke(item: EvaluationListItem): Int = when (item) {
        is EvaluationListItem.SubjectHeader -> R.layout.subject_header_list_item
        is SectionHeaderItem -> R.layout.evaluations_section_header_list_item
        is EvaluationItem -> R.layout.evaluation_list_item
        is EmptyItem -> R.layout.list_item_empty_view
        else -> throw IllegalArgumentException("Unknown model type: $item")
    }
}
