/*
 * Shows the details of one task. onCreate inflates the layout, binds the view model as the summary
 * item and sets up the toolbar with an up button. It then hands the intent's parameters to the
 * view model and registers the view model as a lifecycle observer. The up button goes through the
 * back dispatcher, and navigation events come from the view model's pending transaction.
 */
package hu.obroria.ellenorzo.ui.elrira.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.SettingsScreenBinding
import app.extras.elriRaDetailParameters
import app.elrira.BaseElriRaDetailActivity
import app.elrira.ElriRaDetailView
import hu.obroria.guardian.R

/**
 * Activity class allowing the user to see a singular language task.
 */
class ElriRaDetailActivity : BaseElriRaDetailActivity() {

    /**
     * Must be assigned before onCreate, which reads it to bind the layout; a lateinit read before
     * that throws.
     */
    lateinit var viewModel: ElriRaDetailView

    lateinit var binding: SettingsScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.language_task_detail_activity)
        binding.setSummaryItem(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // configure the action bar's home button
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        viewModel.showContent(intent.elriRaDetailParameters)
        // Added after showContent, so lifecycle callbacks reach a view model that already holds
        // its parameters.
        lifecycle.addObserver(viewModel)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // app icon in action bar clicked
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit> get() {
        return viewModel.pendingTransaction
    }

}
