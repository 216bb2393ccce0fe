/*
 * Wraps an Evaluation for list rows and derives each displayed text from it again on every read.
 */
package hu.obroria.ellenorzo.data.model

import app.certification3.InfoRow
import app.ui.subject.EvaluationListItem
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * A row of an evaluation in the subject and certificate detail lists.
 */
data class EvaluationItem(val evaluation: Evaluation) : EvaluationListItem, InfoRow {
    /**
     * Formats in the device's current zone, so the same instant can show as different days in
     * different zones.
     */
    val dateText: String
        get() = DATE_FORMATTER.format(evaluation.recordDate.atZone(ZoneId.systemDefault()))

    val valueText: String
        get() = evaluation.valueString.orEmpty()

    val detailText: String
        get() = evaluation.theme.orEmpty()

    /**
     * A leading space separates the weight from the text before it: weight "x" gives " x", and
     * null gives an empty string.
     */
    val weightText: String
        get() = evaluation.weight?.let { " $it" }.orEmpty()

    /**
     * Uses modeDescription when present, otherwise typeDescription, and an empty string when both
     * are null.
     */
    val titleText: String
        get() = evaluation.modeDescription ?: evaluation.typeDescription.orEmpty()

    private companion object {
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy. MM. dd.")
    }
}
