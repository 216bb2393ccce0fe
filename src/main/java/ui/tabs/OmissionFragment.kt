/*
 * Shows omissions in two tabs, per day and per subject, on a ViewPager2 linked to a TabLayout.
 * viewModel must be assigned before onCreate, where it is bound to the fragment lifecycle. The
 * binding inflated in onCreateView is looked up again in onViewCreated to attach the adapter, the
 * refresh callback and the tab titles.
 */
package ui.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.TabbedPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import paging.PagerRefreshCallback
import binder.ViewModelBinder
import hu.obroria.guardian.R

class OmissionFragment : HiltBaseFragment() {

    private val binder = ViewModelBinder()

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OmissionsView
    /**
     * Created on first use and kept for the fragment's lifetime, so a recreated view gets the same
     * adapter.
     */
    private val adapter by lazy { TabPagerAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder.bind(lifecycle, viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: TabbedPagerBinding = DataBindingUtil.inflate(inflater, R.layout.omission_fragment, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override val navigationEvents get() = viewModel.pendingTransaction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! fails if the view was not inflated through DataBindingUtil as in onCreateView.
        val binding = DataBindingUtil.findBinding<TabbedPagerBinding>(view)!!
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(PagerRefreshCallback(binding.refreshLayout))
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab, position ->
            // Only positions 0 and 1 are valid.
            tab.text = getString(when (position) {
                0 -> R.string.Omissions_PerDay
                1 -> R.string.Omissions_PerSubject
                else -> throw IllegalArgumentException("invalid position: $position")
            })
        }.attach()
    }

    companion object {
        const val initialPosition = 0
    }
}
