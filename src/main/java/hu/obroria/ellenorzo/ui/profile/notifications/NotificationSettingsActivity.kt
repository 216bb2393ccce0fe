/*
 * Runs the notification settings screen. onCreate inflates the data-bound layout, hands the view
 * model to the binding and to a ViewModelBinder bound to the activity lifecycle, then installs the
 * toolbar as the action bar with an up button. Navigation events are read from the view model's
 * pendingTransaction.
 */
package hu.obroria.ellenorzo.ui.profile.notifications

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import hu.obroria.guardian.R
import app.binding.SettingsBinding
import binder.ViewModelBinder
import zd.ViewModelActivity
import app.settings.NotificationSettingsViewModel

class NotificationSettingsActivity : ViewModelActivity() {

    lateinit var binding: SettingsBinding

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction
    val viewModelBinder = ViewModelBinder()
    /**
     * Both navigationEvents and onCreate read this, so it has to be assigned before either runs.
     */
    lateinit var viewModel: NotificationSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.profile_notification_settings_activity)
        binding.setSettings(viewModel)
        viewModelBinder.bind(lifecycle, viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up is treated as back, so it passes through the dispatcher and any registered
                // back callbacks.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
