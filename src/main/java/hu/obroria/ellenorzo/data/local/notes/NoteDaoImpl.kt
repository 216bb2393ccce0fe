/*
 * Converts notes between the Note model and NoteRealm rows for the inherited readable-by-user
 * Realm store. Instant values are turned into epoch milliseconds for storage and back on read.
 */
package hu.obroria.ellenorzo.data.local.notes

import hu.obroria.ellenorzo.data.model.Note
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import org.threeten.bp.Instant
import kotlin.reflect.KProperty1

/**
 * Realm-backed store of the profiles' notes; a note is keyed by its uid under its profile.
 */
class NoteDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ReadableByUserDao<String, Note, NoteRealm>(configBuilder), NoteDao {

    /**
     * Only profileId and id are paired, with id going to the bare uid.
     */
    override val fieldMap: HashMap<KProperty1<Note, Any?>, KProperty1<NoteRealm, Any?>> = hashMapOf(
        Note::profileId to NoteRealm::profileId,
        Note::id to NoteRealm::uid
    )

    /**
     * Missing texts become empty strings and missing times become Instant.ofEpochMilli(0). So
     * after a round trip, a null title is stored as ""; seenByTutelary alone keeps null as null.
     */
    override fun NoteRealm.toModel() = Note(
        id = uid,
        typeName = typeName.orEmpty(),
        typeDescription = typeDescription.orEmpty(),
        title = title.orEmpty(),
        content = content.orEmpty(),
        seenByGuardian = seenByTutelary?.let { Instant.ofEpochMilli(it) },
        teacher = teacher.orEmpty(),
        recordDate = Instant.ofEpochMilli(date ?: 0),
        creatingTime = Instant.ofEpochMilli(creatingTime ?: 0),
        profileId = profileId,
        groupUid = groupUid,
        readByUser = readByUser
    )

    /**
     * recordDate is written to the column named date and seenByGuardian to seenByTutelary.
     * realmUid comes from prefixWithProfileId(id).
     */
    override fun Note.toRealmModel() = NoteRealm(
        realmUid = prefixWithProfileId(id),
        uid = id,
        typeName = typeName,
        typeDescription = typeDescription,
        title = title,
        content = content,
        seenByTutelary = seenByGuardian?.toEpochMilli(),
        teacher = teacher,
        date = recordDate.toEpochMilli(),
        creatingTime = creatingTime.toEpochMilli(),
        profileId = profileId,
        groupUid = groupUid,
        readByUser = readByUser
    )
}
