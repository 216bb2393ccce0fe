/*
 * Uses each about-menu entry's MenuItemType as its key.
 */
package app.about

import app.main.callbacks.MenuItemType

object MenuItemKeySelector : (AboutMenuItem) -> MenuItemType {
    override fun invoke(item: AboutMenuItem): MenuItemType = item.itemId
}
