/*
 * Defines a Realm-persisted, profile-specific submission record: identifiers, evaluation settings
 * and results, a state string, an acceptance flag and a list of sub-task submissions. The
 * constructor parameters only seed the mutable properties. Every property is nullable. Each
 * property has a matching open realmGet$/realmSet$ pair that reads or writes that property
 * directly.
 */
package hu.obroria.ellenorzo.data.local.elriRa

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, so ElriRaSubmissionRealm() is a valid no-argument call, which
 * Realm needs in order to create the objects it loads.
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
    /**
     * Primary key, so no two stored objects may share a realmUid; it is a separate column from id.
     */
    @PrimaryKey var realmUid: String? = realmUid
    var id: String? = id
    /**
     * Implements the profileId that RealmModel.ProfileSpecific requires.
     */
    override var profileId: String? = profileId

    var groupId: String? = groupId
    var assignmentId: String? = assignmentId

    /**
     * These three nullable flags are independent, and any of them may be null; nothing in this
     * class requires that a set flag comes with a filled-in value field.
     */
    var isEvaluationByText: Boolean? = isEvaluationByText
    var isEvaluationByPercentage: Boolean? = isEvaluationByPercentage
    var isEvaluationByMark: Boolean? = isEvaluationByMark
    var evaluationText: String? = evaluationText
    /**
     * Stored as Long, and null means no percentage, which is distinct from 0.
     */
    var evaluationPercent: Long? = evaluationPercent
    var evaluationMark: String? = evaluationMark
    /**
     * A free-form string, and this class enforces no set of allowed values.
     */
    var state: String? = state
    var isAccepted: Boolean? = isAccepted


    /**
     * The default is an empty RealmList, so a new object starts with an empty list; the property
     * is null only when null is passed explicitly.
     */
    var subTaskSubmissionList: RealmList<LanguageSubTaskSubmissionRealm>? = subTaskSubmissionList

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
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
    open fun `realmGet$groupId`(): String? = groupId
    open fun `realmSet$groupId`(value: String?) {
        this.groupId = value
    }
    open fun `realmGet$assignmentId`(): String? = assignmentId
    open fun `realmSet$assignmentId`(value: String?) {
        this.assignmentId = value
    }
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
    open fun `realmGet$state`(): String? = state
    open fun `realmSet$state`(value: String?) {
        this.state = value
    }
    open fun `realmGet$isAccepted`(): Boolean? = isAccepted
    open fun `realmSet$isAccepted`(value: Boolean?) {
        this.isAccepted = value
    }
    open fun `realmGet$subTaskSubmissionList`(): RealmList<LanguageSubTaskSubmissionRealm>? = subTaskSubmissionList
    open fun `realmSet$subTaskSubmissionList`(value: RealmList<LanguageSubTaskSubmissionRealm>?) {
        this.subTaskSubmissionList = value
    }
}
