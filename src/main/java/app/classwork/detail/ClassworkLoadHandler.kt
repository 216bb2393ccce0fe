/*
 * Turns one loaded classwork and a teacher name into the classwork detail screen's state. It
 * builds a list of pages (task, info and, when allowed, solution), writes that list and several
 * fields into the view model, then starts the attachment and teaching-material requests. The view
 * model is the shared state: every step here reads or writes it, and each subscription is added to
 * its disposables. The solution attachment requests depend on solutionUid and
 * solutionUploadAllowed, so those fields are written before the check that starts them.
 */
package app.classwork.detail

import app.extras.containsAny
import app.extras.fromHtml
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import dates.DateFormatter
import hu.obroria.ellenorzo.data.model.Classwork
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl
import hu.obroria.guardian.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

internal class ClassworkLoadHandler(
    private val viewModel: ClassworkDetailViewModelImpl,
    private val profile: Profile
) : (Pair<Classwork, String>) -> Unit {
    override fun invoke(dataPair: Pair<Classwork, String>) {
        val (classwork, teacherName) = dataPair

        // The subject name and category come from the classwork only while the header is not
        // visible; otherwise the existing subject fields are left unchanged.
        if (!viewModel.headerVisible) {
            viewModel.subjectText = classwork.subjectName
            viewModel.subjectCategoryUid = classwork.subjectCategoryUid
        }

        // The converted solution text is also kept on the view model, apart from the solution page
        // built below.
        viewModel.savedSolutionText = classwork.solutionText.fromHtml()

        val newList = mutableListOf<ClassworkDetailState>()
        // The task page is always first and the info page always second; the solution page is
        // appended only when sending is allowed, so the list holds two or three pages.
        newList += ClassworkDetailState.TaskPage(classwork.text)

        // A status without a string resource id gives an empty status text.
        val status = classwork.status.resId?.let { viewModel.application.getString(it) } ?: ""
        // Evaluation text exists only for EVALUATED submissions: score and percent go through
        // format strings, mark and text values are used as they are, and any other type or status
        // gives an empty string.
        val evaluation = if (classwork.status == Classwork.SubmissionStatus.EVALUATED) {
            when (classwork.evaluationType) {
                Classwork.SubmissionEvaluationType.BY_SCORE -> viewModel.application.getString(
                    R.string.ClassworkDetail_InfoPage_EvaluationScore,
                    classwork.evaluation
                )

                Classwork.SubmissionEvaluationType.BY_PERCENT -> viewModel.application.getString(
                    R.string.ClassworkDetail_InfoPage_EvaluationPercent,
                    classwork.evaluation
                )

                Classwork.SubmissionEvaluationType.BY_MARK,
                Classwork.SubmissionEvaluationType.BY_TEXT -> classwork.evaluation

                else -> ""
            }
        } else ""
        // The teacher's comment is shown only for SENT_BACK submissions; any other status gives an
        // empty string.
        val comment = if (classwork.status == Classwork.SubmissionStatus.SENT_BACK) {
            classwork.comment
        } else ""
        // Length appears only when positive; for example, 45 minutes is formatted with the value
        // "45", while 0 or a negative value gives an empty string.
        val length = if (classwork.lengthInMinutes > 0) {
            viewModel.application.getString(
                R.string.ClassworkDetail_InfoPage_LengthValue,
                classwork.lengthInMinutes.toString()
            )
        } else ""
        val useOfWeight = classwork.score
        // Each timestamp is converted to the device's default time zone before formatting, and a
        // missing timestamp gives an empty string; the same pattern is used for infoDate and
        // deadlineDate.
        val lessonStartDate = classwork.lessonTime?.let {
            DateFormatter.formatDate(
                ZonedDateTime.ofInstant(it, ZoneId.systemDefault())
            )
        } ?: ""
        val teacher = classwork.teacherName
        val supplyTeacherText = viewModel.supplyTeacherText
        val infoDate = classwork.creationTime?.let {
            DateFormatter.formatDate(
                ZonedDateTime.ofInstant(it, ZoneId.systemDefault())
            )
        } ?: ""
        val deadlineDate = classwork.lessonDate?.let {
            DateFormatter.formatDate(
                ZonedDateTime.ofInstant(it, ZoneId.systemDefault())
            )
        } ?: ""

        // The arguments are positional, so their order must match the InfoPage constructor; both
        // the teacher name from the pair and classwork.teacherName are passed.
        val infoPage = ClassworkDetailState.InfoPage(
            status,
            evaluation,
            comment,
            length,
            useOfWeight,
            teacherName,
            lessonStartDate,
            teacher,
            supplyTeacherText,
            infoDate,
            deadlineDate
        )
        newList += infoPage

        // The solution page is added only when the classwork allows sending a solution.
        if (classwork.isAllowToSendSolution) {
            // The converted solution text fills the text field and both isInputValid flags; the
            // fifth argument is true only for OPEN, SENT_BACK or IN_PROGRESS status.
            newList += ClassworkDetailState.SolutionPage(
                classwork.isAllowToAttachFile,
                classwork.solutionText.fromHtml(),
                viewModel.isInputValid(classwork.solutionText.fromHtml()),
                viewModel.isInputValid(classwork.solutionText.fromHtml()),
                classwork.status.containsAny(
                    Classwork.SubmissionStatus.OPEN,
                    Classwork.SubmissionStatus.SENT_BACK,
                    Classwork.SubmissionStatus.IN_PROGRESS
                ),
                viewModel.solutionAttachments
            )
        }

        viewModel.listItems.setValue(newList)
        // Shown only with more than one page; once the task and info pages are added there are at
        // least two, and a null value counts as zero.
        viewModel.listViewVisible = (viewModel.listItems.value?.size ?: 0) > 1

        viewModel.classworkTitle = classwork.title
        viewModel.attachments.setValue(classwork.attachmentList)
        viewModel.solutionUid = classwork.submittedClassworkId
        viewModel.submissionStatus = classwork.status
        viewModel.solutionUploadAllowed = classwork.isAllowToAttachFile

        // Called after all the fields above have been written.
        viewModel.refreshListItems()

        // Solution attachments are requested only when upload is allowed and a submission id
        // exists; a null or blank id skips both requests.
        if (viewModel.solutionUploadAllowed &&
            !viewModel.solutionUid.isNullOrBlank()
        ) {
            // Each list this stream emits goes to SolutionAttachmentsUpdater, and its errors go to
            // handleError.
            viewModel.disposables.add(
                viewModel.classworkService.observeSolutionAttachments(
                    viewModel.solutionUid!!,
                    profile
                )
                    .subscribeBy(
                        onError = ClassworkDetailErrorLogger(viewModel),
                        onNext = SolutionAttachmentsUpdater(viewModel)
                    )
            )
            // Runs on the io scheduler and is observed on the main thread; only an error callback
            // is attached.
            viewModel.disposables.add(
                viewModel.classworkService.fetchSolutionAttachments(
                    viewModel.solutionUid!!, profile
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(ClassworkDetailErrorReporter(viewModel))
            )
        }

        // Teaching materials are fetched on the io scheduler and observed on the main thread; only
        // the error callback ClassworkDetailErrorNotifier is attached.
        viewModel.disposables.add(
            viewModel.classworkService.fetchTeachingMaterials(
                classwork,
                profile
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(ClassworkDetailErrorNotifier(viewModel))
        )
    }
}
