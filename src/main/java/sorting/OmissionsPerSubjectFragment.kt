/*
 * Shows omissions grouped by subject in a recycler list. The view model is bound into the inflated
 * layout, its items are observed into the adapter for the view's lifecycle, a tapped row goes to
 * the view model's onSelect, and the view model's pending transactions are exposed as navigation
 * events. The view model must be assigned before onCreateView, and the binding exists only after
 * that call.
 */
package sorting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import app.binding.RecyclerListBinding2
import app.omission.model.ListItemModel
import omissionlist.OmissionsPerSubjectViewModel
import app.extras.observeAndSetAdapter
import hu.obroria.guardian.R
import recycler.BaseViewHolder
import recycler.EntryMapperPair
import recycler.ListAdapter

class OmissionsPerSubjectFragment : OmissionFragmentBase() {

    lateinit var viewModel: OmissionsPerSubjectViewModel
    lateinit var binding: RecyclerListBinding2

    /**
     * Built lazily on first use in onViewCreated, when binding is already set; the click and
     * scroll lambdas read viewModel and binding only when they run.
     */
    private val adapter by lazy {
        ListAdapter(
            EntryMapperPair(SubjectNameSelector),
            viewHolderFactory = { parent, _ ->
                BaseViewHolder(parent, R.layout.omission_list_item, onClick = { viewModel.onSelect(it as ListItemModel) })
            },
            // Moves the list back to its first item whenever a new list is shown
            listChangedListener = { _, _ -> binding.recyclerView.scrollToPosition(0) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<RecyclerListBinding2>(inflater, R.layout.omission_per_subject_fragment, container, false).apply {
            setListItem(viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.observeAndSetAdapter(
            viewLifecycleOwner,
            viewModel.items,
            adapter
        )
    }

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit> get() = viewModel.pendingTransaction
}
