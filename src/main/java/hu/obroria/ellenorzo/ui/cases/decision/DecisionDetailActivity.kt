/*
 * Shows a case decision's details with a toolbar and an attachment list, all driven by
 * DecisionDetailViewModel. onCreate first hands the intent's case parameters to the view model. It
 * then inflates the data-bound layout, ties the view model to the activity lifecycle, sets up the
 * toolbar and binds the attachment view. Navigation requests come from the view model's
 * pendingTransaction.
 */
package hu.obroria.ellenorzo.ui.cases.decision

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import binder.ViewModelBinder
import app.cases.GeneratedComponentActivity
import app.binding.ToolbarScrollBinding
import app.extras.caseDetailParameters
import hu.obroria.guardian.R
import kotlin.jvm.functions.Function1

class DecisionDetailActivity : GeneratedComponentActivity() {

    /**
     * Must be set before onCreate calls setUploadCallback, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DecisionDetailViewModel
    lateinit var binding: ToolbarScrollBinding

    private val lifecycleHelper = ViewModelBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setUploadCallback(intent.caseDetailParameters)
        binding = DataBindingUtil.setContentView<ToolbarScrollBinding>(
            this,
            R.layout.case_decision_detail_activity
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        lifecycleHelper.bind(lifecycle, viewModel)
        // supportActionBar stays null until this call, so the title setup below depends on this
        // order.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = viewModel.subtitle
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Deletion is only offered when the view model allows it
        binding.attachmentList?.attachmentView?.bind(
            this,
            viewModel.items,
            viewModel::onSelect,
            if (viewModel.canDeleteAttachments) viewModel::onDelete else null
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow turned on by setDisplayHomeAsUpEnabled reports this id, and it is sent to
        // the back dispatcher so it acts like Back.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Read on every access, so it always follows the view model's current pendingTransaction.
     */
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction
}
