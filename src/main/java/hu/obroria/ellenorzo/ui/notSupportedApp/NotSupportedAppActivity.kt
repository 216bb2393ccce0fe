/*
 * Shows the not-supported screen by binding the single-button layout to the injected callback. Its
 * navigation events are that callback's pending transactions.
 */
package hu.obroria.ellenorzo.ui.notSupportedApp

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.SingleButtonBinding
import app.evaluation2.NotSupportedAppCallback
import hu.obroria.guardian.R

/**
 * Shown when this version of the app is no longer supported: the only way on is the update.
 */
class NotSupportedAppActivity : NotSupportedAppBaseActivity() {
    /**
     * This is read through viewModel, so it is only usable once injection has run.
     */
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction

    /**
     * Filled by the base class's injection, which happens on context availability before onCreate;
     * reading it earlier throws.
     */
    lateinit var viewModel: NotSupportedAppCallback
    lateinit var binding: SingleButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.not_supported_app_activity)
        binding.setUpdateItem(viewModel)
    }
}
