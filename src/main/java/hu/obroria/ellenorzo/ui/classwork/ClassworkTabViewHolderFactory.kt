package hu.obroria.ellenorzo.ui.classwork

import android.view.ViewGroup
import ui.listeners.ActionClickListener
import app.binding.AttachmentInputBinding
import app.binding.AttachmentListBinding
import app.classwork.detail.ClassworkInputObserver
import app.extras.observeAndSetAdapter
import hu.obroria.ellenorzo.ui.attachment.AttachmentView
import hu.obroria.guardian.R
import pelvarix.ClickListener
import recycler.BaseViewHolder

class ClassworkTabViewHolderFactory(
  private val activity: ClassworkDetailActivity
) : (ViewGroup, Int) -> BaseViewHolder<*> {

  override fun invoke(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
    // Each branch matches a layout id from ClassworkTabLayoutSelector; an id without a branch
    // throws IllegalArgumentException.
    return when (viewType) {
      // Attachments and teaching materials are observed with the activity as lifecycle owner, so
      // updates stop when the activity is destroyed.
      R.layout.classwork_attachment_tab -> BaseViewHolder<AttachmentListBinding>(
          parent,
          viewType,
          lifecycleOwner = activity,
          bind = {
            AttachmentView.bind(
                attachmentView, activity,
                it.attachments,
                activity.detailView()::onAttachmentClicked
            )
            recyclerView.observeAndSetAdapter(activity, it.teachingMaterials, activity.adapter.value)
          }
      )
      R.layout.classwork_info_tab -> BaseViewHolder(parent, viewType, lifecycleOwner = activity, bind = ClassworkInfoTabBinder)
      // Both buttons get the same third argument, 1, and the solution attachments are observed so
      // the input view follows their changes.
      R.layout.classwork_solution_tab -> BaseViewHolder<AttachmentInputBinding>(
          parent,
          viewType,
          lifecycleOwner = activity,
          bind = {
            leftButton.setOnClickListener(ClickListener(activity, this, 1))
            rightButton.setOnClickListener(ActionClickListener(activity, this, 1))
            attachmentView.bindAttachments(
                activity,
                it.solutionAttachments,
                activity.detailView()::onSolutionAttachmentClicked,
                activity.detailView()::removeSolutionAttachment
            )
            messageInput.addTextChangedListener(SolutionTextWatcher(activity, this))
            it.solutionAttachments.observe(activity, ClassworkInputObserver(this, activity))
          }
      )
      R.layout.classwork_task_tab -> BaseViewHolder(parent, viewType, lifecycleOwner = activity, bind = ClassworkTaskTabBinder)
      else -> throw IllegalArgumentException("unknown viewType: $viewType")
    }
  }
}
