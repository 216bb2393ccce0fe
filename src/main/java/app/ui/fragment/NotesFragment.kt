/*
 * Shows the notes list and implements AboutView with tab index 5. The view model is tracked on
 * creation, then bound as presenter of the inflated layout. Its items are observed into a lazily
 * built adapter. That adapter keys rows with NoteItemIdMapper, sets view types with
 * NotSectionHeaderFilter, and sends clicks to NoteClickHandler.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.RefreshListBinding5
import app.extras.observeAndSetAdapter
import app.main.callbacks.AboutView
import hu.obroria.guardian.R
import recycler.EntryMapperPair
import recycler.ListAdapter

class NotesFragment : HiltComponentFragment(), AboutView {
    private lateinit var binding: RefreshListBinding5
    /**
     * Must be assigned before onCreate, which tracks it.
     */
    lateinit var viewModel: NotesViewModel

    private val adapterLazy =
        lazy {
            ListAdapter(
                EntryMapperPair(NoteItemIdMapper),
                { item -> if (NotSectionHeaderFilter(item)) 0 else 1 },
                NoteClickHandler(this)
            )
        }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        track(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate<RefreshListBinding5>(inflater, R.layout.notes_fragment, container, false)
                .apply {
                    setPresenter(viewModel)
                }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built only here, so the adapter is created after the view model is set.
        observeAndSetAdapter(binding.recyclerView, viewLifecycleOwner, viewModel.items, adapterLazy.value)
    }

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit> get() = viewModel.pendingTransaction

    override fun getTabIndex() = 5
}
