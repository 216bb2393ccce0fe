package hu.obroria.ellenorzo.data.local.elriRa

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default, which gives Realm the no-argument constructor it needs. The class
 * stays open so Realm can subclass it.
 */
open class ElriRaSubmissionRealm(
    realmUid: String? = null,
    id: String? = null,
    profileId: String? = null,
    groupId: String? = null,
    assignmentId: String? = null,

    isEvaluationByText: Boolean? = null,
    isEvaluationByPercentage: Boolean? = null,
    isEvaluationByMark: Boolean? = null,
    evaluationText: String? = null,
    evaluationPercent: Long? = null,
    evaluationMark: String? = null,
    state: String? = null,
    isAccepted: Boolean? = null,

    subTaskSubmissionList: RealmList<LanguageSubTaskSubmissionRealm>? = RealmList()
) : RealmObject(), RealmModel.ProfileSpecific {
    var realmUid: String? = realmUid
    var id: String? = id
    override var profileId: String? = profileId

    var groupId: String? = groupId
    var assignmentId: String? = assignmentId

    /**
     * Each isEvaluationBy flag pairs with the evaluation value field of the same kind: text,
     * percent or mark.
     */
    var isEvaluationByText: Boolean? = isEvaluationByText
    var isEvaluationByPercentage: Boolean? = isEvaluationByPercentage
    var isEvaluationByMark: Boolean? = isEvaluationByMark
    var evaluationText: String? = evaluationText
    var evaluationPercent: Long? = evaluationPercent
    var evaluationMark: String? = evaluationMark
    var state: String? = state
    var isAccepted: Boolean? = isAccepted


    /**
     * Defaults to an empty RealmList rather than null, so a new submission starts with no
     * sub-tasks.
     */
    var subTaskSubmissionList: RealmList<LanguageSubTaskSubmissionRealm>? = subTaskSubmissionList
}
