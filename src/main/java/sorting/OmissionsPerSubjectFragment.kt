package sorting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity as o
import androidx.lifecycle.LiveData
import databinding.OmissionPerSubjectFragmentBinding
import app.extras.observeAndSetAdapter
import hu.obroria.guardian.R
import recycler.BaseViewHolder
import recycler.EntryMapperPair
import recycler.ListAdapter

class OmissionsPerSubjectFragment : OmissionFragmentBase() {

    lateinit var viewModel: OmissionView
    lateinit var binding: OmissionPerSubjectFragmentBinding

    /**
     * Built lazily, so the viewModel and binding it uses are read only after onCreateView has
     * assigned them.
     */
    private val adapter by lazy {
        ListAdapter(
            EntryMapperPair(SubjectNameSelector),
            viewHolder = { parent, _ ->
                BaseViewHolder(parent, R.layout.omission_list_item, handler = viewModel::onSelect)
            },
            // Moves the list back to its first item whenever a new list is shown
            onCurrentListChanged = { _, _ -> binding.recyclerView.h0(0) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewModel must be assigned before the view is created; reading the unset lateinit
        // property throws.
        binding = OmissionPerSubjectFragmentBinding.inflate(inflater, container, false).apply {
            listItem = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs after onCreateView, so the binding that the adapter's list-change callback
        // reads is already set.
        binding.recyclerView.observeAndSetAdapter(
            viewLifecycleOwner,
            viewModel.items,
            adapter
        )
    }

    override fun activityCommandSource(): LiveData<(o) -> Unit> = viewModel.activityCommands
}
