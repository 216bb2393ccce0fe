/*
 * Interface for stored homework that adds a per-profile replace step to the read operations it
 * inherits.
 */
package hu.obroria.ellenorzo.data.local.homework

import io.reactivex.Completable
import hu.obroria.ellenorzo.data.local.ReadableByUserDao
import hu.obroria.ellenorzo.data.model.Homework

interface HomeworkDao : ReadableByUserDao<String, Homework> {

    fun replaceAllWithoutAttachmentsBelongsToProfileId(profileId: String, items: List<Homework>): Completable
}
