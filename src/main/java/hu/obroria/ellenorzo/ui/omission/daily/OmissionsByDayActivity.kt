/*
 * Lists the omissions of one day under a toolbar with an Up button. onCreate binds the view model
 * and feeds it the omission list and title from the launching intent. It then connects the list to
 * the view model's item LiveData. Row clicks travel back through OmissionItemViewFactory to the
 * view model.
 */
package hu.obroria.ellenorzo.ui.omission.daily

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import binder.ViewModelBinder
import app.binding.ToolbarListBaseBinding
import app.extras.observeAndSetAdapter
import app.extras.omissionList
import app.extras.pageTitle
import hu.obroria.guardian.R
import omissionday.BaseOmissionActivity
import app.omission.intent.MessageViewModel
import app.omission.model.OmissionListItem
import recycler.EntryMapperPair
import recycler.ListAdapter

class OmissionsByDayActivity : BaseOmissionActivity() {
    private val eventDispatcher = ViewModelBinder()

    lateinit var binding: ToolbarListBaseBinding
    lateinit var viewModel: MessageViewModel

    /**
     * This is lazy because the factory needs this activity. It is first built in onCreate, after
     * viewModel is set, and rows are identified by omission id.
     */
    private val adapter: ListAdapter<OmissionListItem> by lazy {
        ListAdapter(
            EntryMapperPair(OmissionIdSelector),
            viewHolderFactory = OmissionItemViewFactory(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.omission_daily_activity)
        binding.setModel(viewModel)
        eventDispatcher.bind(lifecycle, viewModel)

        // Assigning omissions makes the view model build the row list that it later delivers
        // through getOmissionItems.
        viewModel.omissions = intent.omissionList
        title = intent.pageTitle

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
        binding.list
            .observeAndSetAdapter(this, viewModel.getOmissionItems(), adapter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun startActivityEvents(): LiveData<(FragmentActivity) -> Unit> =
        viewModel.pendingTransaction
}
