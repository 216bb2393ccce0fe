/*
 * Defines the Realm row for one school-year calendar day: its date, day type, irregular-day type,
 * week type and group. realmUid is the primary key, while uid here is nullable and plays no part
 * in identity. Each stored property has a realmGet$/realmSet$ pair that reads or writes the
 * backing Kotlin property.
 */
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
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String = realmUid
    /**
     * Realm rejects changing the primary key of a stored object, so set realmUid only before the
     * row is first written.
     */
    open fun `realmSet$realmUid`(value: String) {
        this.realmUid = value
    }
    open fun `realmGet$uid`(): String? = uid
    /**
     * Unlike other rows, uid is nullable and not an interface override, since this class
     * implements only ProfileSpecific.
     */
    open fun `realmSet$uid`(value: String?) {
        this.uid = value
    }
    open fun `realmGet$profileId`(): String = profileId
    open fun `realmSet$profileId`(value: String) {
        this.profileId = value
    }
    open fun `realmGet$date`(): Long? = date
    /**
     * date is epoch milliseconds or null; for example, 86400000 marks one day past the epoch.
     */
    open fun `realmSet$date`(value: Long?) {
        this.date = value
    }
    open fun `realmGet$type`(): String? = type
    open fun `realmSet$type`(value: String?) {
        this.type = value
    }
    open fun `realmGet$typeDesc`(): String? = typeDesc
    open fun `realmSet$typeDesc`(value: String?) {
        this.typeDesc = value
    }
    open fun `realmGet$irregularDayType`(): String? = irregularDayType
    /**
     * Each type code has its own description field, and a code and its description are set
     * separately.
     */
    open fun `realmSet$irregularDayType`(value: String?) {
        this.irregularDayType = value
    }
    open fun `realmGet$irregularDayTypeDesc`(): String? = irregularDayTypeDesc
    open fun `realmSet$irregularDayTypeDesc`(value: String?) {
        this.irregularDayTypeDesc = value
    }
    open fun `realmGet$weekType`(): String? = weekType
    open fun `realmSet$weekType`(value: String?) {
        this.weekType = value
    }
    open fun `realmGet$weekTypeDesc`(): String? = weekTypeDesc
    open fun `realmSet$weekTypeDesc`(value: String?) {
        this.weekTypeDesc = value
    }
    open fun `realmGet$groupUid`(): String? = groupUid
    open fun `realmSet$groupUid`(value: String?) {
        this.groupUid = value
    }
}
