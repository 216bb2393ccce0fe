/*
 * Shows the half-year certification list. The view model is registered with track on creation,
 * bound into the inflated layout, and its items are fed to a lazily built adapter. Row taps from
 * that adapter go back to the same view model.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.SwipeListBinding
import app.extras.observeAndSetAdapter
import app.certification.CertificationListAdapter
import hu.obroria.guardian.R

class HalfYearFragment : HiltBaseFragment() {
    private lateinit var binding: SwipeListBinding
    /**
     * Must be assigned before onCreate, because onCreate tracks it and the adapter captures it.
     */
    lateinit var viewModel: CertificationListView

    /**
     * Built on first access in onViewCreated, so viewModel is read then and not at construction.
     */
    private val adapterLazy =
        lazy {
            CertificationListAdapter(

                CertificationSelectListener(viewModel)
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
        binding = DataBindingUtil.inflate<SwipeListBinding>(inflater, R.layout.half_year_fragment, container, false)
                .apply { setListItem(viewModel) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeAndSetAdapter(binding.listView, viewLifecycleOwner, viewModel.items, adapterLazy.value)
    }

    /**
     * Navigation actions come from the view model's pendingTransaction stream.
     */
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit> get() = viewModel.pendingTransaction
}
