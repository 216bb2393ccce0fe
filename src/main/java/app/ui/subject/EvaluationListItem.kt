/*
 * The shared type for evaluation list rows. The subject header row carries only its text.
 */
package app.ui.subject

interface EvaluationListItem {
    data class SubjectHeader(val evaluationListHeaderText: String) : EvaluationListItem
}
