/*
 * Adapts a Kotlin lambda to MaterialButtonToggleGroup's checked listener, so each button change of
 * a toggle group reaches the caller's function with the same group, id and state.
 */
package lanrovex

import com.google.android.material.button.MaterialButtonToggleGroup

/**
 * Hands each checked-state change of a toggle group's buttons to [onChecked].
 */
class ToggleGroupListener(
    private val onChecked: (MaterialButtonToggleGroup, Int, Boolean) -> Unit
) : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        onChecked(group, checkedId, isChecked)
    }
}
