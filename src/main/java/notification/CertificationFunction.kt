package notification

import app.certification.CertificationParameters
import app.certification3.InfoRow
import dates.formatDate
import dates.formatDateTime
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.EvaluationItem
import hu.obroria.ellenorzo.ui.certificate.detail.CertificationDetailsViewModelImpl
import hu.obroria.guardian.R
import io.reactivex.functions.Function
import items.EmptyItem
import items.SectionHeaderItem
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import sorting.EvaluationComparator

/**
 * The rows of a certificate's detail list (case 4 of app.cases2.RepositoryFunction): the
 * certificate's header, then the evaluations that it sums up (CertificateDownloadFunction gives
 * them), by month; an empty marker when there are none.
 */
class CertificationFunction(
    val viewModel: CertificationDetailsViewModelImpl,
    val parameters: CertificationParameters,
    val periodEnd: Instant,
    val groupName: String,
    val kind: Int
) : Function<List<Evaluation>, List<InfoRow>> {
    override fun apply(periodEvaluations: List<Evaluation>): List<InfoRow> {
        val application = viewModel.application
        // Any type other than the six certificate periods throws.
        val periodEndRes = when (parameters.evaluationType) {
            Evaluation.Type.HalfYear -> R.string.CertificationDetails_PeriodEnd_HalfYear
            Evaluation.Type.EndOfYear -> R.string.CertificationDetails_PeriodEnd_EndOfYear
            Evaluation.Type.FirstQuarter -> R.string.CertificationDetails_PeriodEnd_FirstQuarter
            Evaluation.Type.SecondQuarter -> R.string.CertificationDetails_PeriodEnd_SecondQuarter
            Evaluation.Type.ThirdQuarter -> R.string.CertificationDetails_PeriodEnd_ThirdQuarter
            Evaluation.Type.FourthQuarter -> R.string.CertificationDetails_PeriodEnd_FourthQuarter
            else -> throw IllegalArgumentException("Unsupported evaluationType: " + parameters.evaluationType)
        }
        val evaluationsRes = when (parameters.evaluationType) {
            Evaluation.Type.HalfYear -> R.string.CertificationDetails_Evaluations_HalfYear
            Evaluation.Type.EndOfYear -> R.string.CertificationDetails_Evaluations_EndOfYear
            Evaluation.Type.FirstQuarter -> R.string.CertificationDetails_Evaluations_FirstQuarter
            Evaluation.Type.SecondQuarter -> R.string.CertificationDetails_Evaluations_SecondQuarter
            Evaluation.Type.ThirdQuarter -> R.string.CertificationDetails_Evaluations_ThirdQuarter
            Evaluation.Type.FourthQuarter -> R.string.CertificationDetails_Evaluations_FourthQuarter
            else -> throw IllegalArgumentException("Unsupported evaluationType: " + parameters.evaluationType)
        }
        val items = ArrayList<InfoRow>()
        items.add(
            InfoRow.CertificationHeader(
                parameters.evaluationUid,
                parameters.noteText.orEmpty(),
                groupName,
                application.getString(periodEndRes, formatDateTime(ZonedDateTime.ofInstant(periodEnd, ZoneId.systemDefault()))),
                // The text value is shown only for long text certifications.
                (if (parameters.formType == Evaluation.FormType.LONG_TEXT) parameters.evaluationTextValue else null).orEmpty(),
                parameters.teacherText,
                application.getString(evaluationsRes, periodEvaluations.size)
            )
        )
        if (periodEvaluations.isEmpty()) {
            items.add(EmptyItem)
        } else {
            // Grouped by the first day of their record month.
            periodEvaluations.sortedWith(EvaluationComparator())
                .groupBy { ZonedDateTime.ofInstant(it.recordDate, ZoneId.systemDefault()).toLocalDate().withDayOfMonth(1) }
                .forEach { (month, monthEvaluations) ->
                    items.add(SectionHeaderItem(formatDate(month)))
                    monthEvaluations.mapTo(items) { EvaluationItem(it) }
                }
        }
        return items
    }
}
