/*
 * Shows reminders in a RecyclerView: the view model's items feed a ListAdapter built from
 * ReminderTitleSelector, ReminderViewTypeSelector and ReminderAdapterFactory. viewModel must be
 * set before onCreate registers it as a lifecycle observer.
 */
package app.ui.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.RemindersFragmentBinding
import app.extras.observeAndSetAdapter
import recycler.EntryMapperPair
import recycler.ListAdapter

class ReminderFragment : BaseFragment() {

    /**
     * Built on first use in onViewCreated; one adapter then serves every view this fragment
     * recreates.
     */
    private val adapter by lazy {
        ListAdapter(
            entryMapperPair = EntryMapperPair(ReminderTitleSelector),
            viewTypeSelector = ReminderViewTypeSelector,
            viewHolderFactory = ReminderAdapterFactory(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    lateinit var viewModel: ReminderListModel
    lateinit var binding: RemindersFragmentBinding

    /**
     * Keeps the binding so onViewCreated can reach its recyclerView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RemindersFragmentBinding.inflate(inflater, container, false).let {
            it.setModel(viewModel)
            binding = it
            it.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewLifecycleOwner is passed so the observation follows the view's lifecycle, not the
        // fragment's.
        binding.recyclerView.observeAndSetAdapter(viewLifecycleOwner, viewModel.items, adapter)
    }

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction
}
