package hu.obroria.ellenorzo.ui.certificate.detail

import android.app.Application
import app.certification.CertificationParameters
import app.certification3.InfoRow
import dates.formatDate
import dates.formatDateTime
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.EvaluationItem
import hu.obroria.guardian.R
import items.EmptyItem
import items.SectionHeaderItem
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import sorting.EvaluationComparator

/**
 * The rows of a certificate's detail list: the certificate's header, then the mid-year evaluations
 * of its subject and education type recorded before the period ended (periodEnd), by month; an
 * empty marker when there are none.
 */
internal fun certificationItems(
    application: Application,
    parameters: CertificationParameters,
    periodEnd: Instant,
    groupName: String,
    evaluations: List<Evaluation>
): List<InfoRow> {
    val periodEvaluations = evaluations.filter {
        it.getSubjectString(application) == parameters.subjectName &&
            (it.type === Evaluation.Type.MidYear || it.type === Evaluation.Type.Other) &&
            it.recordDate < periodEnd &&
            it.educationTypeDisplayName == parameters.educationTypeName
    }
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
