/*
 * Wraps the view model's onSelect as a plain function, so a view holder can report the tapped list
 * item.
 */
package hu.obroria.ellenorzo.ui.subject.detail

import app.ui.subject.EvaluationListItem
import app.ui.subject.SubjectDetailViewModel

class OnSelectReference(private val receiver: SubjectDetailViewModel) : (EvaluationListItem) -> Unit {
    override fun invoke(item: EvaluationListItem) {
        receiver.onSelect(item)
    }
}
