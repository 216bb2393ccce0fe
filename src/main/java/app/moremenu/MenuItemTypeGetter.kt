package app.moremenu

// Supplies the key that identifies a menu item in the list adapter
object MenuItemTypeGetter : (MoreMenuItem) -> Any? {
    /**
     * Items sharing a CountType get the same key, so each id should appear once.
     */
    override fun invoke(menuItem: MoreMenuItem): Any? = menuItem.id.key
}
