/*
 * Shows the reminder list. The fragment inflates a binding tied to ReminderListModel. It then
 * feeds the model's items into a ListAdapter built from TitleSelector, ViewTypeSelector and
 * ViewHolderFactory. Navigation actions are taken from the model's pendingTransaction. viewModel
 * has to be assigned before onCreate runs.
 */
package app.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import recycler.EntryMapperPair
import recycler.ListAdapter
import app.binding.RemindersFragmentBinding
import app.main.callbacks.AboutView
import app.extras.observeAndSetAdapter
import app.ui.reminder.ReminderListModel
import binder.ViewModelBinder

class ReminderFragment : BaseFragment(), AboutView {

    companion object {

        /**
         * ViewHolderFactory maps this value to the section header layout, and every other value to
         * a reminder row.
         */
        const val SECTION_HEADER_VIEW_TYPE = 0
    }

    private val liveDataObserver = ViewModelBinder()
    override val pageIndex get() = 5
    /**
     * Has no initializer, so reading it before it is assigned from outside throws.
     */
    lateinit var viewModel: ReminderListModel
    private lateinit var binding: RemindersFragmentBinding
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit> get() = viewModel.pendingTransaction
    /**
     * Lazy, so it is built on first use. The factory reads viewModel each time it creates a
     * holder.
     */
    private val adapter by lazy {
        ListAdapter(EntryMapperPair(TitleSelector), ViewTypeSelector, ViewHolderFactory(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs viewModel already set, which is why viewModel must be assigned before this call.
        liveDataObserver.bind(this, viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RemindersFragmentBinding.inflate(inflater, container, false)
        binding.setModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.observeAndSetAdapter(
            owner = viewLifecycleOwner,
            data = viewModel.items,
            adapter = adapter
        )
    }
}
