/*
 * Turns a loaded homework, profile and content string into the list of detail pages, and copies
 * the homework's flags into the view model. Pages are built in a fixed order: task text, solution
 * form, attachments, then the info page, which is always added. After publishing the pages, it
 * records the page count and solution settings. When files may be attached to an existing
 * submission, it also starts two subscriptions for solution attachments, both kept in the view
 * model's disposables.
 */
package hu.obroria.ellenorzo.ui.homework.detail

import android.support.v4.media.c_2
import app.extras.fromHtml
import homework.detail.HomeworkDetailErrorHandler
import homework.detail.HomeworkDetailPage
import homework.detail.SolutionStudentAttachmentsLoader
import hu.obroria.ellenorzo.data.model.Homework
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.data.model.equalsWithoutAttachmentDownloadState
import hu.obroria.guardian.R
import io.reactivex.rxkotlin.subscribeBy

internal class HomeworkLoadedHandler(private val viewModel: HomeworkDetailViewModelImpl) :
    (Triple<Homework, Profile, String>) -> Unit {
    override fun invoke(triple: Triple<Homework, Profile, String>) {
        val (homework, profile, content) = triple
        // Starts saving the homework before any page is built.
        viewModel.homeworkRepository.updateReadStatus(homework, true).subscribe()
        // A subject set in advance wins; the homework's subject name and category are used only
        // when none was preset.
        if (!viewModel.isSubjectPreset) {
            viewModel.subjectName = homework.subjectName
            viewModel.subjectCategoryUid = homework.subjectCategoryUid
        }
        val role = profile.role
        val pages = ArrayList<HomeworkDetailPage>()
        val text = homework.text
        // Null or empty text adds no task page, so a homework without text starts with the
        // solution or info page.
        if (text != null && text.isNotEmpty()) {
            pages.add(HomeworkDetailPage.TaskPage(viewModel.textFormatter.format(text)))
        }
        // The solution form appears only for a student profile on a homework that accepts
        // solutions.
        if (role == SupportedRole.Student && homework.allowToSendSolution) {
            val allowToAttachFile = homework.allowToAttachFile
            val canSend = viewModel.canSendSolution()
            val hasContent = viewModel.hasContent(homework.solutionText.fromHtml())
            val hasContentToSend = viewModel.hasContent(homework.solutionText.fromHtml())
            val solutionText = homework.solutionText.fromHtml()
            pages.add(
                HomeworkDetailPage.SolutionPage(
                    allowToAttachFile, solutionText, hasContent, hasContentToSend, canSend,
                    viewModel.solutionAttachments
                )
            )
        }
        if (homework.attachmentList.isNotEmpty()) {
            val attachments = viewModel.attachments
            // The list is replaced only when it differs beyond download state, so state already in
            // the current value survives a reload of the same attachments.
            if (!attachments.value.equalsWithoutAttachmentDownloadState(homework.attachmentList)) {
                attachments.value = homework.attachmentList
            }
            pages.add(HomeworkDetailPage.AttachmentsPage(attachments))
        }
        val recordDate = homework.recordDate
        val recordingDate = viewModel.application.getString(
            R.string.HomeworkDetail_RecordingDate, c_2.m(recordDate, recordDate)
        )
        val deadlineDate = homework.deadlineDate
        val deadline = viewModel.application.getString(
            R.string.HomeworkDetail_Deadline, c_2.m(deadlineDate, deadlineDate)
        )
        val recorderTeacherName = homework.recorderTeacherName.orEmpty()
        val createDate = homework.createDate
        pages.add(
            HomeworkDetailPage.InfoPage(
                content, recordingDate, deadline, recorderTeacherName, c_2.m(createDate, createDate)
            )
        )
        viewModel.pages.value = pages
        // Read back from pages, so task, solution and info pages give 3 and set hasMultiplePages
        // to true, while an info page alone gives false.
        viewModel.hasMultiplePages = (viewModel.pages.value?.size ?: 0) > 1
        viewModel.submittedHomeworkId = homework.submittedHomeworkId
        viewModel.allowToAttachFile = homework.allowToAttachFile
        viewModel.allowToSendSolution = homework.allowToSendSolution
        viewModel.status = homework.status
        viewModel.setSolutionText(homework.solutionText.fromHtml())
        // A null or blank submission id skips both subscriptions, since there is no submission to
        // fetch attachments for.
        if (viewModel.allowToAttachFile && !viewModel.submittedHomeworkId.isNullOrBlank()) {
            viewModel.disposables.add(
                viewModel.homeworkRepository.observeSolutionAttachments(viewModel.submittedHomeworkId, profile)
                    .subscribeBy(
                        onError = HomeworkDetailErrorHandler(viewModel),
                        onNext = SolutionStudentAttachmentsLoader(viewModel)
                    )
            )
            viewModel.disposables.add(
                viewModel.homeworkRepository.getAttachments(viewModel.submittedHomeworkId, profile)
                    .subscribeBy(SolutionErrorHandler(viewModel))
            )
        }
    }
}
