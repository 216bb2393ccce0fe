/*
 * Hosts the case details screen. onCreate reads the case id from the intent and binds
 * case_details_activity to the view model. It then hooks both attachment lists to the view model
 * and only after that hands it the id, which starts loading. The view model also observes the
 * activity's lifecycle, and its queued commands reach the base activity through navigationEvents.
 */
package hu.obroria.ellenorzo.ui.cases.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.attachment.InjectableActivity
import app.binding.CaseDetailsActivityBinding
import app.extras.caseId
import hu.obroria.guardian.R

/**
 * Shows one case of the cases list (started with the case's id): its fields, attachments and
 * mandatory documents, the printable filed application and the way to its decision.
 */
class CaseDetailsActivity : InjectableActivity() {

    /**
     * onCreate reads it before anything else and never assigns it, so it must already be set when
     * onCreate runs.
     */
    lateinit var viewModel: CaseDetailsViewModel
    private lateinit var binding: CaseDetailsActivityBinding

    /**
     * Commands queued by the view model (dialogs, the decision screen) are run by the base activity.
     */
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id ends the start with an exception before any layout is set.
        val id = intent.caseId ?: throw RuntimeException("CaseDetailsActivity cannot be used without caseId!")
        binding = DataBindingUtil.setContentView(this, R.layout.case_details_activity)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // As a lifecycle observer the view model hears onStart, which asks the server for the case
        // again each time the screen starts.
        lifecycle.addObserver(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.CaseDetails_Title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // The included attachment bindings are read with ?. calls, so a layout without them binds
        // nothing. Both lists open their rows through the same openAttachment.
        binding.attachmentList?.attachmentView?.bindAttachments(this, viewModel.attachments, viewModel::openAttachment)
        binding.attachmentListBinding?.setTitle(getString(R.string.CaseDetails_MandatoryDocuments))
        binding.attachmentListBinding?.attachmentView?.bindAttachments(this, viewModel.pendingAttachments, viewModel::openAttachment)
        // Setting the id starts loading; it comes after the binding observes the view model.
        viewModel.caseId = id
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow acts like back and returns to whatever opened this screen.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
