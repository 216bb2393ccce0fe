/*
 * Hosts the COVID form screen. It inflates the data-bound layout, gives it the injected view
 * model, and ties the view model's bindings to the activity lifecycle. It also sets up the toolbar
 * with an up arrow. Navigation actions come from the view model's pending transactions, which are
 * passed to the base activity through navigationEvents.
 */
package hu.obroria.ellenorzo.ui.covid

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import hu.obroria.guardian.R
import app.binding.FormBinding
import covid.ui.CovidFormView
import covid.ui.InjectableActivity
import binder.ViewModelBinder

class CovidFormActivity : InjectableActivity() {

    private lateinit var binding: FormBinding
    lateinit var viewModel: CovidFormView
    private val viewStateObserver: ViewModelBinder = ViewModelBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.covid_form_activity)
        binding.setFormData(viewModel)
        // viewModel is lateinit and is read here, so it must be assigned before this point or the
        // access throws.
        viewStateObserver.bind(lifecycle, viewModel)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow acts like the back button instead of opening a parent screen.
            onBackPressedDispatcher.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit> get() = viewModel.pendingTransaction
}
