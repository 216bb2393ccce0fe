/*
 * Stores timetable items and their attachments per profile in Realm, and converts between
 * TimeTableItem models and TimeTableItemRealm rows. Queries are written against model properties;
 * fieldMap turns them into Realm field names, while startTime is queried by its raw field name.
 * Writes go through toRealmModel, which turns Instants into epoch milliseconds and builds
 * RealmLists. Reads go back through toModel, and observers get a new result whenever the matching
 * rows change.
 */
package hu.obroria.ellenorzo.data.local.timetable

import com.yh.krealmextensions.a
import com.yh.krealmextensions.b
import hu.obroria.ellenorzo.data.model.TimeTableItem
import hu.obroria.ellenorzo.data.model.TimeTableItemAttachment
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import reactive.toMaybe
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.Instant
import kotlin.reflect.KProperty1

/**
 * The DAO is keyed by String ids and built from the given Realm configuration builder.
 */
class TimeTableItemDaoImpl(
    configBuilder: RealmConfiguration.Builder
) : Realm.ProfileSpecificDao<String, TimeTableItem, TimeTableItemRealm>(
    configBuilder
), TimeTableItemDao {
    companion object {
        /**
         * Whether a query result has any row (observeByIdAndProfile waits for one).
         */
        @JvmStatic
        fun hasItems(list: List<*>): Boolean = list.isNotEmpty()
    }

    /**
     * Only profileId and id can be used in equalTo; a model id query is matched against the Realm
     * uid field.
     */
    override val fieldMap: HashMap<KProperty1<TimeTableItem, Any?>, KProperty1<TimeTableItemRealm, Any?>> =
        hashMapOf(
            TimeTableItem::profileId to TimeTableItemRealm::profileId,
            TimeTableItem::id to TimeTableItemRealm::uid
        )

    /**
     * Callers get only completion or an error, because ignoreElements drops the transaction's
     * result.
     */
    override fun replaceAllBetween(
        start: ZonedDateTime,
        end: ZonedDateTime,
        profileId: String,
        items: List<TimeTableItem>
    ) = executeTransaction {
        // Removes the profile's stored items starting in the range, then stores the given ones
        b {
            // Both bounds become epoch milliseconds to match the Long startTime field. For
            // example, a range from 08:00Z to 10:00Z on one day selects rows whose startTime falls
            // between those two millisecond values.
            equalTo(TimeTableItem::profileId, profileId)
                .and()
                .between("startTime", start.toInstant().toEpochMilli(), end.toInstant().toEpochMilli())
        }
        // Each item is converted first, so its primary key gets the profile prefix before it is
        // written.
        items.forEach {
            it.toRealmModel().a()
        }
    }.ignoreElements()

    /**
     * All List extensions share the same erased List parameter on the JVM, so this one gets its
     * own JVM name to avoid a signature clash.
     */
    @JvmName("TimeTableItemAttachmentRealmToModels")
    private fun List<TimeTableItemAttachmentRealm>.toModels() = map { it.toModel() }

    private fun TimeTableItemAttachmentRealm.toModel() = TimeTableItemAttachment(
        uid = uid,
        name = name,
        profileId = profileId
    )

    /**
     * The prefixed uid goes first and the raw uid second, mirroring TimeTableItem.toRealmModel.
     */
    private fun TimeTableItemAttachment.toRealmModel() = TimeTableItemAttachmentRealm(
        prefixWithProfileId(uid),
        uid,
        name,
        profileId
    )

    /**
     * Only the first matching row is used. When no row matches, firstOrNull gives null and the
     * Maybe completes empty.
     */
    override fun getByIdAndProfile(uid: String, profileId: String) = getByQuery {
        equalTo(TimeTableItem::id, uid)
            .and()
            .equalTo(TimeTableItem::profileId, profileId)
    }.flatMapMaybe { it.firstOrNull().toMaybe() }

    override fun observeAllBetween(
        start: ZonedDateTime,
        end: ZonedDateTime,
        profileId: String
    ) = observeByQuery {
        equalTo(TimeTableItem::profileId, profileId)
            .and()
            .between("startTime", start.toInstant().toEpochMilli(), end.toInstant().toEpochMilli())
    }

    /**
     * Empty results are filtered out, so first() never throws; no value is emitted until a
     * matching row exists.
     */
    override fun observeByIdAndProfile(uid: String, profileId: String) = observeByQuery {
        equalTo(TimeTableItem::id, uid)
            .and()
            .equalTo(TimeTableItem::profileId, profileId)
    }.filter { it.isNotEmpty() }.map { it.first() }

    /**
     * Times are stored as Long and turned back into Instant here.
     */
    override fun TimeTableItemRealm.toModel() = TimeTableItem(
        uid,
        lessonTypeName,
        lessonTypeDescription,
        classScheduleNumber,
        Instant.ofEpochMilli(startTime),
        Instant.ofEpochMilli(endTime),
        subjectName,
        subjectCategoryUid,
        subjectCategoryName,
        subjectCategoryDescription,
        classroom,
        groupUid,
        teacher,
        supplyTeacher,
        stateDescription,
        stateName,
        presenceTypeDescription,
        presenceTypeName,
        lessonNumber,
        topic,
        homeworkEditedByStudentEnabled,
        name,
        elriRaGroupId,
        profileId,
        zaldaNoUid,
        homeWorkUid,
        classworkGroupId,
        attachments.toModels(),
        isDigitalLesson,
        digitalInstrumentType,
        digitalPlatformType,
        supportedDigitalInstrumentTypes.toList()
    )

    /**
     * Arguments are positional. elriRaGroupId sits at a different position than in toModel,
     * so keep each list in step with its own constructor.
     */
    override fun TimeTableItem.toRealmModel() = TimeTableItemRealm(
        prefixWithProfileId(id),
        id,
        lessonTypeName,
        lessonTypeDescription,
        classScheduleNumber,
        startTime.toEpochMilli(),
        endTime.toEpochMilli(),
        subjectName,
        subjectCategoryUid,
        subjectCategoryName,
        subjectCategoryDescription,
        classroom,
        groupUid,
        teacher,
        supplyTeacher,
        stateDescription,
        stateName,
        presenceTypeDescription,
        presenceTypeName,
        lessonNumber,
        topic,
        homeworkEditedByStudentEnabled,
        name,
        profileId,
        zaldaNoUid,
        homeWorkUid,
        classworkGroupId,
        elriRaGroupId,
        RealmList<TimeTableItemAttachmentRealm>().apply {
            // Attachments are copied into a new RealmList, and each one gets a key prefixed with
            // the profile id.
            addAll(attachments.map { it.toRealmModel() })
        },
        isDigitalLesson,
        digitalInstrumentType,
        digitalPlatformType,
        RealmList<String>().apply {
            // The strings are copied into a fresh RealmList because Realm stores the field as a
            // RealmList, not a plain List.
            addAll(supportedDigitalInstrumentTypes.map { it })
        }
    )
}
