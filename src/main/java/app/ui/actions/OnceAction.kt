package app.ui.actions

import androidx.fragment.app.FragmentActivity

// Runs the wrapped action on the first call only
class OnceAction(
    val action: (FragmentActivity) -> Unit
) : (FragmentActivity) -> Unit {
    /**
     * Not synchronized, so it is meant to be called from one thread only.
     */
    private var pending = true

    override fun invoke(activity: FragmentActivity) {
        if (pending) {
            pending = false
            action(activity)
        }
    }
}
