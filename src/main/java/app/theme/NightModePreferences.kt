/*
 * Holds the theme screen's night-mode choice in two forms: a radio button id bound to the view and
 * an AppCompat mode saved in preferences. Checking a button maps it to a mode, stores that mode
 * and applies it to the whole app. Init maps the stored mode back to a button id.
 */
package app.theme

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import auth.AuthenticationService
import app.extras.IntPrefDelegate
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import hu.obroria.guardian.R

class NightModePreferences(
  callbackRegistry: BindingCallbackRegistry,
  commandDispatcher: UiCommandDispatcher,
  authenticationService: AuthenticationService,
  preferences: SharedPreferences,
  parentHandler: ViewAttachable
) : BaseFragmentDelegate(callbackRegistry, commandDispatcher, authenticationService, parentHandler),
  ThemeViewModel {

  /**
   * Follows the system when no value has been stored yet.
   */
  private var defaultNightMode by IntPrefDelegate(preferences, "defaultNightMode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
  override var checkedNightMode by ObservableBindingProperty(
    R.id.follow_system,
    {
      // Any id other than dark or light, including follow_system, maps to following the system.
      val nightMode = when (it) {
        R.id.dark -> AppCompatDelegate.MODE_NIGHT_YES
        R.id.light -> AppCompatDelegate.MODE_NIGHT_NO
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
      }
      defaultNightMode = nightMode
      AppCompatDelegate.setDefaultNightMode(nightMode)
    },
    // binding field id
    39,
    this
  )

  /**
   * Any stored value other than MODE_NIGHT_NO or MODE_NIGHT_YES, for example
   * MODE_NIGHT_AUTO_BATTERY, checks follow_system.
   */
  init {
    checkedNightMode = when (defaultNightMode) {
      AppCompatDelegate.MODE_NIGHT_NO -> R.id.light
      AppCompatDelegate.MODE_NIGHT_YES -> R.id.dark
      else -> R.id.follow_system
    }
  }
}
