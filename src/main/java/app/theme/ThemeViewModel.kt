package app.theme

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface ThemeViewModel : androidx.databinding.Observable {
    val selectedTheme: Int
    fun selectTheme(value: Int)
}
