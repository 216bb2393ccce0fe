/*
 * Hosts the rooted-device warning screen: it inflates the layout, hands the view model to the
 * binding and lets the binder follow the activity lifecycle, while navigationEvents exposes the
 * view model's pending navigation.
 */
package hu.obroria.ellenorzo.ui.rootedDeviceDetected

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import hu.obroria.guardian.R
import app.binding.DialogActionsBinding
import binder.ViewModelBinder
import yd.RootedDeviceDetectedViewModel
import zd.ViewModelActivity

class RootedDeviceDetectedActivity : ViewModelActivity() {
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.pendingTransaction

    /**
     * Must be assigned before onCreate runs or navigationEvents is read, else lateinit throws.
     */
    lateinit var viewModel: RootedDeviceDetectedViewModel
    lateinit var binding: DialogActionsBinding
    private val liveDataBinder = ViewModelBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.rooted_device_detected_activity)
        binding.viewModel = viewModel
        liveDataBinder.bind(lifecycle, viewModel)
    }
}
