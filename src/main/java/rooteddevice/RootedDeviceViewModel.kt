/*
 * A checkbox state plus negative and positive click handlers for the binding.
 */
package rooteddevice

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface RootedDeviceViewModel : androidx.databinding.Observable {
    var isChecked: Boolean
    fun onNegativeClick()
    fun onPositiveClick()
}
