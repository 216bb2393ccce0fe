/*
 * Realm entity for one timetable week of a profile, with start and end kept as epoch milliseconds
 * and realmUid as the primary key. Every field is nullable and defaults to null, so an empty
 * instance can be created and filled later.
 */
package hu.obroria.ellenorzo.data.local.timetable

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open, with a default on every parameter, which gives Kotlin the no-argument constructor that
 * Realm requires.
 */
open class TimeTableWeekRealm(
    @PrimaryKey var realmUid: String? = null,
    var uid: String? = null,
    var typeDescription: String? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
    var numberOfWeek: Int? = null,
    override var profileId: String? = null
) : RealmObject(),
    RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
    open fun `realmGet$uid`(): String? = uid
    open fun `realmGet$typeDescription`(): String? = typeDescription
    open fun `realmGet$startDate`(): Long? = startDate
    open fun `realmGet$endDate`(): Long? = endDate
    open fun `realmGet$numberOfWeek`(): Int? = numberOfWeek
    open fun `realmGet$profileId`(): String? = profileId
}
