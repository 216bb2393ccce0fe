/*
 * Hosts the DKT action panel, inflated through data binding and bound to the injected
 * DktViewModel. That view model's pendingTransaction LiveData supplies the navigation events, and
 * pageIndex reports 5.
 */
package dkt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.main.callbacks.AboutView
import app.main.callbacks.ShowDKT
import app.binding.ActionPanelBinding
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import hu.obroria.guardian.R
import app.extras.getFragmentStartupCommand
import javax.inject.Inject

class DktFragment : BaseFragment(), AboutView {

    @Inject
    lateinit var viewModel: DktViewModel

    override val pageIndex get() = 5

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit> get() = viewModel.pendingTransaction

    private lateinit var binding: ActionPanelBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dkt_fragment, container, false)
        binding.setModel(viewModel)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android calls onCreate before onCreateView, so the view model learns whether a ShowDKT
        // startup command opened the fragment before the layout binds to it.
        viewModel.openedFromDeepLink = getFragmentStartupCommand() is ShowDKT
    }
}
