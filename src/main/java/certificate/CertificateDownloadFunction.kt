/*
 * An Rx mapping step that narrows evaluations to one certificate's. Subject and education type
 * must match by text, the type must be MidYear or Other, and recordDate must fall strictly before
 * periodEnd.
 */
package certificate

import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.ui.certificate.detail.CertificationDetailsViewModelImpl
import io.reactivex.functions.Function
import org.threeten.bp.Instant

/**
 * The evaluations that a certificate sums up (case 4 of app.cases2.RepositoryFunction): the
 * mid-year evaluations of its subject and education type recorded before the period ended.
 */
class CertificateDownloadFunction(
    val viewModel: CertificationDetailsViewModelImpl,
    val subjectName: String,
    val periodEnd: Instant,
    val educationTypeName: String
) : Function<List<Evaluation>, List<Evaluation>> {
    /**
     * The subject is compared by the display string built with the view model's application. An
     * evaluation recorded exactly at periodEnd is left out, because the comparison is strict.
     */
    override fun apply(evaluations: List<Evaluation>): List<Evaluation> = evaluations.filter {
        it.getSubjectString(viewModel.application) == subjectName &&
            (it.type === Evaluation.Type.MidYear || it.type === Evaluation.Type.Other) &&
            it.recordDate < periodEnd &&
            it.educationTypeDisplayName == educationTypeName
    }
}
