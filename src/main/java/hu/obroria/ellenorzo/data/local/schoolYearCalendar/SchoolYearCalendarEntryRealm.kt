package hu.obroria.ellenorzo.data.local.schoolYearCalendar

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored school-year calendar day, keyed by the profile-prefixed uid. Open with defaults on every
 * parameter, giving Realm the no-argument constructor it needs; date is epoch milliseconds.
 */
open class SchoolYearCalendarEntryRealm(
    @PrimaryKey var realmUid: String = "",
    var uid: String? = null,
    override var profileId: String = "",
    var date: Long? = null,
    var type: String? = null,
    var typeDesc: String? = null,
    var irregularDayType: String? = null,
    var irregularDayTypeDesc: String? = null,
    var weekType: String? = null,
    var weekTypeDesc: String? = null,
    var groupUid: String? = null
) : RealmObject(), RealmModel.ProfileSpecific
