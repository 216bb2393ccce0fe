/*
 * Common type for list rows; the nested header row carries seven strings, an evaluation uid plus
 * six display texts.
 */
package app.certification3

interface InfoRow {
    data class CertificationHeader(
        val evaluationUid: String,
        val noteText: String,
        val groupText: String,
        val periodEndText: String,
        val evaluationValueText: String,
        val teacherText: String,
        val evaluationListHeaderText: String
    ) : InfoRow
}
