/*
 * Shows a list of entries from the view model and sends each row's call, email and message icon
 * clicks and row taps back to that view model. The view model must be set before onCreate, which
 * passes it to track, and before onCreateView, which binds it to the layout. The adapter is built
 * lazily when onViewCreated attaches it to the recycler view, with the items observed on the view
 * lifecycle. Navigation events come straight from the view model's pending transaction.
 */
package pelvarix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.QuameVoListItemBinding
import app.binding.RefreshListAltBinding
import app.extras.observeAndSetAdapter
import app.main.callbacks.AboutView
import hu.obroria.ellenorzo.data.model.QuameVoListItemModel
import hu.obroria.guardian.R
import recycler.BaseViewHolder
import recycler.EntryMapperPair
import recycler.ListAdapter

class PelvaRixFragment : HiltFragment(), AboutView {

    lateinit var viewModel: PelvaRixViewModel

    lateinit var binding: RefreshListAltBinding

    override val screenId = 5

    /**
     * Created on first access in onViewCreated, so the viewModel::onSelect reference binds to
     * whichever view model is set at that point.
     */
    private val adapter by lazy {
        ListAdapter(
            EntryMapperPair({ model: QuameVoListItemModel -> model.name }),
            viewHolderFactory = { group: ViewGroup, _: Int ->
                BaseViewHolder(
                    group,
                    R.layout.class_master_list_item,
                    onBind = { itemBinding: QuameVoListItemBinding, model: QuameVoListItemModel ->
                        itemBinding.callIcon.setOnClickListener { viewModel.onPhoneClick(model) }
                        itemBinding.emailIcon.setOnClickListener { viewModel.onEmailClick(model) }
                        itemBinding.smsIcon.setOnClickListener { viewModel.onMessageClick(model) }
                    },
                    onClick = viewModel::onSelect,
                )
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        track(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = RefreshListAltBinding.inflate(inflater, container, false)
        binding.setModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.observeAndSetAdapter(viewLifecycleOwner, viewModel.items, adapter)
    }

    override val navigationEvents: LiveData<FragmentActivity.() -> Unit> get() = viewModel.pendingTransaction

    companion object {
        const val ZERO_INDEX = 0
    }
}
