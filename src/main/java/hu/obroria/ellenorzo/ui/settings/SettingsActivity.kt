/*
 * Shows the settings screen with a toolbar whose up arrow acts like the back button. The layout is
 * bound to the view model, and navigation comes from the view model's pending transaction.
 */
package hu.obroria.ellenorzo.ui.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import hu.obroria.guardian.R
import app.binding.ToolbarBinding
import binder.ViewModelBinder
import zd.SettingsViewModel
import zd.ViewModelActivity

class SettingsActivity : ViewModelActivity() {
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction

    /**
     * Must be assigned before onCreate, which binds it, and before navigationEvents is read.
     */
    lateinit var viewModel: SettingsViewModel
    lateinit var binding: ToolbarBinding
    private val liveDataBinder = ViewModelBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.settings_activity)
        binding.setViewModel(viewModel)
        liveDataBinder.bind(lifecycle, viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routing the up arrow through the back dispatcher gives it the same handling as a
            // system back press, including any registered callbacks.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
