/*
 * Shows the notice board as a list. The view model is attached as a lifecycle observer and
 * supplies the items, which an adapter renders as section headers and notice rows. viewModel is
 * lateinit, so it must be assigned before onCreate runs. onViewCreated binds the list to the items
 * LiveData, and every list change scrolls back to the top.
 */
package app.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import recycler.EntryMapperPair
import recycler.ListAdapter
import app.binding.RefreshListBinding7
import app.extras.observeAndSetAdapter
import app.main.callbacks.AboutView
import base.BaseFragment

class NoticeBoardFragment : BaseFragment(), AboutView {
    override fun getColumnCount(): Int = 5
    lateinit var binding: RefreshListBinding7

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RefreshListBinding7.inflate(inflater, container, false).apply {
            binding = this
            setItems(viewModel)
        }.root
    }

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction
    lateinit var viewModel: NoticeBoardViewModel

    /**
     * Built lazily on first use in onViewCreated; its change handler reads binding, which is set
     * by then.
     */
    private val adapter by lazy {
        ListAdapter(
            entryMapperPair = EntryMapperPair(ItemIdMapper),
            viewTypeSelector = IsNotHeaderMapper,
            viewHolderFactory = NoticeBoardViewHolderFactory,
            listChangedListener = NoticeListChangeHandler(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ties the adapter updates to the view lifecycle, so the list stops observing when the
        // view is destroyed.
        binding.list.observeAndSetAdapter(viewLifecycleOwner, viewModel.items, adapter)
    }
}
