/*
 * Maps each notes row to a string key: a header's title text or the note's id.
 */
package app.ui.fragment

import app.ui.fragment.NotesViewModel.NoteListItem

object NoteItemIdMapper : Function1<NoteListItem, String> {

    override fun invoke(item: NoteListItem): String =
        when (item) {
            is NoteListItem.SectionHeader -> item.titleText
            is NoteListItem.Note -> item.note.id
        }
}
