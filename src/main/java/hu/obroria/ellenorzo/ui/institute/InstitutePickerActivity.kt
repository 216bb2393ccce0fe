/*
 * Lets the user pick an institute from a list. onCreate reads the forgotten-password flag from the
 * intent, defaulting to false, and passes it to the view model. It then sets up the toolbar, binds
 * the view model to the layout and the lifecycle, and connects the institutes LiveData to a list
 * adapter. Tapping a row selects that institute and shows progress, and pending navigation comes
 * from the view model.
 */
package hu.obroria.ellenorzo.ui.institute

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import recycler.BaseViewHolder
import recycler.EntryMapperPair
import recycler.ListAdapter
import app.binding.SearchToolbarBinding
import app.extras.observeAndSetAdapter
import app.extras.showForgottenPasswordMessageOption
import hu.obroria.ellenorzo.data.model.Institute
import hu.obroria.guardian.R
import institute.BaseInstituteActivity
import institute.InstitutePickerViewModel
import binder.ViewModelBinder

/**
 * Activity class allowing the user to choose an institute.
 */
class InstitutePickerActivity : BaseInstituteActivity() {

    lateinit var binding: SearchToolbarBinding

    /**
     * Must be set before onCreate, since the adapter's click handler and every step of onCreate
     * read it.
     */
    lateinit var viewModel: InstitutePickerViewModel

    private val viewModelBinder = ViewModelBinder()

    /**
     * Built on first access in onCreate, with instituteCode as its entry mapper; each row click
     * selects the tapped institute and then shows progress, in that order.
     */
    private val instituteAdapter by lazy {
        ListAdapter(
            EntryMapperPair(Institute::instituteCode),
            viewHolderFactory = { parent, _ ->
                BaseViewHolder(
                    parent,
                    R.layout.institute_item,
                    onClick = {
                        viewModel.selectInstitute(it)
                        viewModel.showProgress()
                    }
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.insitute_picker_activity)
        // Falls back to false when the intent is null or the extra yields null.
        val viewModelFetched = intent?.showForgottenPasswordMessageOption ?: false
        viewModel.setForgottenPasswordOption(viewModelFetched)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // configure the action bar's home button
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.setViewModel(viewModel)
        viewModelBinder.bind(lifecycle, viewModel)
        observeAndSetAdapter(binding.recyclerView, this, viewModel.institutes, instituteAdapter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // let turns the Unit returned by onBackPressed into true, which marks the item as
            // handled.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed().let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun pendingTransaction(): LiveData<(FragmentActivity) -> Unit> {
        return viewModel.pendingTransaction
    }

}
