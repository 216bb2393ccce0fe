/*
 * A screen that overrides none of the chain reports NO_MENU_ITEM. If a screen overrides spanCount
 * to return 5, menuItemCount reads 5 through screenId and pageIndex.
 */
package app.main.callbacks

/**
 * A screen shown in the main screen's fragment container. It tells which bottom navigation item
 * stays marked while it is shown (5: the more menu); -1 leaves the marking as it is.
 *
 * The screens override this under several names; each name defaults to the next one, so whichever
 * a screen overrides is what [menuItemCount] reads.
 */
interface AboutView {
    val menuItemCount: Int
        get() = screenId

    val screenId: Int
        get() = pageIndex

    val pageIndex: Int
        get() = spanCount

    val spanCount: Int
        get() = getTabIndex()

    fun getTabIndex(): Int = fragmentType

    val fragmentType: Int
        get() = getColumnCount()

    fun getColumnCount(): Int = getPageTitle()

    fun getPageTitle(): Int = tabCount

    val tabCount: Int
        get() = NO_MENU_ITEM

    companion object {
        const val NO_MENU_ITEM = -1
    }
}
