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
) : RealmObject(), RealmModel.ProfileSpecific
