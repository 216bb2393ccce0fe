/*
 * Contract for the notice board view model: an authenticated list that also observes the
 * lifecycle, holding section headers with titles or wrapped notice entries.
 */
package app.notice

import androidx.lifecycle.DefaultLifecycleObserver
import section.TitleProvider
import app.ui.viewmodel.AuthenticatedListViewModel

interface NoticeBoardViewModel : AuthenticatedListViewModel<NoticeBoardViewModel.ListItem>, DefaultLifecycleObserver {
    sealed class ListItem {
        data class SectionHeader(override val titleText: String) : ListItem(), TitleProvider
        data class NoticeBoardItem(val item: hu.obroria.ellenorzo.data.model.NoticeBoardItem) : ListItem()
    }
}
