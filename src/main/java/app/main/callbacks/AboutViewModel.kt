package app.main.callbacks

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface AboutViewModel : androidx.databinding.Observable {
    val subtitle: String?
    val title: String?
    val versionName: String?
}
