/*
 * Builds the view holder for a classwork tab from its layout id, with the activity as lifecycle
 * owner for what the holder observes. The attachment and solution tabs wire their bindings inline
 * to the activity's view model. The info and task tabs hand off to object binders that add no
 * binding of their own.
 */
package hu.obroria.ellenorzo.ui.classwork

import android.text.SpannedString
import android.view.ViewGroup
import app.binding.AttachmentInputBinding
import app.binding.AttachmentListBinding
import app.classwork.detail.ClassworkDetailState
import app.classwork.detail.ClassworkListChange
import app.extras.observeAndSetAdapter
import hu.obroria.ellenorzo.ui.attachment.AttachmentView
import hu.obroria.guardian.R
import recycler.BaseViewHolder
import ui.listeners.ActionClickListener

class ClassworkTabViewHolderFactory(
  private val activity: ClassworkDetailActivity
) : (ViewGroup, Int) -> BaseViewHolder<*> {

  override fun invoke(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
    // The view type is the layout id itself, so these branches must match what
    // ClassworkTabLayoutSelector returns; any other value throws IllegalArgumentException.
    return when (viewType) {
      R.layout.classwork_attachment_tab -> BaseViewHolder<AttachmentListBinding, ClassworkDetailState.AttachmentsPage>(
          parent,
          viewType,
          lifecycleOwner = activity,
          onBind = { binding, it -> with(binding) {
            // A tap downloads and opens the attachment.
            AttachmentView.bind(
                attachmentView, activity,
                it.attachments,
                activity.viewModel::removeAttachment
            )
            // Teaching materials are listed through the adapter held by the activity and observed
            // with the activity as owner.
            recyclerView.observeAndSetAdapter(activity, it.teachingMaterials, activity.adapter.value)
          } }
      )
      // ClassworkInfoTabBinder's function type fixes this holder to ExpandableDetailBinding and
      // the InfoPage state.
      R.layout.classwork_info_tab -> BaseViewHolder(parent, viewType, lifecycleOwner = activity, onBind = ClassworkInfoTabBinder)
      // The left button saves the typed solution, the right one sends it; the solution attachments
      // are observed so the input view follows their changes.
      R.layout.classwork_solution_tab -> BaseViewHolder<AttachmentInputBinding, ClassworkDetailState.SolutionPage>(
          parent,
          viewType,
          lifecycleOwner = activity,
          onBind = { binding, it -> with(binding) {
            // The typed text is read when the button is clicked and passed on as a SpannedString.
            leftButton.setOnClickListener { activity.viewModel.showSummary(SpannedString.valueOf(messageInput.text)) }
            rightButton.setOnClickListener(ActionClickListener(activity, this, 1))
            attachmentView.bindSolutionAttachments(
                activity,
                it.attachments,
                activity.viewModel::showSolutionAttachment,
                activity.viewModel::removeSolutionAttachment
            )
            messageInput.addTextChangedListener(SolutionTextWatcher(activity, this))
            it.attachments.observe(activity, ClassworkListChange(this, activity))
          } }
      )
      R.layout.classwork_task_tab -> BaseViewHolder(parent, viewType, lifecycleOwner = activity, onBind = ClassworkTaskTabBinder)
      else -> throw IllegalArgumentException("unknown viewType: $viewType")
    }
  }
}
