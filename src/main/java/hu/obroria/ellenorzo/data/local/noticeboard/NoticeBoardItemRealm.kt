package hu.obroria.ellenorzo.data.local.noticeboard

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored notice, keyed by the profile-prefixed uid. Open with defaults on every parameter, giving
 * Realm the no-argument constructor it needs; times are epoch milliseconds.
 */
open class NoticeBoardItemRealm(
    @PrimaryKey var realmUid: String = "",
    override var uid: String = "",
    var expireStartTime: Long? = null,
    var expireEndTime: Long? = null,
    var content: String? = null,
    var title: String? = null,
    var madeBy: String? = null,
    override var profileId: String = "",
    override var readByUser: Boolean? = null
) : RealmObject(), RealmModel.ReadableByUser
