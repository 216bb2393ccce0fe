/*
 * Shows homework details as swipeable pages in a ViewPager2, with a TabLayout kept in sync with
 * the pages. The view model supplies the page list, tab titles, subject colour, loading state and
 * navigation events. onCreate wires these up in order. viewModel must already be set before
 * onCreate runs.
 */
package hu.obroria.ellenorzo.ui.homework.detail

import recycler.EntryMapperPair
import recycler.ListAdapter
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabbedMainBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.extras.homeworkDetailParameters
import helpers.ProviderFactory
import homework.detail.BaseHomeworkDetailActivity
import homework.detail.HomeworkDetailView
import hu.obroria.guardian.R
import binder.ViewModelBinder
import com.google.android.material.tabs.TabLayout
import resources.ResourceUtils

class HomeworkDetailActivity : BaseHomeworkDetailActivity() {

    /**
     * Must be assigned before onCreate. onCreate, navigationEvents and the back handler all read
     * it.
     */
    lateinit var viewModel: HomeworkDetailView

    private val lifecycleBinder = ViewModelBinder()

    /**
     * Created on first access in onCreate. It receives each new page list from viewModel.items.
     */
    private val pagerAdapter by lazy {
        ListAdapter(
            EntryMapperPair(EntryMapper),
            EntryFilter,
            HomeworkViewHolderFactory(this)
        )
    }

    lateinit var binding: TabbedMainBinding

    /**
     * The getter reads viewModel, so it must not be used before viewModel is assigned.
     */
    override val navigationEvents: LiveData<(androidx.fragment.app.FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.homework_detail_activity)

        // The view model is bound before the adapter and the tabs are set up, so the layout
        // bindings see it from the start.
        binding.setViewModel(viewModel)
        val pager = binding.pager

        pagerAdapter.let {
            viewModel.items.observe(this) { pages -> it.submitList(pages) }
            pager.adapter = it
        }
        // Tab titles are asked from the view model by page position once the mediator is attached.
        TabLayoutMediator(
            binding.tabs,
            binding.pager
        ) { tab, position -> tab.text = viewModel.tabTitle(position) }
            .attach()
        // The first tab counts as selected before any click; a null tab falls back to index 0.
        viewModel.onTabSelected(0)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = viewModel.onTabSelected(tab?.position ?: 0)
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // preload next and previous page
        binding.pager.offscreenPageLimit = 1
        // Each page change calls ProviderFactory.invalidate with this activity.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                ProviderFactory.invalidate(this@HomeworkDetailActivity)
            }
        })
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // The lifecycle binding runs before setSolutionListener, which passes the parameters read
        // from the launching intent.
        lifecycleBinder.bind(lifecycle, viewModel)
        viewModel.setSolutionListener(intent.homeworkDetailParameters)
        // The status bar takes the colour of the homework's subject from the view model.
        window.statusBarColor = ContextCompat.getColor(
            applicationContext, ResourceUtils.subjectColor(
                viewModel.subject
            )
        )
    }

    /**
     * Back is ignored while the view model is loading.
     */
    override fun onBackPressed() {
        if (!viewModel.isLoading) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow goes through onBackPressed, so the loading check also applies
            // to it.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
