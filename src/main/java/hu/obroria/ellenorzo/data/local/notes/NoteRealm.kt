package hu.obroria.ellenorzo.data.local.notes

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored note, keyed by the profile-prefixed uid. Open with defaults on every parameter, giving
 * Realm the no-argument constructor it needs; times are epoch milliseconds.
 */
open class NoteRealm(
    @PrimaryKey var realmUid: String = "",
    override var uid: String = "",
    var typeName: String? = null,
    var typeDescription: String? = null,
    var title: String? = null,
    var content: String? = null,
    var seenByTutelary: Long? = null,
    var teacher: String? = null,
    var date: Long? = null,
    var creatingTime: Long? = null,
    override var profileId: String = "",
    var groupUid: String? = null,
    override var readByUser: Boolean? = null
) : RealmObject(), RealmModel.ReadableByUser
