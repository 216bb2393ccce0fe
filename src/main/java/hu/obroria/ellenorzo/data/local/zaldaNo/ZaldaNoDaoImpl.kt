/*
 * Converts ZaldaNo records between the app model and their Realm rows. Storing, querying and
 * read-state handling come from Realm.ReadableByUserDao, which these overrides complete.
 */
package hu.obroria.ellenorzo.data.local.zaldaNo

import hu.obroria.ellenorzo.data.model.ZaldaNo
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import org.threeten.bp.Instant
import kotlin.reflect.KProperty1

/**
 * Realm-backed store of the announced tests; a test is keyed by its uid under its profile.
 */
class ZaldaNoDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ReadableByUserDao<String, ZaldaNo, ZaldaNoRealm>(configBuilder), ZaldaNoDao {

    /**
     * The model's id maps to the Realm uid, not to the prefixed realmUid key, so a filter on id
     * compares unprefixed values.
     */
    override val fieldMap: HashMap<KProperty1<ZaldaNo, Any?>, KProperty1<ZaldaNoRealm, Any?>> = hashMapOf(
        ZaldaNo::profileId to ZaldaNoRealm::profileId,
        ZaldaNo::id to ZaldaNoRealm::uid
    )

    /**
     * A null date or announcedAt becomes epoch millisecond 0, and a null subjectName or
     * modeDescription becomes an empty string, because the model's fields are non-null.
     */
    override fun ZaldaNoRealm.toModel() = ZaldaNo(
        id = uid,
        recordDate = Instant.ofEpochMilli(date ?: 0),
        classScheduleNumber = classScheduleNumber,
        subjectName = subjectName.orEmpty(),
        subjectCategoryUid = subjectCategoryUid,
        teacher = teacher,
        topic = topic,
        modeName = modeName,
        modeDescription = modeDescription.orEmpty(),
        announcedAt = Instant.ofEpochMilli(announcedAt ?: 0),
        profileId = profileId,
        readByUser = readByUser,
        groupUid = groupUid
    )

    /**
     * realmUid gets the profile prefix while uid keeps the plain id, so toModel restores id from
     * uid without stripping anything and a saved record reads back with the same id.
     */
    override fun ZaldaNo.toRealmModel() = ZaldaNoRealm(
        realmUid = prefixWithProfileId(id),
        uid = id,
        date = recordDate.toEpochMilli(),
        classScheduleNumber = classScheduleNumber,
        subjectName = subjectName,
        subjectCategoryUid = subjectCategoryUid,
        teacher = teacher,
        topic = topic,
        modeName = modeName,
        modeDescription = modeDescription,
        announcedAt = announcedAt.toEpochMilli(),
        profileId = profileId,
        readByUser = readByUser,
        groupUid = groupUid
    )
}
