/*
 * True for entry rows and false for section headers.
 */
package app.accesscontrol2

object NotSectionHeaderFilter : Function1<AccessControlSystemViewModel.ListItem, Boolean> {
    override fun invoke(item: AccessControlSystemViewModel.ListItem): Boolean =
        item !is AccessControlSystemViewModel.ListItem.SectionHeader
}
