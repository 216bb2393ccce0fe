/*
 * Shows a swipe-refresh list of certification items bound to an injected
 * CertificationListContract. The view model is added as a lifecycle observer in onCreate. The
 * layout is then inflated with the view model bound to it. Once the view exists, the RecyclerView
 * observes the view model's items through the adapter, and taps go back to the view model's
 * onSelect.
 */
package app.certification2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.certification.CertificationListAdapter
import app.binding.SwipeRefreshListBinding
import androidx.databinding.DataBindingUtil
import hu.obroria.guardian.R
import app.extras.observeAndSetAdapter

class QuarterlyFragment : BaseHiltFragment() {

    lateinit var viewModel: CertificationListContract

    /**
     * Lazy so that viewModel, a lateinit, is read only when the adapter is first used in
     * onViewCreated, after injection has set it.
     */
    private val adapter: CertificationListAdapter by lazy { CertificationListAdapter(viewModel::onSelect) }
    private lateinit var binding: SwipeRefreshListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel must be assigned before this point, or the lateinit access throws.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.quarterly_fragment, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tying the observation to viewLifecycleOwner stops updates when the view is destroyed,
        // even though the fragment itself lives on.
        binding.recyclerView.observeAndSetAdapter(viewLifecycleOwner, viewModel.items, adapter)
    }

    override val navigationEvents get() = viewModel.pendingTransaction

}
