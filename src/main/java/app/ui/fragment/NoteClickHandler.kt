/*
 * Creates the notes list's view holders, choosing the holder by view type.
 */
package app.ui.fragment

import android.view.ViewGroup
import app.ui.fragment.NotesViewModel.NoteListItem
import hu.obroria.guardian.R
import recycler.BaseViewHolder

/**
 * The rows of the notes list: view type 0 is a note, which passes a tap to the view model; any other
 * type is a section header, which is not clickable.
 */
class NoteClickHandler(private val fragment: NotesFragment) : (ViewGroup, Int) -> BaseViewHolder<*> {
    override fun invoke(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        if (viewType == 0) {
            // The tapped item is cast to NoteListItem. A NoteSelectListener is built on every tap,
            // using the fragment's viewModel as it is at that moment.
            BaseViewHolder(parent, R.layout.note_item, onClick = { item ->
                NoteSelectListener(fragment.viewModel).invoke(item as NoteListItem)
            })
        } else {
            BaseViewHolder(parent, R.layout.section_header)
        }
}
