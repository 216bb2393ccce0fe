/*
 * Creates the view holder for each homework detail page row, using the layout resource id as the
 * view type. Task and info rows need no extra binding. Solution and attachment rows bind through
 * SolutionItemBinder and AttachmentListBinder, casting the binding and page to the types those
 * binders expect. Any other view type throws IllegalArgumentException.
 */
package hu.obroria.ellenorzo.ui.homework.detail

import recycler.BaseViewHolder
import android.view.ViewGroup
import app.binding.AttachmentViewBinding
import app.binding.EditFormBinding
import homework.detail.HomeworkDetailPage
import hu.obroria.guardian.R

internal class HomeworkViewHolderFactory(private val activity: HomeworkDetailActivity) :
    (ViewGroup, Int) -> BaseViewHolder<*> {
    override fun invoke(group: ViewGroup, viewType: Int): BaseViewHolder<*> =
        when (viewType) {
            R.layout.homework_task_list_item ->
                BaseViewHolder(group, viewType, lifecycleOwner = activity)
            R.layout.homework_info_list_item_ ->
                BaseViewHolder(group, viewType, lifecycleOwner = activity)
            // A new binder is created on every bind, so no binder state is carried between rows.
            R.layout.homework_solution_list_item ->
                BaseViewHolder(group, viewType, lifecycleOwner = activity, onBind = { b, page -> SolutionItemBinder(activity)(b as EditFormBinding, page as HomeworkDetailPage.SolutionPage) })
            R.layout.homework_attachments_list_item ->
                BaseViewHolder(group, viewType, lifecycleOwner = activity, onBind = { b, page -> AttachmentListBinder(activity)(b as AttachmentViewBinding, page as HomeworkDetailPage.AttachmentsPage) })
            else -> throw IllegalArgumentException("unknown viewType: $viewType")
        }
}
