package app.dialog

import com.afollestad.materialdialogs.internal.button.DialogActionButton

/**
 * Requests focus on the held action button; DialogBehavior posts it for the negative button.
 */
class FocusButtonTwoRunnable(
    private val button: DialogActionButton
) : Runnable {
    override fun run() {
        button.requestFocus()
    }
}
