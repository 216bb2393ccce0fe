/*
 * Scrolls the fragment's list back to the top each time it is invoked. It ignores both the old and
 * the new item lists it receives.
 */
package app.accesscontrol2

class ListChangedCallback(private val fragment: AccessControlSystemFragment) : Function2<List<AccessControlSystemViewModel.ListItem?>?, List<AccessControlSystemViewModel.ListItem?>?, Unit> {
    override fun invoke(
        oldItems: List<AccessControlSystemViewModel.ListItem?>?,
        newItems: List<AccessControlSystemViewModel.ListItem?>?
    ) {
        fragment.binding.recyclerView.scrollToPosition(0)
    }
}
