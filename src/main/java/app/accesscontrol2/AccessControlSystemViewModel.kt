/*
 * Defines the view model contract for this list. Its items are a closed set: section headers
 * carrying a title, and rows that each wrap one AccessControlSystemEntry.
 */
package app.accesscontrol2

import app.ui.viewmodel.AuthenticatedListViewModel
import hu.obroria.ellenorzo.data.model.AccessControlSystemEntry
import section.TitleProvider

interface AccessControlSystemViewModel : AuthenticatedListViewModel<AccessControlSystemViewModel.ListItem> {
    sealed class ListItem {
        data class SectionHeader(override val titleText: String) : ListItem(), TitleProvider
        data class AccessControlSystemItem(val entry: AccessControlSystemEntry) : ListItem()
    }
}
