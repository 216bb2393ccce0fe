package ui.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.TabbedPagerBinding
import app.dispatch.CallbackDispatcher
import com.google.android.material.tabs.TabLayoutMediator
import paging.PagerRefreshCallback
import binder.ViewModelBinder

class OmissionFragment : HiltBaseFragment() {

    private val binder = ViewModelBinder()

    /**
     * Must be assigned before G, E or activityActions run; reading it earlier throws.
     */
    lateinit var viewModel: OmissionsView
    /**
     * Built on first use, which happens when T attaches it to the pager.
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
        // Not attached to container here; the fragment framework adds the returned view.
        val binding: TabbedPagerBinding = TabbedPagerBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun activityActions() = viewModel.activityActions()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The assertion relies on this view having been inflated through the binding in G.
        val binding = DataBindingUtil.findBinding<TabbedPagerBinding>(view)!!
        binding.pager.adapter = adapter
        binding.pager.s.a.add(PagerRefreshCallback(binding.refreshLayout))
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            CallbackDispatcher(this, 5)
        ).attach()
    }

    companion object {
        const val initialPosition = 0
    }
}
