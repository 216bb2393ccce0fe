/*
 * Gives each list item its identity, either a header's title or an entry's id; headers with equal
 * titles share one identity.
 */
package app.accesscontrol2

object ItemIdMapper : Function1<AccessControlSystemViewModel.ListItem, Any> {
    override fun invoke(item: AccessControlSystemViewModel.ListItem) = when (item) {
            is AccessControlSystemViewModel.ListItem.SectionHeader -> item.titleText
            is AccessControlSystemViewModel.ListItem.AccessControlSystemItem -> item.entry.id
        }
}
