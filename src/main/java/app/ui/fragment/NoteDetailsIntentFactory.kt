/*
 * Builds the intent that opens the note detail screen for one fixed note, as a function of the
 * launching activity.
 */
package app.ui.fragment

import android.app.Activity
import android.content.Intent
import app.extras.noteObject
import hu.obroria.ellenorzo.data.model.Note
import hu.obroria.ellenorzo.ui.notes.detail.NoteDetailsActivity

class NoteDetailsIntentFactory constructor(private val note: Note) : (Activity) -> Intent {

    override fun invoke(activity: Activity): Intent {
        // The activity serves only as the context for the explicit component.
        val intent = Intent(activity, NoteDetailsActivity::class.java)
        val selectedNote = note
        // Stores the note in the intent's extras.
        intent.noteObject = selectedNote
        return intent
    }
}
