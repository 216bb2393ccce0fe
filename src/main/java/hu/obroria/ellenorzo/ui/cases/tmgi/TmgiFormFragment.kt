/*
 * Binds the TMGI form layout to an injected TmgiFormView and shows its two attachment lists, the
 * mandatory document first, in two attachment views. The view model is handed to the base fragment
 * in onCreate, and its pending transactions serve as the fragment's navigation events. Attachment
 * rows are redrawn on every list change, each with a long press that removes it.
 */
package hu.obroria.ellenorzo.ui.cases.tmgi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.CaseTmgiFormFragmentBinding
import app.raldator.TmgiFormBaseFragment
import app.raldator.TmgiFormView
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.ui.attachment.AttachmentView
import hu.obroria.guardian.R
import javax.inject.Inject

/**
 * The TMGI request form: dates, case type, reason and attachments, bound to [TmgiFormView].
 */
class TmgiFormFragment : TmgiFormBaseFragment() {

    @Inject
    lateinit var viewModel: TmgiFormView

    lateinit var binding: CaseTmgiFormFragmentBinding

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Happens in onCreate, before any view is built.
        track(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.case_tmgi_form_fragment, container, false)
        // Tied to the view's lifecycle, so the binding stops updating once the view is destroyed,
        // even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        showAttachments(binding.attachmentView, viewModel.attachmentsLive)
        showAttachments(binding.attachmentView2, viewModel.attachments)
        return binding.root
    }

    /**
     * One row per attachment by its name; a long press removes it from the form.
     */
    private fun showAttachments(view: AttachmentView, items: LiveData<List<EAdminAttachment>>) {
        // setItems gets an empty click handler, so a tap on a row does nothing.
        items.observe(viewLifecycleOwner) { list ->
            view.setItems(list.orEmpty().map { it.name }) {}
            // The listener goes on child index + 1: the row for attachment 0 is the view's second
            // child, because the first child is not a row.
            list.orEmpty().forEachIndexed { index, attachment ->
                view.getChildAt(index + 1).setOnLongClickListener { viewModel.removeAttachment(attachment); true }
            }
        }
    }
}
