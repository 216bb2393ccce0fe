/*
 * Shows a data-bound view backed by LanguageViewModel and exposes that model's pending
 * transactions as navigation events.
 */
package app.ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.DetailsDialogBinding
import androidx.databinding.DataBindingUtil
import hu.obroria.guardian.R
import app.main.callbacks.AboutView

class LanguageFragment : BaseFragment(), AboutView {

    /**
     * Must be assigned before onCreateView and navigationEvents are used, or lateinit access
     * throws.
     */
    lateinit var viewModel: LanguageViewModel
    lateinit var binding: DetailsDialogBinding

    override val fragmentType: Int
        get() = 5

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the root to container to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.language_fragment, container, false)
        binding.setDetailsModel(viewModel)
        return binding.root
    }
}
