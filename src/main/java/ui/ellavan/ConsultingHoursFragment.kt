package ui.ellavan

import adapters.EntryMapperPair
import adapters.ListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.binding.RefreshableListBinding2
import app.extras.observeAndSetAdapter
import yf.j

class ConsultingHoursFragment : BaseFragment() {
    lateinit var viewModel: ConsultingHoursViewModel
    lateinit var binding: RefreshableListBinding2
    var subscription: ef.c_2? = null
    /**
     * The adapter is built once on first use and reused across view recreations.
     */
    val adapterLazy = lazy {
        ListAdapter(
            EntryMapperPair(EllaVanItemIdSelector),
            EllaVanLayoutSelector,
            EllaVanViewHolderFactory(this)
        )
    }

    override fun E(savedInstanceState: Bundle?) {
        super.E(savedInstanceState);
        ScreenTracker.track(viewModel)
    }

    override fun G(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshableListBinding2.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun N() {
        V = true
        // Drops the refresh subscription so no updates reach the list while paused.
        subscription?.e()
    }

    override fun P() {
        V = true
        // Each refresh redraws the whole list.
        subscription = viewModel.refreshes()
            .j(onNext = { _ -> binding.recyclerView.adapter?.notifyDataSetChanged() })
    }

    override fun T(v: View, bundle: Bundle?) {
        binding.recyclerView.observeAndSetAdapter(u(), viewModel.items(), adapterLazy.value)
    }

    override fun navigationActions(): LiveData<(androidx.fragment.app.o) -> Unit> {
        return viewModel.fragmentActions()
    }
}
