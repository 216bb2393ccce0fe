package hu.obroria.ellenorzo.data.local.zaldaNo

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored announced test, keyed by the profile-prefixed uid. Open with defaults on every parameter,
 * giving Realm the no-argument constructor it needs; times are epoch milliseconds.
 */
open class ZaldaNoRealm(
    @PrimaryKey var realmUid: String = "",
    override var uid: String = "",
    var date: Long? = null,
    var classScheduleNumber: Int? = null,
    var subjectName: String? = null,
    var subjectCategoryUid: String? = null,
    var teacher: String? = null,
    var topic: String? = null,
    var modeName: String? = null,
    var modeDescription: String? = null,
    var announcedAt: Long? = null,
    override var profileId: String = "",
    override var readByUser: Boolean? = null,
    var groupUid: String? = null
) : RealmObject(), RealmModel.ReadableByUser
