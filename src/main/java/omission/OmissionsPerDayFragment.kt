package omission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity as o
import androidx.lifecycle.LiveData
import databinding.OmissionPerDayFragmentBinding
import app.extras.observeAndSetAdapter
import hu.obroria.guardian.R
import javax.inject.Inject
import recycler.BaseViewHolder
import recycler.EntryMapperPair
import recycler.ListAdapter

class OmissionsPerDayFragment : OmissionsBaseFragment() {

    @Inject
    lateinit var viewModel: OmissionsViewModel

    override val pendingTransaction: LiveData<(o) -> Unit> get() = viewModel.pendingTransaction

    /**
     * Built lazily because viewModel and binding are only set after injection and onCreateView.
     */
    private val adapter by lazy {
        ListAdapter(itemValueSelector = EntryMapperPair(ItemValueSelector),
                    itemLayoutSelector = ItemLayoutSelector,
                    viewHolderProvider = { parent, viewType ->
                        when (viewType) {
                            // Only day rows take clicks; section headers are built without
                            // onSelect.
                            R.layout.omission_list_item -> BaseViewHolder(parent, viewType, onSelect = viewModel::onSelect)
                            // A layout returned by ItemLayoutSelector but not handled here throws
                            // when the row is created.
                            R.layout.section_header_clear_list_item -> BaseViewHolder(parent, viewType)
                            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
                        }
                    },
                    paramsReadyHandler = { _, _ ->
                        binding.recyclerView.h0(0)
                    })
    }

    private lateinit var binding: OmissionPerDayFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = OmissionPerDayFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so binding is already set when the adapter is first touched.
        observeAndSetAdapter(binding.recyclerView, viewLifecycleOwner, viewModel.items, adapter)
    }
}
