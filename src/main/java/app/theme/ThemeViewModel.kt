/*
 * selectedTheme and selectTheme are only a getter and a setter over checkedNightMode, so every
 * route applies and stores the mode through that one setter.
 */
package app.theme

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface ThemeViewModel : androidx.databinding.Observable, app.ui.actions.FragmentTransactionHost {
    /** The checked radio button id; setting it applies and stores the night mode. */
    var checkedNightMode: Int

    val selectedTheme: Int
        get() = checkedNightMode

    fun selectTheme(value: Int) {
        checkedNightMode = value
    }
}
