/*
 * Shows the details of one evaluation. onCreate inflates the data-bound layout, attaches the view
 * model to the binding and the lifecycle, then passes it the EvaluationObject from the intent. It
 * also sets up the toolbar with an up button. Navigation events are read from the view model's
 * actions. viewModel is lateinit and must be assigned before onCreate, or its first use throws.
 */
package hu.obroria.ellenorzo.ui.evaluation

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import hu.obroria.guardian.R
import app.binding.ToolbarDetailBinding2
import evaluation.EvaluationDetailsBaseActivity
import evaluation.EvaluationDetailsView
import app.extras.evaluationObject
import binder.ViewModelBinder

class EvaluationDetailsActivity : EvaluationDetailsBaseActivity() {

    lateinit var viewModel: EvaluationDetailsView

    lateinit var binding: ToolbarDetailBinding2
    private val lifecycleHelper = ViewModelBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.evaluation_details_activity)
        binding.setViewModel(viewModel)
        lifecycleHelper.bind(lifecycle, viewModel)

        // A missing extra throws only after the binding and lifecycle are already set up.
        val evaluationObject = intent.evaluationObject
            ?: throw RuntimeException("EvaluationDetailsActivity cannot be used without an EvaluationObject!")

        viewModel.bindEvaluation(evaluationObject)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes through the back dispatcher, so it acts the same as the back
        // button.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reads viewModel on each access, so it needs the same early assignment.
     */
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.getActions()
}
