/*
 * Shows omissions grouped by day in a RecyclerView. The adapter uses ItemValueSelector and
 * ItemLayoutSelector to key and lay out rows, and the view model's items LiveData feeds it.
 * Tapping a day row calls onDaySelected, while navigation events come from the view model's
 * pendingTransaction.
 */
package omission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import app.binding.RecyclerListBinding
import app.omission.model.ListItemModel
import app.extras.observeAndSetAdapter
import hu.obroria.guardian.R
import javax.inject.Inject
import recycler.BaseViewHolder
import recycler.EntryMapperPair
import recycler.ListAdapter

class OmissionsPerDayFragment : OmissionsBaseFragment() {

    @Inject
    lateinit var viewModel: OmissionsViewModel

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit> get() = viewModel.pendingTransaction

    /**
     * Built lazily because its list-change listener reads the lateinit binding. Its first use is
     * in onViewCreated, after onCreateView has assigned the binding.
     */
    private val adapter by lazy {
        ListAdapter(entryMapperPair = EntryMapperPair(ItemValueSelector),
                    viewTypeSelector = ItemLayoutSelector,
                    viewHolderFactory = { parent, viewType ->
                        when (viewType) {
                            // Only day rows get a click handler, so section headers are
                            // display-only.
                            R.layout.omission_list_item -> BaseViewHolder(parent, viewType, onClick = { viewModel.onDaySelected(it as ListItemModel) })
                            R.layout.section_header_clear_list_item -> BaseViewHolder(parent, viewType)
                            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
                        }
                    },
                    listChangedListener = { _, _ ->
                        binding.recyclerView.scrollToPosition(0)
                    })
    }

    private lateinit var binding: RecyclerListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.omission_per_day_fragment, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observation is tied to viewLifecycleOwner, the view's lifecycle rather than the
        // fragment's.
        observeAndSetAdapter(binding.recyclerView, viewLifecycleOwner, viewModel.items, adapter)
    }
}
