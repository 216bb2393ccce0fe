package hu.obroria.ellenorzo.data.local.elriRa

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject

/**
 * Every parameter has a default so a no-argument constructor exists; profileId fulfils
 * RealmModel.ProfileSpecific.
 */
open class LanguageSubTaskRealm(
    var realmUid: String? = null,
    var id: String? = null,
    var title: String? = null,
    var durationInMinutes: Long? = null,
    var xeropanLessonId: Long? = null,
    var percent: Long? = null,
    var timeSpent: Long? = null,
    var submissionDate: Long? = null,
    override var profileId: String? = null
) : RealmObject(), RealmModel.ProfileSpecific
