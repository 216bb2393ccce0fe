/*
 * Holds a teacher's note as sent by the server and maps it to a Note of the given profile, parsing
 * its timestamps.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.Note
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import org.threeten.bp.Instant

/**
 * A teacher's note to the student or guardians.
 */
data class NoteDto(
    val uid: String,
    val typeName: String,
    val typeDescription: String,
    val title: String,
    val content: String,
    val seenByGuardian: String?,
    val teacher: String,
    val date: String,
    val creatingTime: String,
    val groupUid: String?
) : ProfileSpecificDto<Note> {
    /**
     * The server's date field becomes the model's recordDate. date and creatingTime must parse or
     * the call throws. seenByGuardian is parsed only when present and stays null otherwise.
     * groupUid may be null and is copied as is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = Note(
        id = uid,
        typeName = typeName,
        typeDescription = typeDescription,
        title = title,
        content = content,
        seenByGuardian = seenByGuardian?.let { Instant.parse(it) },
        teacher = teacher,
        recordDate = Instant.parse(date),
        creatingTime = Instant.parse(creatingTime),
        profileId = profileId,
        groupUid = groupUid
    ) as TModel
}
