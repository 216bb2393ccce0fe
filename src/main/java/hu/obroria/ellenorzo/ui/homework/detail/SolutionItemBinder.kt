/*
 * Binds a solution page to its edit form row. The primary button submits the solution, the
 * secondary button opens the add-attachment dialog, and the attachment view gets select and remove
 * callbacks. Text edits and changes to the page's attachments are watched so the form can react to
 * them.
 */
package hu.obroria.ellenorzo.ui.homework.detail

import app.binding.EditFormBinding
import homework.detail.HomeworkDetailPage
import homework.detail.SaveButtonObserver

internal class SolutionItemBinder(private val activity: HomeworkDetailActivity) :
    (EditFormBinding, HomeworkDetailPage.SolutionPage) -> Unit {
    override fun invoke(binding: EditFormBinding, page: HomeworkDetailPage.SolutionPage) {
        binding.primaryButton.setOnClickListener { _ -> activity.viewModel.submitSolution() }
        binding.secondaryButton.setOnClickListener { _ ->
            activity.viewModel.openAddAttachmentDialog()
        }
        binding.attachmentView.bindSolutionAttachments(
            activity, page.attachments, SolutionAttachmentSelectReference(activity.viewModel),
            SolutionAttachmentRemoveReference(activity.viewModel)
        )
        binding.textInput.addTextChangedListener(HomeworkDetailTextWatcher(activity, binding))
        page.attachments.observe(activity, SaveButtonObserver(activity, binding))
    }
}
