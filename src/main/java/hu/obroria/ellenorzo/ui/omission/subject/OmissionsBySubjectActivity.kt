/*
 * Shows one subject's omissions, passed in through the launching intent, as a clickable list with
 * an up button. onCreate binds the layout to the view model and ties the view model to the
 * activity lifecycle. It then hands the view model the intent's omission list and title, and
 * connects the recycler view to the view model's items. Row clicks go back to the view model's
 * onSelect, and its pendingTransaction stream is exposed to the base class as navigationEvents.
 */
package hu.obroria.ellenorzo.ui.omission.subject

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import binder.ViewModelBinder
import app.omission2.BaseOmissionActivity
import app.omission2.OmissionsBySubjectViewModel
import app.binding.RecyclerListBinding3
import app.extras.observeAndSetAdapter
import app.extras.omissionList
import app.extras.pageTitle
import hu.obroria.guardian.R
import app.omission.model.OmissionListItem
import recycler.BaseViewHolder
import recycler.EntryMapperPair
import recycler.ListAdapter

class OmissionsBySubjectActivity : BaseOmissionActivity() {

    lateinit var viewModel: OmissionsBySubjectViewModel

    lateinit var binding: RecyclerListBinding3
    private val viewModelBinder = ViewModelBinder()

    /**
     * The adapter is built on first use, inside observeAndSetAdapter, and entries are mapped to
     * their omission id. Each row's click handler reads viewModel at click time and casts the
     * clicked entry to OmissionListItem.
     */
    private val adapterLazy = lazy {
        ListAdapter(
            EntryMapperPair<OmissionListItem>({ entry -> entry.omission.id }),
            viewHolderFactory = { parent: ViewGroup, _ ->
                BaseViewHolder(
                    parent = parent,
                    layoutId = R.layout.omission_item,
                    onClick = { viewModel.onSelect(it as OmissionListItem) }
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is lateinit and must already be assigned when setViewModel reads it, or this
        // throws UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, R.layout.omission_by_subject_activity)
        binding.setViewModel(viewModel)
        with(viewModelBinder) { bind(this@OmissionsBySubjectActivity.lifecycle, viewModel) }
        val intent = intent
        // When the view model is OmissionsBySubjectViewModelImpl, this assignment is what sorts
        // the list and turns it into the observed items.
        viewModel.omissions = intent.omissionList
        setTitle(intent.pageTitle)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        observeAndSetAdapter(
            binding.recyclerView,
            this,
            viewModel.items,
            adapterLazy.value
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts like back, and this branch falls through to return true,
            // marking the event handled.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction
}
