/*
 * Shows one subject: a tabbed pager of averages pages (summary banner and an optional chart) and a
 * list of evaluations, each fed by view model LiveData. onCreate binds the layout to the view
 * model and passes the intent's subject parameters to bindTab, which starts loading. It then
 * attaches both adapters. The calculator menu item is shown only while refreshingState is true,
 * and every emission of that state rebuilds the menu.
 */
package hu.obroria.ellenorzo.ui.subject.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import recycler.EntryMapperPair
import recycler.ListAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.MainTabsBinding
import app.extras.subjectDetailParameters
import hu.obroria.guardian.R
import app.ui.subject.AveragesItem
import app.ui.subject.EvaluationListItem
import app.ui.subject.SubjectDetailActivityBase
import app.ui.subject.SubjectDetailViewModel
import binder.ViewModelBinder

/**
 * A subject detailed evaluation activity
 */
class SubjectDetailActivity : SubjectDetailActivityBase() {

    /**
     * This must hold a value before onCreate subscribes to refreshingState, because reading an
     * unset lateinit property throws.
     */
    lateinit var viewModel: SubjectDetailViewModel
    private val viewModelBinder = ViewModelBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The calculator menu item depends on whether the subject has an average
        viewModel.refreshingState.subscribe { invalidateOptionsMenu() }
        val binding = DataBindingUtil.setContentView<MainTabsBinding>(this, R.layout.subject_detail_activity)
        binding.setState(viewModel)
        intent.apply {
            // intent.apply only makes the intent the receiver for the subjectDetailParameters
            // extension. The parameters are set once on the view model, and that starts all
            // loading.
            viewModel.bindTab(subjectDetailParameters)
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        viewModelBinder.bind(lifecycle, viewModel)
        // Both adapters are lazy and get created here, on first access.
        binding.viewPager.adapter = averagesAdapter
        viewModel.evaluations.observe(this, averagesAdapter::submitList)
        binding.recyclerView.adapter = evaluationsAdapter
        viewModel.items.observe(this, evaluationsAdapter::submitList)
        // The tab callback is empty, so the tabs get no text or icon from it. attach keeps tab
        // selection and pager position in step.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_calculate_average -> {
                // onSwipeRefresh opens the average calculator. It is skipped while the list is
                // still loading.
                if (!viewModel.isLoading()) {
                    viewModel.onSwipeRefresh()
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Home and the calculator item count as handled even when the calculator was skipped.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.subject_details_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The item stays hidden while refreshingState holds false or holds no value yet.
        menu.findItem(R.id.action_calculate_average).isVisible = viewModel.refreshingState.value ?: false
        return super.onPrepareOptionsMenu(menu)
    }

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit> get() = viewModel.pendingTransaction

    /**
     * Builds the pager adapter: items keyed by toString, layouts chosen by page type, holders from
     * SubjectDetailViewHolderFactory.
     */
    private val averagesAdapter: ListAdapter<AveragesItem> by lazy {
        ListAdapter(
            entryMapperPair = EntryMapperPair(ItemStringMapper),
            viewTypeSelector = ItemLayoutMapper,
            viewHolderFactory = SubjectDetailViewHolderFactory(this)
        )
    }

    /**
     * Builds the list adapter, keyed by ItemIdMapper, so that evaluation rows get tap handling in
     * EvaluationViewHolderFactory.
     */
    private val evaluationsAdapter: ListAdapter<EvaluationListItem> by lazy {
        ListAdapter(
            entryMapperPair = EntryMapperPair(ItemIdMapper),
            viewTypeSelector = ItemTypeLayoutMapper,
            viewHolderFactory = EvaluationViewHolderFactory(this)
        )
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
