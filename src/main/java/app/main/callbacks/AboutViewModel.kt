/*
 * The binding contract for the about screen: three nullable texts plus menu navigation.
 * setCountType is only an alias, so an implementation supplies navigateTo alone and both calls
 * behave the same.
 */
package app.main.callbacks

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface AboutViewModel : androidx.databinding.Observable {
    val subtitle: String?
    val title: String?
    val versionName: String?

    /**
     * Shows the screen of a menu type in the main screen's container (the DKT screen sends
     * guardians to their homework this way).
     */
    fun navigateTo(type: CountType)

    /**
     * The language screen leaves for the more menu this way when the profile is no student.
     */
    fun setCountType(type: CountType) = navigateTo(type)
}
