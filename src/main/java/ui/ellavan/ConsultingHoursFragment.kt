/*
 * Shows the consulting-hours list. The inflated binding gets the view model, and the recycler view
 * observes viewModel.items through a ListAdapter built once from the EllaVan id selector, layout
 * selector and view-holder factory. While resumed, a refreshEvents subscription redraws the
 * adapter on each emission, and onPause disposes it. Navigation events come from the view model's
 * pendingTransaction.
 */
package ui.ellavan

import recycler.EntryMapperPair
import recycler.ListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.binding.RefreshableListBinding2
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import hu.obroria.guardian.R
import app.extras.observeAndSetAdapter
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class ConsultingHoursFragment : BaseFragment() {
    /**
     * It is read in onCreate, so it must be assigned before then; reading an unassigned lateinit
     * throws.
     */
    lateinit var viewModel: ConsultingHoursViewModel
    lateinit var binding: RefreshableListBinding2
    var subscription: Disposable? = null
    val adapterLazy = lazy {
        ListAdapter(
            EntryMapperPair(EllaVanItemIdSelector),
            EllaVanLayoutSelector,
            EllaVanViewHolderFactory(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        track(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.consulting_hours_fragment, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        subscription?.dispose()
    }

    override fun onResume() {
        super.onResume()
        subscription = viewModel.refreshEvents()
            .subscribeBy(onNext = { _ -> binding.recyclerView.adapter?.notifyDataSetChanged() })
    }

    override fun onViewCreated(v: View, bundle: Bundle?) {
        binding.recyclerView.observeAndSetAdapter(viewLifecycleOwner, viewModel.items, adapterLazy.value)
    }

    override val navigationEvents: LiveData<(androidx.fragment.app.FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction
}
