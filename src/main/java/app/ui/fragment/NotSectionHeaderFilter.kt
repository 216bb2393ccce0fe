/*
 * A predicate that is false only for notes-list section header rows.
 */
package app.ui.fragment

import app.ui.fragment.NotesViewModel.NoteListItem

object NotSectionHeaderFilter : Function1<NoteListItem, Boolean> {
    override fun invoke(item: NoteListItem): Boolean = item !is NoteListItem.SectionHeader
}
