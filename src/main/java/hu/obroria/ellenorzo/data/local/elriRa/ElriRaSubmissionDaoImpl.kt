/*
 * Stores and reads ElriRaSubmission records, each carrying a nested list of
 * LanguageSubTaskSubmission, through the profile-specific Realm DAO base class. The query method
 * names model properties, and fieldMap lists the Realm properties paired with them. Reads convert
 * Realm objects to models with toModel, while writes build Realm objects with toRealmModel,
 * turning the nested list and the submission date along the way.
 */
package hu.obroria.ellenorzo.data.local.elriRa

import io.reactivex.Observable
import hu.obroria.ellenorzo.data.model.LanguageSubTaskSubmission
import hu.obroria.ellenorzo.data.model.ElriRaSubmission
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import kotlin.reflect.KProperty1
import org.threeten.bp.Instant

class ElriRaSubmissionDaoImpl(config: RealmConfiguration.Builder) :
    Realm.ProfileSpecificDao<String, ElriRaSubmission, ElriRaSubmissionRealm>(config),
    ElriRaSubmissionDao {

    /**
     * Only profileId, id and groupId are paired here; the query below uses groupId and profileId,
     * and both are covered.
     */
    override val fieldMap: HashMap<KProperty1<ElriRaSubmission, Any?>, KProperty1<ElriRaSubmissionRealm, Any?>> = hashMapOf(
        ElriRaSubmission::profileId to ElriRaSubmissionRealm::profileId,
        ElriRaSubmission::id to ElriRaSubmissionRealm::id,
        ElriRaSubmission::groupId to ElriRaSubmissionRealm::groupId,
    )

    /**
     * Emits the list of submissions whose groupId and profileId both match, since the two equalTo
     * conditions are joined with and(); a submission from another profile in the same group is
     * left out.
     */
    override fun observeElriRaSubmissionByGroupIdAndProfile(
        groupId: String,
        profileId: String
    ): Observable<List<ElriRaSubmission>> = observeByQuery {
        equalTo(
            ElriRaSubmission::groupId,
            groupId
        ).and()
            .equalTo(
                ElriRaSubmission::profileId,
                profileId
            )
    }

    /**
     * Every field with !! must be set in the stored object or conversion throws a
     * NullPointerException; evaluation text, percent, mark and state pass through even when null.
     */
    override fun ElriRaSubmissionRealm.toModel() = ElriRaSubmission(
        id = id!!,
        profileId = profileId!!,
        groupId = groupId!!,
        assignmentId = assignmentId!!,
        isEvaluationByText = isEvaluationByText!!,
        isEvaluationByPercentage = isEvaluationByPercentage!!,
        isEvaluationByMark = isEvaluationByMark!!,
        evaluationText = evaluationText,
        evaluationPercent = evaluationPercent,
        evaluationMark = evaluationMark,
        state = state,
        isAccepted = isAccepted!!,
        subTaskSubmissionList = subTaskSubmissionList!!.map { it.toModel() }
    )

    /**
     * The date is read as epoch milliseconds, so a stored 1000 becomes the Instant one second
     * after the epoch; a null date stays null.
     */
    fun LanguageSubTaskSubmissionRealm.toModel() = LanguageSubTaskSubmission(
        id = id!!,
        profileId = profileId!!,
        taskId = taskId!!,
        isEvaluationByText = isEvaluationByText!!,
        isEvaluationByPercentage = isEvaluationByPercentage!!,
        isEvaluationByMark = isEvaluationByMark!!,
        evaluationText = evaluationText,
        evaluationPercent = evaluationPercent,
        evaluationMark = evaluationMark,
        state = state,
        isAccepted = isAccepted!!,
        percent = percent,
        timeSpent = timeSpent,
        submissionDate = submissionDate?.let { Instant.ofEpochMilli(it.toLong()) }
    )

    /**
     * realmUid is built by prefixWithProfileId(id) rather than taken from the bare id.
     */
    override fun ElriRaSubmission.toRealmModel() = ElriRaSubmissionRealm(
        realmUid = prefixWithProfileId(id),
        id = id,
        profileId = profileId,
        groupId = groupId,
        assignmentId = assignmentId,
        isEvaluationByText = isEvaluationByText,
        isEvaluationByPercentage = isEvaluationByPercentage,
        isEvaluationByMark = isEvaluationByMark,
        evaluationText = evaluationText,
        evaluationPercent = evaluationPercent,
        evaluationMark = evaluationMark,
        state = state,
        isAccepted = isAccepted,
        subTaskSubmissionList = RealmList<LanguageSubTaskSubmissionRealm>().apply {
            // Each nested subtask is converted by the LanguageSubTaskSubmission.toRealmModel
            // below, keeping the list order.
            addAll(subTaskSubmissionList.map { it.toRealmModel() })
        }
    )

    /**
     * Writes the date as epoch milliseconds, the reverse of the read conversion above, so an
     * Instant survives a round trip at millisecond precision.
     */
    fun LanguageSubTaskSubmission.toRealmModel() = LanguageSubTaskSubmissionRealm(
        realmUid = prefixWithProfileId(id),
        id = id,
        profileId = profileId,
        taskId = taskId,
        isEvaluationByText = isEvaluationByText,
        isEvaluationByPercentage = isEvaluationByPercentage,
        isEvaluationByMark = isEvaluationByMark,
        evaluationText = evaluationText,
        evaluationPercent = evaluationPercent,
        evaluationMark = evaluationMark,
        state = state,
        isAccepted = isAccepted,
        percent = percent,
        timeSpent = timeSpent,
        submissionDate = submissionDate?.toEpochMilli()
    )
}
