package hu.obroria.ellenorzo.data.local.timetable

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored attachment of a lesson. Open with defaults on every parameter, giving Realm the
 * no-argument constructor it needs.
 */
open class TimeTableItemAttachmentRealm(
    @PrimaryKey var realmUid: String = "",
    var uid: String = "",
    var name: String = "",
    override var profileId: String = ""
) : RealmObject(), RealmModel.ProfileSpecific
