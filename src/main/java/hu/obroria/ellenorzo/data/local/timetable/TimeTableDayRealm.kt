package hu.obroria.ellenorzo.data.local.timetable

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored timetable day, keyed by the profile-prefixed start; date is epoch milliseconds. Open with
 * defaults on every parameter, giving Realm the no-argument constructor it needs.
 */
open class TimeTableDayRealm(
    @PrimaryKey var id: String = "",
    var date: Long = 0,
    override var profileId: String = ""
) : RealmObject(), RealmModel.ProfileSpecific
