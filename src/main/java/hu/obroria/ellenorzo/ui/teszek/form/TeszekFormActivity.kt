/*
 * Screen for the guardian data form. onCreate inflates the data-bound layout, hands the presenter
 * to the binding and to the lifecycle-bound navigation binder, and sets up the toolbar with an up
 * button. It then passes the intent's form parameters to the presenter and throws if they are
 * missing.
 */
package hu.obroria.ellenorzo.ui.teszek.form

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import ee.BaseFormActivity
import app.form.FormPresenter
import hu.obroria.guardian.R
import app.binding.InputFormBinding
import app.extras.teszekFormParameters
import binder.ViewModelBinder

class TeszekFormActivity : BaseFormActivity() {

    private val navigationBinder = ViewModelBinder()

    /**
     * The base class reads this. It only forwards the presenter's pending transaction, so it needs
     * viewModel to be assigned before it is read.
     */
    override val transaction: LiveData<(FragmentActivity.() -> Unit)?>
        get() = viewModel.pendingTransaction

    lateinit var viewModel: FormPresenter
    lateinit var binding: InputFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.teszek_form_activity)
        binding.setViewModel(viewModel)
        navigationBinder.bind(lifecycle, viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // This is the last step, so the binding and lifecycle wiring are already in place when the
        // presenter receives its parameters.
        viewModel.teszekFormParameters = intent.teszekFormParameters
                ?: throw RuntimeException("TeszekFormActivity cannot be used without TeszekFormParameters!")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and is handled exactly like the back
        // button.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }
}
