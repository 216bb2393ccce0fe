/*
 * Persists Omission records in Realm by mapping them to OmissionRealm rows and back. Enum-like
 * fields are stored as name strings and parsed back on read, and every Instant is stored as epoch
 * milliseconds. The inherited Realm.ReadableByUserDao base supplies storage, while this class
 * supplies the conversions and the property map.
 */
package hu.obroria.ellenorzo.data.local.omission

import hu.obroria.ellenorzo.data.model.Omission
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import kotlin.reflect.KProperty1
import org.threeten.bp.Instant

class OmissionDaoImpl constructor(configBuilder: RealmConfiguration.Builder) :
    Realm.ReadableByUserDao<String, Omission, OmissionRealm>(configBuilder),
    OmissionDao {

    /**
     * Pairs model properties with Realm fields. The model id pairs with the uid column, not the
     * raw id column.
     */
    override val fieldMap = hashMapOf<KProperty1<Omission, *>, KProperty1<OmissionRealm, *>>(
        Omission::profileId to OmissionRealm::profileId,
        Omission::id to OmissionRealm::uid,
        Omission::id to OmissionRealm::uid
    )

    /**
     * Type, mode and justification state are rebuilt by parsing their stored names. The four
     * timestamps are rebuilt with Instant.ofEpochMilli, and their !! means a row missing any of
     * them throws NullPointerException.
     */
    override fun OmissionRealm.toModel(): Omission = Omission(
        id = uid,
        profileId = profileId,
        type = Omission.Type.parse(typeName),
        typeDescription = typeDescription,
        subjectName = subjectName,
        subjectCategoryUid = subjectCategoryUid,
        subjectCategoryDescription = subjectCategoryDescription,
        subjectCategoryName = subjectCategoryName,
        mode = Omission.LessonType.parse(modeName),
        modeDescription = modeDescription,
        delayTimeMinutes = delayTimeMinutes,
        teacher = teacher,
        lessonStartTime = Instant.ofEpochMilli(lessonStartTime!!.toLong()),
        lessonEndTime = Instant.ofEpochMilli(lessonEndTime!!.toLong()),
        classScheduleNumber = classScheduleNumber,
        creatingTime = Instant.ofEpochMilli(creatingTime!!.toLong()),
        justificationState = Omission.JustificationState.parse(justificationStateName),
        justificationTypeDescription = justificationTypeDescription,
        justificationTypeName = justificationTypeName,
        recordDate = Instant.ofEpochMilli(date!!.toLong()),
        groupUid = groupUid,
        readByUser = readByUser
    )

    /**
     * Stores both the raw id and a uid derived from it by prefixWithProfileId. Instants become
     * epoch milliseconds: an Instant one second after the epoch is stored as 1000.
     */
    override fun Omission.toRealmModel(): OmissionRealm {
        // typeName, modeName and nameValue are written here as the strings that the parse calls in
        // toModel read back.
        return OmissionRealm(
            uid = prefixWithProfileId(id),
            id = id,
            profileId = profileId,
            typeName = type.typeName,
            typeDescription = typeDescription,
            subjectName = subjectName,
            subjectCategoryUid = subjectCategoryUid,
            subjectCategoryDescription = subjectCategoryDescription,
            subjectCategoryName = subjectCategoryName,
            modeName = mode.modeName,
            modeDescription = modeDescription,
            delayTimeMinutes = delayTimeMinutes,
            teacher = teacher,
            lessonStartTime = lessonStartTime.toEpochMilli(),
            lessonEndTime = lessonEndTime.toEpochMilli(),
            classScheduleNumber = classScheduleNumber,
            creatingTime = creatingTime.toEpochMilli(),
            justificationStateName = justificationState.nameValue,
            justificationTypeDescription = justificationTypeDescription,
            justificationTypeName = justificationTypeName,
            date = recordDate.toEpochMilli(),
            groupUid = groupUid,
            readByUser = readByUser
        )
    }
}
