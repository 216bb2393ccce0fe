/*
 * Shows a certification list in a recycler view: the view model is added to the fragment's
 * lifecycle, bound into the inflated layout, and its items feed a CertificationListAdapter whose
 * clicks go back to it through CertificationSelectFunction. The view model must be assigned before
 * onCreate, and navigation is forwarded from its pendingTransaction.
 */
package certification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.RefreshListBinding4
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import hu.obroria.guardian.R
import app.certification.CertificationListAdapter
import app.extras.observeAndSetAdapter

class EndOfYearFragment : BaseFragment() {
    /**
     * Set from outside before onCreate, which passes it to addObserver; reading it earlier throws.
     */
    lateinit var viewModel: CertificationViewModel
    /**
     * Lazy so the view model is read at first use, not when the fragment is constructed.
     */
    private val adapter by lazy {
        CertificationListAdapter(CertificationSelectFunction(viewModel))
    }
    private lateinit var binding: RefreshListBinding4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate<RefreshListBinding4>(
            inflater,
            R.layout.end_of_year_fragment,
            container,
            false
        ).also {
            it.setViewState(viewModel)
        }
        return binding.root
    }

    override val navigationEvents: LiveData<Function1<@JvmSuppressWildcards FragmentActivity, Unit>>
        get() = viewModel.pendingTransaction

    /**
     * Runs after onCreateView, so binding is already inflated here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.observeAndSetAdapter(
            viewLifecycleOwner,
            viewModel.items,
            adapter,
        )
    }
}
