/*
 * Supplies the notes list for the signed-in profile and opens a note's details when one is picked.
 * At construction it hands the base list view model two profile-based lambdas, one building the
 * observed list and one triggering a sync. onSelect reacts only to note rows.
 */
package hu.obroria.ellenorzo.ui.notes.list

import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import app.notes.NoteRepository
import app.ui.fragment.NoteDetailsIntentFactory
import app.ui.fragment.NotesViewModel
import java.util.Locale

class NotesViewModelImpl(
    uiCommandDispatcher: UiCommandDispatcher,
    viewActivityEventListener: ViewAttachable,
    authenticationService: AuthenticationService,
    bindingCallbackRegistry: BindingCallbackRegistry,
    private val notesRepository: NoteRepository,
) : AuthenticatedListViewModelImpl<NotesViewModel.NoteListItem>(
    bindingCallbackRegistry,
    uiCommandDispatcher,
    authenticationService,
    viewActivityEventListener
),
    NotesViewModel {

    companion object {
        const val INITIAL_INDEX = 0
    }

    internal val hungarianLocale = Locale("hu")

    init {
        // The first lambda maps each notes emission through ViewModelFunction before display. The
        // second calls the repository's sync for the same profile.
        showWithDefaults(
            { profile: Profile ->
                notesRepository.observeNotes(profile)
                    .map(app.cases2.ViewModelFunction(this, profile, 8) as io.reactivex.functions.Function<List<hu.obroria.ellenorzo.data.model.Note>, List<NotesViewModel.NoteListItem>>)
            },
            { profile: Profile -> notesRepository.syncNotes(profile) }
        )
    }

    override fun onSelect(item: NotesViewModel.NoteListItem) {
        // Other item kinds are ignored, so only note rows log a selection and open the details
        // screen.
        if (item is NotesViewModel.NoteListItem.Note) {
            val note = item.note
            appStoreServiceContainer.logSelectItem("Notes", note.title, "NoteDetailsActivity")
            startActivityForIntent(NoteDetailsIntentFactory(note))
        }
    }
}
