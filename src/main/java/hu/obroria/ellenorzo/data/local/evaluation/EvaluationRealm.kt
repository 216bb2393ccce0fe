/*
 * Realm model of one evaluation of a profile. Every property is a var with a default, so a row can
 * be built empty and filled field by field, and the accessor pairs below mirror the properties one
 * to one, reading and writing the Kotlin properties on an unmanaged instance. Nullable types give
 * optional columns; realmUid, uid, teacher, profileId and educationTypeDisplayName are non-null
 * and default to empty strings.
 */
package hu.obroria.ellenorzo.data.local.evaluation

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored evaluation, keyed by the profile-prefixed uid. Open with defaults on every parameter,
 * giving Realm the no-argument constructor it needs; times are epoch milliseconds.
 */
open class EvaluationRealm(
    @PrimaryKey var realmUid: String = "",
    override var uid: String = "",
    var form: String? = null,
    var typeName: String? = null,
    var typeDescription: String? = null,
    var formTypeName: String? = null,
    var formTypeDescription: String? = null,
    var subjectName: String? = null,
    var subjectCategoryUid: String? = null,
    var subjectCategoryDescription: String? = null,
    var subjectCategoryName: String? = null,
    var theme: String? = null,
    var modeName: String? = null,
    var modeDescription: String? = null,
    var weight: String? = null,
    var value: String? = null,
    var shortValue: String? = null,
    var numberValue: Int? = null,
    var seenByTutelary: Long? = null,
    var teacher: String = "",
    var date: Long? = null,
    var creatingTime: Long? = null,
    override var profileId: String = "",
    override var readByUser: Boolean? = null,
    var groupUid: String? = null,
    var educationTypeDisplayName: String = "",
    var educationTypeSortIndex: Int? = null,
    var sortIndex: Int? = null
) : RealmObject(), RealmModel.ReadableByUser {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String = realmUid
    /**
     * The backticks let these names hold a dollar sign, which a plain Kotlin name cannot. A
     * managed object refuses a new primary key, so realmUid has to be set before the object is
     * copied into the store.
     */
    open fun `realmSet$realmUid`(value: String) {
        this.realmUid = value
    }
    /**
     * uid is the evaluation's own id as the interface sees it, while the key is built per profile,
     * so the same uid under two profiles makes two rows.
     */
    open fun `realmGet$uid`(): String = uid
    open fun `realmSet$uid`(value: String) {
        this.uid = value
    }
    open fun `realmGet$form`(): String? = form
    open fun `realmSet$form`(value: String?) {
        this.form = value
    }
    open fun `realmGet$typeName`(): String? = typeName
    open fun `realmSet$typeName`(value: String?) {
        this.typeName = value
    }
    open fun `realmGet$typeDescription`(): String? = typeDescription
    open fun `realmSet$typeDescription`(value: String?) {
        this.typeDescription = value
    }
    open fun `realmGet$formTypeName`(): String? = formTypeName
    open fun `realmSet$formTypeName`(value: String?) {
        this.formTypeName = value
    }
    open fun `realmGet$formTypeDescription`(): String? = formTypeDescription
    open fun `realmSet$formTypeDescription`(value: String?) {
        this.formTypeDescription = value
    }
    open fun `realmGet$subjectName`(): String? = subjectName
    open fun `realmSet$subjectName`(value: String?) {
        this.subjectName = value
    }
    open fun `realmGet$subjectCategoryUid`(): String? = subjectCategoryUid
    open fun `realmSet$subjectCategoryUid`(value: String?) {
        this.subjectCategoryUid = value
    }
    open fun `realmGet$subjectCategoryDescription`(): String? = subjectCategoryDescription
    open fun `realmSet$subjectCategoryDescription`(value: String?) {
        this.subjectCategoryDescription = value
    }
    open fun `realmGet$subjectCategoryName`(): String? = subjectCategoryName
    open fun `realmSet$subjectCategoryName`(value: String?) {
        this.subjectCategoryName = value
    }
    open fun `realmGet$theme`(): String? = theme
    open fun `realmSet$theme`(value: String?) {
        this.theme = value
    }
    open fun `realmGet$modeName`(): String? = modeName
    open fun `realmSet$modeName`(value: String?) {
        this.modeName = value
    }
    open fun `realmGet$modeDescription`(): String? = modeDescription
    open fun `realmSet$modeDescription`(value: String?) {
        this.modeDescription = value
    }
    /**
     * weight and value are text columns and numberValue is a separate integer column; this class
     * converts none of them into another.
     */
    open fun `realmGet$weight`(): String? = weight
    open fun `realmSet$weight`(value: String?) {
        this.weight = value
    }
    open fun `realmGet$value`(): String? = value
    /**
     * The parameter shares the property's name, so this. is required: without it the line would
     * try to reassign the parameter, which Kotlin rejects.
     */
    open fun `realmSet$value`(value: String?) {
        this.value = value
    }
    open fun `realmGet$shortValue`(): String? = shortValue
    open fun `realmSet$shortValue`(value: String?) {
        this.shortValue = value
    }
    open fun `realmGet$numberValue`(): Int? = numberValue
    open fun `realmSet$numberValue`(value: Int?) {
        this.numberValue = value
    }
    open fun `realmGet$seenByTutelary`(): Long? = seenByTutelary
    open fun `realmSet$seenByTutelary`(value: Long?) {
        this.seenByTutelary = value
    }
    /**
     * teacher is non-null, so Kotlin rejects a null argument at compile time and a Java caller
     * passing null gets an exception from the parameter check; a missing teacher stays the empty
     * default.
     */
    open fun `realmGet$teacher`(): String = teacher
    open fun `realmSet$teacher`(value: String) {
        this.teacher = value
    }
    open fun `realmGet$date`(): Long? = date
    open fun `realmSet$date`(value: Long?) {
        this.date = value
    }
    open fun `realmGet$creatingTime`(): Long? = creatingTime
    open fun `realmSet$creatingTime`(value: Long?) {
        this.creatingTime = value
    }
    /**
     * profileId and readByUser implement the RealmModel.ReadableByUser members, so code written
     * against that interface reaches these columns without knowing this class.
     */
    open fun `realmGet$profileId`(): String = profileId
    open fun `realmSet$profileId`(value: String) {
        this.profileId = value
    }
    /**
     * readByUser has three states: a stored null is kept apart from false, and this setter writes
     * whichever value it gets.
     */
    open fun `realmGet$readByUser`(): Boolean? = readByUser
    open fun `realmSet$readByUser`(value: Boolean?) {
        this.readByUser = value
    }
    open fun `realmGet$groupUid`(): String? = groupUid
    open fun `realmSet$groupUid`(value: String?) {
        this.groupUid = value
    }
    open fun `realmGet$educationTypeDisplayName`(): String = educationTypeDisplayName
    open fun `realmSet$educationTypeDisplayName`(value: String) {
        this.educationTypeDisplayName = value
    }
    /**
     * Both sort indexes are nullable, so a row without an index keeps a null rather than 0.
     */
    open fun `realmGet$educationTypeSortIndex`(): Int? = educationTypeSortIndex
    open fun `realmSet$educationTypeSortIndex`(value: Int?) {
        this.educationTypeSortIndex = value
    }
    open fun `realmGet$sortIndex`(): Int? = sortIndex
    open fun `realmSet$sortIndex`(value: Int?) {
        this.sortIndex = value
    }
}
