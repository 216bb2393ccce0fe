/*
 * Stores ElriRa records in Realm per profile, converting between the domain model and ElriRaRealm
 * rows in both directions. Writes turn each ElriRa and its LanguageSubTask children into Realm
 * objects with millisecond timestamps and primary keys built by prefixWithProfileId; reads reverse
 * that mapping. Queries go through fieldMap, so the group lookup filters on the mapped groupId and
 * profileId properties and emits updated lists as an Observable.
 */
package hu.obroria.ellenorzo.data.local.elriRa

import io.reactivex.Observable
import hu.obroria.ellenorzo.data.model.LanguageSubTask
import hu.obroria.ellenorzo.data.model.ElriRa
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import org.threeten.bp.Instant
import kotlin.reflect.KProperty1

class ElriRaDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ProfileSpecificDao<String, ElriRa, ElriRaRealm>(configBuilder), ElriRaDao {

    /**
     * Only properties listed here can be used in queries against ElriRa; the group lookup
     * below relies on groupId being mapped.
     */
    override val fieldMap: HashMap<KProperty1<ElriRa, Any?>, KProperty1<ElriRaRealm, Any?>> = hashMapOf(
        ElriRa::profileId to ElriRaRealm::profileId,
        ElriRa::id to ElriRaRealm::id,
        ElriRa::groupId to ElriRaRealm::groupId
    )

    override fun observeElriRaByGroupIdAndProfile(
        groupId: String,
        profileId: String
    ): Observable<List<ElriRa>> {
        // Both conditions must hold, so records of the same group stored under another profile are
        // excluded.
        return observeByQuery { query ->
            query.equalTo(ElriRa::groupId, groupId)
                .and()
                .equalTo(ElriRa::profileId, profileId)
        }
    }

    /**
     * Required subtask fields are force-unwrapped, so a stored row missing any of them throws
     * NullPointerException on read; percent and timeSpent pass through as they are.
     */
    fun LanguageSubTaskRealm.toModel() =
        LanguageSubTask(
            profileId = profileId!!,
            id = id!!,
            title = title!!,
            durationInMinutes = durationInMinutes!!,
            xeropanLessonId = xeropanLessonId!!,
            percent = percent,
            timeSpent = timeSpent,
            submissionDate = submissionDate?.let { Instant.ofEpochMilli(it) }
        )

    /**
     * Timestamps are epoch milliseconds, so 1500 becomes an Instant 1.5 seconds after the epoch,
     * and a null deadline or creationTime stays null; subtasks keep their list order.
     */
    override fun ElriRaRealm.toModel() =
        ElriRa(
            id = id!!,
            groupId = groupId!!,
            title = title!!,
            text = text!!,
            deadline = deadline?.let { Instant.ofEpochMilli(it) },
            creationTime = creationTime?.let { Instant.ofEpochMilli(it) },
            subTaskList = subTaskList.map { it.toModel() },
            profileId = profileId!!
        )

    fun LanguageSubTask.toRealmModel() =
        LanguageSubTaskRealm(
            realmUid = prefixWithProfileId(id),
            profileId = profileId,
            id = id,
            title = title,
            durationInMinutes = durationInMinutes,
            xeropanLessonId = xeropanLessonId,
            percent = percent,
            timeSpent = timeSpent,
            submissionDate = submissionDate?.toEpochMilli()
        )

    /**
     * Each subtask gets its own realmUid from prefixWithProfileId, and the converted subtasks are
     * copied into a fresh RealmList.
     */
    override fun ElriRa.toRealmModel() =
        ElriRaRealm(
            realmUid = prefixWithProfileId(id),
            profileId = profileId,
            id = id,
            groupId = groupId,
            title = title,
            text = text,
            deadline = deadline?.toEpochMilli(),
            creationTime = creationTime?.toEpochMilli(),
            subTaskList = RealmList<LanguageSubTaskRealm>().apply { addAll(subTaskList.map { it.toRealmModel() }) }
        )
}
