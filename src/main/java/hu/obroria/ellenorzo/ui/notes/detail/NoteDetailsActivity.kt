/*
 * Shows one note on the shared toolbar-detail layout. onCreate reads the note from the launching
 * intent, wraps it in NoteDetailsViewModel and binds it, then makes the layout's toolbar the
 * action bar with an up arrow that acts as back. The view model only maps note fields to the texts
 * the layout asks for. Holding nothing but the note, it never changes after binding.
 */
package hu.obroria.ellenorzo.ui.notes.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.ToolbarDetailBinding3
import app.extras.noteObject
import base.AppActivity
import hu.obroria.ellenorzo.data.model.Note
import hu.obroria.guardian.R
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import toolbardetail.ToolbarDetailViewModel

/**
 * A note's detail screen, opened from the notes list and the dashboard with the note in the
 * intent's extras (noteObject).
 */
class NoteDetailsActivity : AppActivity() {

    private lateinit var binding: ToolbarDetailBinding3

    /**
     * The screen issues no fragment actions, so an empty LiveData that never emits is returned.
     */
    override fun getFragmentActions(): LiveData<(FragmentActivity) -> Unit> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a note in the extras there is nothing to show.
        val note = intent.noteObject
            ?: throw RuntimeException("NoteDetailsActivity cannot be used without a noteObject!")

        // The content view must be set before the binding's toolbar is handed to
        // setSupportActionBar below.
        binding = DataBindingUtil.setContentView(this, R.layout.note_details_activity)
        binding.setModel(NoteDetailsViewModel(note))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow goes through the back dispatcher, so it behaves like the system back
            // button, registered callbacks included.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

/**
 * The note's texts as the detail layout reads them; typeName also picks the layout's icon.
 */
class NoteDetailsViewModel(private val note: Note) : BaseObservable(), ToolbarDetailViewModel {
    override val title: String get() = note.title
    override val subtitleText: String get() = note.teacher
    override val headerText: String get() = note.typeDescription
    override val typeName: String get() = note.typeName
    /**
     * This layout shows no status and no separate time; the date text carries the day only.
     */
    override val statusText: String? get() = null
    /**
     * recordDate is placed in the device's time zone before formatting. The pattern gives a
     * four-digit year, then a two-digit month and day, each followed by a dot.
     */
    override val dateText: String get() = DATE_FORMATTER.format(note.recordDate.atZone(ZoneId.systemDefault()))
    override val timeText: String? get() = null
    override val descriptionText: String get() = note.content

    private companion object {
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy. MM. dd.")
    }
}
