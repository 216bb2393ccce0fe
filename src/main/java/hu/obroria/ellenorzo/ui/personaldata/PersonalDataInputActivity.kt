/*
 * Shows the personal data form: it binds the layout to the view model and the activity lifecycle,
 * and makes the toolbar's up arrow act as back. Navigation requests come from the view model's
 * pendingTransaction as functions that take a FragmentActivity.
 */
package hu.obroria.ellenorzo.ui.personaldata

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.LoginFormBinding
import hu.obroria.guardian.R
import ui.personaldata.internal.BasePersonalDataInputActivity
import personaldatainput.PersonalDataInputViewModel
import binder.ViewModelBinder

class PersonalDataInputActivity : BasePersonalDataInputActivity() {
    lateinit var viewModel: PersonalDataInputViewModel
    lateinit var binding: LoginFormBinding
    private val lifecycleBinder = ViewModelBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.personal_data_input_activity)
        // viewModel must be assigned before onCreate runs, because reading an unset lateinit
        // property throws.
        binding.setModel(viewModel)
        lifecycleBinder.bind(lifecycle, viewModel)

        setSupportActionBar(binding.loginToolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
    }

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // Sends up through the back dispatcher, so it behaves the same as the system back
                // action, including any registered back callbacks.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
