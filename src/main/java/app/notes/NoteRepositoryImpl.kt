package app.notes

import app.cases2.ViewModelFunction
import io.reactivex.Completable
import io.reactivex.functions.Function
import hu.obroria.ellenorzo.data.local.notes.NoteDao
import hu.obroria.ellenorzo.data.model.Note
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.ReadableByUserModel
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import repository.HomeworkRepository

/**
 * Implementation of {@link NoteRepository}
 *
 * @property noteDao [NoteDao]
 * @property mobileApi [MobileApiV3]
 */
class NoteRepositoryImpl(
    val mobileApi: MobileApiV3,
    val noteDao: NoteDao
) : NoteRepository {

    /**
     * The cast to Note throws ClassCastException if any other ReadableByUserModel is passed.
     */
    override fun saveNote(model: ReadableByUserModel, forceOverride: Boolean) =
        HomeworkRepository.Defaults.save(this, model as Note, forceOverride)

    override fun saveNotes(models: List<Note>, forceOverride: Boolean) =
        HomeworkRepository.Defaults.saveAll(noteDao, models, forceOverride)

    /**
     * Reads only rows stored for this profile's id.
     */
    override fun observeNotes(profile: Profile) =
        noteDao.observeAllByProfileId(profileId = profile.id)

    /**
     * Sync result is handed to ViewModelFunction with this repository, the profile and selector 3.
     */
    override fun syncNotes(profile: Profile) = mobileApi.getNotes().flatMapCompletable(ViewModelFunction(this, profile, 3) as Function<Any, Completable>)
}
