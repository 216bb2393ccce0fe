/*
 * Gives each evaluation list item a key string for the list adapter. Headers are keyed by their
 * text, evaluations by id, and empty placeholders by toString.
 */
package hu.obroria.ellenorzo.ui.subject.detail

import hu.obroria.ellenorzo.data.model.EvaluationItem
import items.EmptyItem
import items.SectionHeaderItem
import app.ui.subject.EvaluationListItem

object ItemIdMapper : (EvaluationListItem) -> String {
    /**
     * Two headers with equal text get equal keys. Any other item type throws
     * IllegalArgumentException.
     */
    override fun invoke(item: EvaluationListItem): String = when (item) {
        is EvaluationListItem.SubjectHeader -> item.evaluationListHeaderText
        is SectionHeaderItem -> item.text
        is EvaluationItem -> "Evaluation-${item.evaluation.id}"
        is EmptyItem -> item.toString()
        else -> throw IllegalArgumentException("Unknown model type: $item")
    }
}
