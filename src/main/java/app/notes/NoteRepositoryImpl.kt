package app.notes

import io.reactivex.Completable
import hu.obroria.ellenorzo.data.remote.toModels
import hu.obroria.ellenorzo.data.local.notes.NoteDao
import hu.obroria.ellenorzo.data.model.Note
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import readstatus.HomeworkRepository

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
     * A single note is saved as a one-element batch.
     */
    override fun updateReadStatus(model: Note, read: Boolean) =
        HomeworkRepository.ReadStatusUpdaterDefaults.updateReadStatusSingle(this, model, read)

    override fun updateReadStatuses(models: List<Note>, read: Boolean) =
        HomeworkRepository.ReadStatusUpdaterDefaults.saveReadStatuses(noteDao, models, read)

    /**
     * Reads only rows stored for this profile's id.
     */
    override fun observeNotes(profile: Profile) =
        noteDao.observeAllByProfileId(profileId = profile.id)

    /**
     * The fetched notes replace every note stored for the profile.
     */
    override fun syncNotes(profile: Profile) = mobileApi.getNotes().flatMapCompletable(app.cases2.ViewModelFunction(this, profile, 3) as io.reactivex.functions.Function<Any, Completable>)
}
