/*
 * Forwards each tapped notes row to the view model's onSelect.
 */
package app.ui.fragment

import app.ui.fragment.NotesViewModel.NoteListItem

class NoteSelectListener constructor(private val receiver: NotesViewModel) :
    Function1<NoteListItem, Unit> {

    override fun invoke(noteListItem: NoteListItem) {
        receiver.onSelect(noteListItem)
    }
}
