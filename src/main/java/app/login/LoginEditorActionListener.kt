/*
 * Forwards the keyboard's done and go actions to the activity's viewModel.login().
 */
package app.login

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import hu.obroria.ellenorzo.ui.login.LoginActivity

/**
 * The keyboard's done (or go) action signs in, like the login button.
 */
class LoginEditorActionListener(val activity: LoginActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
            activity.viewModel.login()
            return true
        }
        // Returning false for other actions, such as next, leaves them to the default handling,
        // for example moving focus.
        return false
    }
}
