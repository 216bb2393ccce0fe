/*
 * Hosts the reminder list. The view model must be assigned before onCreateView, which inflates the
 * binding and binds the model to it. onViewCreated then connects the model's items to a lazily
 * built adapter. Navigation events are the model's pending transactions.
 */
package reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import app.binding.RemindersFragmentBinding
import app.extras.observeAndSetAdapter
import app.main.callbacks.AboutView
import app.ui.reminder.ReminderListModel

import recycler.EntryMapperPair
import recycler.ListAdapter

class ReminderFragment : ReminderBaseFragment(), AboutView {

    companion object {
        /**
         * ReminderViewTypeMapper returns this for section headers and -1 for everything else, and
         * ReminderAdapterFactory chooses the layout from that value.
         */
        const val VIEW_TYPE_HEADER = 0
    }

    lateinit var viewModel: ReminderListModel
    override val spanCount: Int
        get() = 5

    lateinit var binding: RemindersFragmentBinding

    /**
     * Built on first use and then kept for the fragment's lifetime; item keys come from
     * ReminderIdMapper.
     */
    val adapterLazy by lazy {
        ListAdapter(
                EntryMapperPair(ReminderIdMapper),
                ReminderViewTypeMapper,
                ReminderAdapterFactory(this)
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = RemindersFragmentBinding.inflate(inflater, container, false)
        binding.setModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeAndSetAdapter(binding.recyclerView, viewLifecycleOwner, viewModel.items, adapterLazy)
    }

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() {
            return viewModel.pendingTransaction
        }
}
