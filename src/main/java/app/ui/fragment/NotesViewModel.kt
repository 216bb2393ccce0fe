/*
 * Contract for the notes view model: an authenticated list of rows that also observes lifecycle
 * and takes row taps. Each row is either a titled section header or a note with an obsolete flag.
 */
package app.ui.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import app.ui.viewmodel.AuthenticatedListViewModel
import section.TitleProvider

interface NotesViewModel :
    AuthenticatedListViewModel<NotesViewModel.NoteListItem>,
    DefaultLifecycleObserver {

    sealed class NoteListItem {
        data class SectionHeader(override val titleText: String) : NoteListItem(),
            TitleProvider

        data class Note(val note: hu.obroria.ellenorzo.data.model.Note, val obsolete: Boolean) :
            NoteListItem()
    }

    /**
     * A tapped row: a note opens its detail screen.
     */
    fun onSelect(item: NoteListItem)
}
