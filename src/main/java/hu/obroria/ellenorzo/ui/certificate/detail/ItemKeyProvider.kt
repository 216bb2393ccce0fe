package hu.obroria.ellenorzo.ui.certificate.detail

import details.InfoRow
import hu.obroria.ellenorzo.data.model.EvaluationItem
import items.SectionHeaderItem

/**
 * Keys are prefixed by type so a certificate and an evaluation with the same id never collide.
 */
internal object ItemKeyProvider : (InfoRow) -> Any {
    override fun invoke(model: InfoRow): Any = when (model) {
        is InfoRow.InfoRowData -> "Certification-${model.id}"
        is SectionHeaderItem -> model.key
        is EvaluationItem -> "Evaluation-${model.evaluation.id}"
        else -> throw IllegalArgumentException("Unsupported model type: $model")
    }
}
