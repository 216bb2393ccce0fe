/*
 * Shows one classwork as tabs in a ViewPager2 driven by the view model's page list, with a
 * TabLayout titled from each page's string resource. onCreate must run with viewModel already
 * injected: it binds the layout, wires the pager, tabs and toolbar, hands over the intent
 * parameters, and then ties the view model to the lifecycle. The back button and the toolbar's up
 * button share one path, which closes the screen only when nothing is being edited.
 */
package hu.obroria.ellenorzo.ui.classwork

import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabbedPagerBinding2
import app.classwork.detail.ClassworkDetailActivityBase
import app.classwork.detail.ClassworkDetailState
import app.classwork.detail.ClassworkDetailView
import app.extras.classworkDetailParameters
import binder.ViewModelBinder
import com.google.android.material.tabs.TabLayoutMediator
import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial
import hu.obroria.guardian.R
import recycler.EntryMapperPair
import recycler.ListAdapter
import resources.ResourceUtils

/**
 * One classwork of a lesson in tabs (task, info, attachments and, when a solution may be sent,
 * solution). Opened by class name from the lesson detail with ClassworkDetailParameters in the
 * intent; the view model is injected through ClassworkDetailInjector.
 */
class ClassworkDetailActivity : ClassworkDetailActivityBase() {

    /**
     * Must be assigned before onCreate, which reads it straight away.
     */
    lateinit var viewModel: ClassworkDetailView

    private val lifecycleBinder = ViewModelBinder()

    /**
     * The teaching materials list of the attachments tab.
     */
    val adapter: Lazy<ListAdapter<ClassworkTeachingMaterial>> = lazy {
        // Rows are matched by TeachingMaterialIdSelector, and no layout selector is passed.
        ListAdapter(EntryMapperPair(TeachingMaterialIdSelector), null, TeachingMaterialItemFactory(this))
    }

    // A tab is the same tab as before when it is of the same kind: there is at most one of each.
    private val pagerAdapter by lazy {
        ListAdapter<ClassworkDetailState>(
            EntryMapperPair({ page -> page.titleRes }),
            ClassworkTabLayoutSelector,
            ClassworkTabViewHolderFactory(this)
        )
    }

    lateinit var binding: TabbedPagerBinding2

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.classwork_detail_activity)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        val pager = binding.pager
        pagerAdapter.let {
            // Each new page list replaces the pager's content, so tabs appear or vanish as the
            // view model changes the list.
            viewModel.items.observe(this) { pages -> it.submitList(pages) }
            pager.adapter = it
        }
        // A position past the current list gives a tab with no text instead of failing.
        TabLayoutMediator(binding.tabs, pager) { tab, position ->
            tab.text = pagerAdapter.currentList.getOrNull(position)?.let { getString(it.titleRes) }
        }.attach()
        // Keeps one page on each side of the shown page alive, so switching to a neighbour does
        // not rebuild it.
        pager.offscreenPageLimit = 1
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The add-attachment button follows the shown page.
                viewModel.setProgress(position)
            }
        })
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // The parameters are set before the view model starts loading in onStart.
        intent.classworkDetailParameters?.let { viewModel.showAttachmentPicker(it) }
        // Bound last, after the parameters are already in place.
        lifecycleBinder.bind(lifecycle, viewModel)
        // The colour comes from the title at this moment, and a later change to the title does not
        // recolour the bar.
        window.statusBarColor = ContextCompat.getColor(applicationContext, ResourceUtils.subjectColor(viewModel.title))
    }

    override fun onBackPressed() {
        // The view model takes the back press over (asking before unsaved solution text is lost)
        // or lets the screen close.
        if (!viewModel.isEditable) {
            // super is never called, so this finish is the only way the activity closes here.
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up goes through onBackPressed, so it also leaves an editable classwork open.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
