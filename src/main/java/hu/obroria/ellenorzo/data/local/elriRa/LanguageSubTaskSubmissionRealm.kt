package hu.obroria.ellenorzo.data.local.elriRa

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject

/**
 * Stored per profile through profileId. The three isEvaluationBy flags line up with
 * evaluationText, evaluationPercent and evaluationMark; every column is nullable, so a missing
 * value stays null rather than false or zero.
 */
open class LanguageSubTaskSubmissionRealm(
    var realmUid: String? = null,
    var id: String? = null,
    override var profileId: String? = null,
    var taskId: String? = null,
    /* Evaluation - Text */
    var isEvaluationByText: Boolean? = null,
    /* Evaluation - Percentage */
    var isEvaluationByPercentage: Boolean? = null,
    /* Evaluation - Mark */
    var isEvaluationByMark: Boolean? = null,
    /* Evaluation Details */
    var evaluationText: String? = null,
    var evaluationPercent: Long? = null,
    var evaluationMark: String? = null,
    /* Submission Details */
    var isAccepted: Boolean? = null,
    var state: String? = null,
    var percent: Long? = null,
    var timeSpent: Long? = null,
    var submissionDate: Long? = null,
) : RealmObject(), RealmModel.ProfileSpecific
