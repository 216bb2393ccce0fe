/*
 * Defines what the login layout's binding reads and calls: read-only state, two-way userId,
 * password and remember-me fields, and click handlers for the header, institute and links.
 */
package app.login

import android.view.View.OnFocusChangeListener
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface LoginViewModel : androidx.databinding.Observable {
    val focusedField: Int
    val footerText: String?
    val instituteName: String?
    val isLoading: Boolean
    val isLoginEnabled: Boolean
    var password: String?
    val passwordFocusChangeListener: OnFocusChangeListener?
    val isPasswordToggleEnabled: Boolean
    var isRememberMe: Boolean
    var userId: String?
    fun onFirstLinkClick()
    fun onHeaderClick()
    fun onInstituteClick(value: Boolean)
    fun onSecondLinkClick()
    fun onThirdLinkClick()

    // The screen's own calls: the login button and the keyboard's action, the back key, and the
    // commands the activity runs.
    fun login()
    fun onBackPressed()
    /**
     * The activity applies each emitted function to itself, so the view model can act on the
     * screen without holding a reference to it.
     */
    fun activityCommands(): LiveData<(FragmentActivity) -> Unit>
}
