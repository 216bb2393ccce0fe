/*
 * Persists one subject's average data as a Realm row that belongs to a single profile. Each field
 * has a realmGet$/realmSet$ pair that reads or writes the Kotlin property directly, so on an
 * unmanaged instance the pair behaves like the property itself. realmUid alone is the primary key,
 * so the same uid can be stored once for each profile only while their prefixes differ.
 */
package hu.obroria.ellenorzo.data.local.subject

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored averages of a subject, keyed by the profile-prefixed uid; sortedListOfAverages holds the
 * averages joined by ';'. Open with defaults on every parameter, giving Realm the no-argument
 * constructor it needs.
 */
open class SubjectRealm(
    @PrimaryKey var realmUid: String = "",
    var uid: String = "",
    override var profileId: String = "",
    var subject: String? = null,
    var subjectCategoryUid: String? = null,
    var average: String? = null,
    var sumOfWeightedEvaluations: Int? = null,
    var sumOfWeights: Int? = null,
    var sortIndex: Int? = null,
    var educationTypeName: String? = null,
    var educationTypeUid: String? = null,
    var educationTypeSortIndex: Int? = null,
    var sortedListOfAverages: String? = null,
    var groupUid: String? = null
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String = realmUid
    /**
     * realmUid is the primary key, and Realm refuses to change it on a managed object, so set it
     * before the object is copied into Realm.
     */
    open fun `realmSet$realmUid`(value: String) {
        this.realmUid = value
    }
    /**
     * uid is the unprefixed id and has no uniqueness constraint, so two profiles may store the
     * same uid.
     */
    open fun `realmGet$uid`(): String = uid
    open fun `realmSet$uid`(value: String) {
        this.uid = value
    }
    /**
     * profileId overrides the member of RealmModel.ProfileSpecific, so this pair also backs that
     * interface's property.
     */
    open fun `realmGet$profileId`(): String = profileId
    open fun `realmSet$profileId`(value: String) {
        this.profileId = value
    }
    open fun `realmGet$subject`(): String? = subject
    open fun `realmSet$subject`(value: String?) {
        this.subject = value
    }
    open fun `realmGet$subjectCategoryUid`(): String? = subjectCategoryUid
    open fun `realmSet$subjectCategoryUid`(value: String?) {
        this.subjectCategoryUid = value
    }
    /**
     * average is a String, so it is stored and returned as given, with no numeric parsing or
     * rounding.
     */
    open fun `realmGet$average`(): String? = average
    open fun `realmSet$average`(value: String?) {
        this.average = value
    }
    /**
     * Both sums are nullable Ints, so null means the value is absent, which is not the same as a
     * stored 0.
     */
    open fun `realmGet$sumOfWeightedEvaluations`(): Int? = sumOfWeightedEvaluations
    open fun `realmSet$sumOfWeightedEvaluations`(value: Int?) {
        this.sumOfWeightedEvaluations = value
    }
    open fun `realmGet$sumOfWeights`(): Int? = sumOfWeights
    open fun `realmSet$sumOfWeights`(value: Int?) {
        this.sumOfWeights = value
    }
    open fun `realmGet$sortIndex`(): Int? = sortIndex
    open fun `realmSet$sortIndex`(value: Int?) {
        this.sortIndex = value
    }
    open fun `realmGet$educationTypeName`(): String? = educationTypeName
    open fun `realmSet$educationTypeName`(value: String?) {
        this.educationTypeName = value
    }
    open fun `realmGet$educationTypeUid`(): String? = educationTypeUid
    open fun `realmSet$educationTypeUid`(value: String?) {
        this.educationTypeUid = value
    }
    open fun `realmGet$educationTypeSortIndex`(): Int? = educationTypeSortIndex
    open fun `realmSet$educationTypeSortIndex`(value: Int?) {
        this.educationTypeSortIndex = value
    }
    /**
     * The whole joined string is read and written at once, so changing one average means rewriting
     * the entire value.
     */
    open fun `realmGet$sortedListOfAverages`(): String? = sortedListOfAverages
    open fun `realmSet$sortedListOfAverages`(value: String?) {
        this.sortedListOfAverages = value
    }
    open fun `realmGet$groupUid`(): String? = groupUid
    open fun `realmSet$groupUid`(value: String?) {
        this.groupUid = value
    }
}
