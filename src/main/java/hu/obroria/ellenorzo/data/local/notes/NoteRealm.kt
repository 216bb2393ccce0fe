/*
 * Defines the Realm row for a note: its type, title, content, teacher, times and group, with
 * realmUid as the primary key. Each stored property has a realmGet$/realmSet$ pair that reads or
 * writes the backing Kotlin property, and a managed proxy replaces these.
 */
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
) : RealmObject(), RealmModel.ReadableByUser {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String = realmUid
    /**
     * Realm rejects changing the primary key of a stored object, so set realmUid only before the
     * row is first written.
     */
    open fun `realmSet$realmUid`(value: String) {
        this.realmUid = value
    }
    open fun `realmGet$uid`(): String = uid
    open fun `realmSet$uid`(value: String) {
        this.uid = value
    }
    open fun `realmGet$typeName`(): String? = typeName
    open fun `realmSet$typeName`(value: String?) {
        this.typeName = value
    }
    open fun `realmGet$typeDescription`(): String? = typeDescription
    open fun `realmSet$typeDescription`(value: String?) {
        this.typeDescription = value
    }
    open fun `realmGet$title`(): String? = title
    open fun `realmSet$title`(value: String?) {
        this.title = value
    }
    open fun `realmGet$content`(): String? = content
    open fun `realmSet$content`(value: String?) {
        this.content = value
    }
    open fun `realmGet$seenByTutelary`(): Long? = seenByTutelary
    /**
     * seenByTutelary stays null until a time is set, and NoteDaoImpl maps null to a null
     * seenByGuardian.
     */
    open fun `realmSet$seenByTutelary`(value: Long?) {
        this.seenByTutelary = value
    }
    open fun `realmGet$teacher`(): String? = teacher
    open fun `realmSet$teacher`(value: String?) {
        this.teacher = value
    }
    open fun `realmGet$date`(): Long? = date
    /**
     * date holds the note's recordDate in epoch milliseconds; NoteDaoImpl reads null back as
     * Instant.ofEpochMilli(0).
     */
    open fun `realmSet$date`(value: Long?) {
        this.date = value
    }
    open fun `realmGet$creatingTime`(): Long? = creatingTime
    /**
     * creatingTime follows the same rule: 1500 here reads back as 1.5 seconds past the epoch.
     */
    open fun `realmSet$creatingTime`(value: Long?) {
        this.creatingTime = value
    }
    open fun `realmGet$profileId`(): String = profileId
    open fun `realmSet$profileId`(value: String) {
        this.profileId = value
    }
    open fun `realmGet$groupUid`(): String? = groupUid
    /**
     * groupUid is nullable and copied as given in both directions.
     */
    open fun `realmSet$groupUid`(value: String?) {
        this.groupUid = value
    }
    open fun `realmGet$readByUser`(): Boolean? = readByUser
    /**
     * readByUser is nullable, so null is stored as given and differs from false.
     */
    open fun `realmSet$readByUser`(value: Boolean?) {
        this.readByUser = value
    }
}
