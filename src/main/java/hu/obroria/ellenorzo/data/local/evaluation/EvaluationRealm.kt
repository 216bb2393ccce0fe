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
    var date: Long = 0,
    var creatingTime: Long = 0,
    override var profileId: String = "",
    override var readByUser: Boolean? = null,
    var groupUid: String? = null,
    var educationTypeDisplayName: String = "",
    var educationTypeSortIndex: Int? = null,
    var sortIndex: Int? = null
) : RealmObject(), RealmModel.ReadableByUser
