/*
 * Adds note reads to the HomeworkRepository contract keyed by String ids: observeNotes streams a
 * profile's notes, and syncNotes completes once the server's notes are fetched.
 */
package app.notes

import hu.obroria.ellenorzo.data.model.Note
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Completable
import io.reactivex.Observable
import readstatus.HomeworkRepository

/**
 * A profile's notes: observed from the local store, synced from the server, marked read one by one
 * or together.
 */
interface NoteRepository : HomeworkRepository<String, Note> {
    fun observeNotes(profile: Profile): Observable<List<Note>>

    fun syncNotes(profile: Profile): Completable
}
