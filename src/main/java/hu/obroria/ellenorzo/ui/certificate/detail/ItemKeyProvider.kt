/*
 * Gives each details-list row a key. Prefixes keep a certification header and an evaluation with
 * the same id from colliding. Section headers are keyed by their text, so two headers with equal
 * text share a key. Any unsupported row type throws.
 */
package hu.obroria.ellenorzo.ui.certificate.detail

import app.certification3.InfoRow
import hu.obroria.ellenorzo.data.model.EvaluationItem
import items.EmptyItem
import items.SectionHeaderItem

internal object ItemKeyProvider : (InfoRow) -> Any {
    override fun invoke(model: InfoRow): Any = when (model) {
        is InfoRow.CertificationHeader -> "Certification-${model.evaluationUid}"
        is SectionHeaderItem -> model.text
        is EvaluationItem -> "Evaluation-${model.evaluation.id}"
        is EmptyItem -> model.toString()
        else -> throw IllegalArgumentException("Unsupported model type: $model")
    }
}
