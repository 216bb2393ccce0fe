/*
 * Shows the details of one omission. onCreate inflates the data-binding layout, attaches the
 * injected DetailModel to it and to the activity lifecycle, then hands the model the Omission
 * carried by the starting intent. The toolbar's up arrow is routed to the back dispatcher, and the
 * model's pendingTransaction is exposed as the activity's navigation actions.
 */
package hu.obroria.ellenorzo.ui.omission.detail

import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import binder.ViewModelBinder
import app.binding.ToolbarDetailBinding
import app.extras.omissionObject
import hu.obroria.ellenorzo.data.model.Omission
import hu.obroria.guardian.R
import javax.inject.Inject
import omissiondetail.BaseActivity
import omissiondetail.DetailModel

class OmissionDetailActivity : BaseActivity() {

    /**
     * Must be injected before onCreate reads it; an uninjected lateinit field throws on first
     * access.
     */
    @Inject
    lateinit var viewModel: DetailModel
    val viewModelBinder: ViewModelBinder = ViewModelBinder()

    lateinit var binding: ToolbarDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout receives the model before the binder and showOmission run, so the bound views
        // observe the same instance that is later filled.
        binding = DataBindingUtil.setContentView<ToolbarDetailBinding>(this, R.layout.omission_detail_activity).also {
            it.setDetail(viewModel)
        }
        viewModelBinder.bind(this.lifecycle, viewModel)

        // Starting this activity without an omission extra fails immediately rather than showing
        // an empty screen.
        val omission: Omission = this.intent.omissionObject
            ?: throw RuntimeException("OmissionDetailsActivity cannot be used without an OmissionObject!")
        viewModel.showOmission(omission)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in onCreate, so pressing it behaves like the
        // system back action.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun navigationActions(): LiveData<(FragmentActivity) -> Unit> = viewModel.pendingTransaction
}
