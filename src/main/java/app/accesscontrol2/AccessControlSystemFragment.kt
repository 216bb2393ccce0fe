/*
 * Shows the access control entries as a list. The fragment inflates a data-bound layout and hands
 * it the injected view model. In onViewCreated it binds the view model's items to a RecyclerView
 * through a lazily built ListAdapter. The view model also observes this fragment's lifecycle and
 * supplies its navigation events.
 */
package app.accesscontrol2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import app.binding.ListBinding
import app.extras.observeAndSetAdapter
import app.main.callbacks.AboutView
import hu.obroria.guardian.R
import javax.inject.Inject
import recycler.EntryMapperPair
import recycler.ListAdapter

class AccessControlSystemFragment : HiltFragment(), AboutView {
    /**
     * Assigned in onCreateView and read by ListChangedCallback to scroll the list, so list changes
     * must not arrive before the view exists.
     */
    lateinit var binding: ListBinding

    @Inject
    lateinit var viewModel: AccessControlSystemViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    /**
     * Built on first use in onViewCreated; the lambda maps entry rows to 1 and section headers to
     * 0.
     */
    private val adapterDelegate by lazy {
        ListAdapter(
            EntryMapperPair(ItemIdMapper),
            { item: AccessControlSystemViewModel.ListItem -> if (NotSectionHeaderFilter(item)) 1 else 0 },
            ItemViewTypeMapper,
            ListChangedCallback(this)
        )
    }

    override fun getTabIndex(): Int {
        return 5
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the framework attaches the root returned from
        // onCreateView.
        val listBinding = DataBindingUtil.inflate<ListBinding>(inflater, R.layout.access_control_system_fragment, container, false)
        binding = listBinding
        listBinding.setModel(viewModel)
        return listBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view's lifecycle owner is passed for observing the items.
        binding.recyclerView.observeAndSetAdapter(viewLifecycleOwner, viewModel.getItems(), adapterDelegate)
    }

    override val navigationEvents: LiveData<Function1<FragmentActivity, Unit>>?
        get() = viewModel.getPendingTransaction()
}
