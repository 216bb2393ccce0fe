/*
 * Persists one timetable day of one profile as a Realm row: a primary key, a nullable start in
 * epoch milliseconds and the owning profile, each with a realmGet$/realmSet$ pair over its
 * property.
 */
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
    var date: Long? = null,
    override var profileId: String = ""
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$id`(): String = id
    /**
     * id is the primary key, which Realm refuses to change on a managed row.
     */
    open fun `realmSet$id`(value: String) {
        this.id = value
    }
    /**
     * A null date makes TimeTableDayDaoImpl's toModel throw at date!!.
     */
    open fun `realmGet$date`(): Long? = date
    open fun `realmSet$date`(value: Long?) {
        this.date = value
    }
    open fun `realmGet$profileId`(): String = profileId
    open fun `realmSet$profileId`(value: String) {
        this.profileId = value
    }
}
