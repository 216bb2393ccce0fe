/*
 * Holds one profile's submission for a language sub-task as a Realm row, keyed by realmUid. It
 * links to its task only through the taskId string, not through a Realm relation. Three Boolean
 * flags say which kinds of evaluation apply, and evaluationText, evaluationPercent and
 * evaluationMark carry the results. Nothing here ties a flag to its value, so the two must be read
 * together. Every field defaults to null, which also gives Realm the no-argument constructor it
 * needs.
 */
package hu.obroria.ellenorzo.data.local.elriRa

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open so that Realm's generated proxy can subclass it and override the accessors
 * below.
 */
open class LanguageSubTaskSubmissionRealm(
    @PrimaryKey var realmUid: String? = null,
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
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
    /**
     * realmUid is the only primary key. Two rows may share id or taskId as long as their realmUid
     * values differ.
     */
    open fun `realmSet$realmUid`(value: String?) {
        this.realmUid = value
    }
    open fun `realmGet$id`(): String? = id
    open fun `realmSet$id`(value: String?) {
        this.id = value
    }
    open fun `realmGet$profileId`(): String? = profileId
    open fun `realmSet$profileId`(value: String?) {
        this.profileId = value
    }
    /**
     * taskId is a plain String, so Realm does not check that it matches any stored task row.
     */
    open fun `realmGet$taskId`(): String? = taskId
    open fun `realmSet$taskId`(value: String?) {
        this.taskId = value
    }
    /**
     * Each evaluation flag is Boolean?, so it has three states: true, false and null. Null means
     * the value was never set, not false.
     */
    open fun `realmGet$isEvaluationByText`(): Boolean? = isEvaluationByText
    open fun `realmSet$isEvaluationByText`(value: Boolean?) {
        this.isEvaluationByText = value
    }
    open fun `realmGet$isEvaluationByPercentage`(): Boolean? = isEvaluationByPercentage
    open fun `realmSet$isEvaluationByPercentage`(value: Boolean?) {
        this.isEvaluationByPercentage = value
    }
    open fun `realmGet$isEvaluationByMark`(): Boolean? = isEvaluationByMark
    open fun `realmSet$isEvaluationByMark`(value: Boolean?) {
        this.isEvaluationByMark = value
    }
    /**
     * evaluationMark is stored as a String, while evaluationPercent is a Long, so a mark is kept
     * as text and not as a number.
     */
    open fun `realmGet$evaluationText`(): String? = evaluationText
    open fun `realmSet$evaluationText`(value: String?) {
        this.evaluationText = value
    }
    open fun `realmGet$evaluationPercent`(): Long? = evaluationPercent
    open fun `realmSet$evaluationPercent`(value: Long?) {
        this.evaluationPercent = value
    }
    open fun `realmGet$evaluationMark`(): String? = evaluationMark
    open fun `realmSet$evaluationMark`(value: String?) {
        this.evaluationMark = value
    }
    /**
     * isAccepted and state are separate columns, and nothing in this class keeps them consistent
     * with each other.
     */
    open fun `realmGet$isAccepted`(): Boolean? = isAccepted
    open fun `realmSet$isAccepted`(value: Boolean?) {
        this.isAccepted = value
    }
    open fun `realmGet$state`(): String? = state
    open fun `realmSet$state`(value: String?) {
        this.state = value
    }
    /**
     * percent belongs to the submission details and is a different column from evaluationPercent.
     */
    open fun `realmGet$percent`(): Long? = percent
    open fun `realmSet$percent`(value: Long?) {
        this.percent = value
    }
    open fun `realmGet$timeSpent`(): Long? = timeSpent
    open fun `realmSet$timeSpent`(value: Long?) {
        this.timeSpent = value
    }
    open fun `realmGet$submissionDate`(): Long? = submissionDate
    open fun `realmSet$submissionDate`(value: Long?) {
        this.submissionDate = value
    }
}
