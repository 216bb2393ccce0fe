/*
 * Defines the persisted Realm row for one QuameVo. Every constructor parameter has a default, so
 * Kotlin also generates the no-argument constructor that Realm needs to build instances. realmUid
 * is the primary key, which the DAO fills with a profile-prefixed group and id string. The emails
 * and phone numbers are kept as RealmLists of strings. profileId satisfies the profile-specific
 * model interface.
 */
package hu.obroria.ellenorzo.data.local.quamevo

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm type model for [QuameVo]
 */
open class QuameVoRealm(
    @PrimaryKey var realmUid: String? = null,
    var quameVoId: String? = null,
    var groupId: String? = null,
    override var profileId: String? = null,
    var name: String? = null,
    var emails: RealmList<String> = RealmList(),
    var phoneNumbers: RealmList<String> = RealmList(),
    var educationTypeDescription: String? = null,
    var groupName: String? = null,
    var groupSortIndex: Int? = null,
    var typeCode: Int? = null
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
    /**
     * Each setter here only assigns the Kotlin property and does no database work of its own.
     */
    open fun `realmSet$realmUid`(value: String?) {
        this.realmUid = value
    }
    open fun `realmGet$quameVoId`(): String? = quameVoId
    open fun `realmSet$quameVoId`(value: String?) {
        this.quameVoId = value
    }
    open fun `realmGet$groupId`(): String? = groupId
    open fun `realmSet$groupId`(value: String?) {
        this.groupId = value
    }
    open fun `realmGet$profileId`(): String? = profileId
    open fun `realmSet$profileId`(value: String?) {
        this.profileId = value
    }
    open fun `realmGet$name`(): String? = name
    open fun `realmSet$name`(value: String?) {
        this.name = value
    }
    /**
     * The list getters hand back the stored RealmList itself, not a copy, so callers that change
     * it change the held list.
     */
    open fun `realmGet$emails`(): RealmList<String> = emails
    open fun `realmSet$emails`(value: RealmList<String>) {
        this.emails = value
    }
    open fun `realmGet$phoneNumbers`(): RealmList<String> = phoneNumbers
    open fun `realmSet$phoneNumbers`(value: RealmList<String>) {
        this.phoneNumbers = value
    }
    open fun `realmGet$educationTypeDescription`(): String? = educationTypeDescription
    open fun `realmSet$educationTypeDescription`(value: String?) {
        this.educationTypeDescription = value
    }
    open fun `realmGet$groupName`(): String? = groupName
    open fun `realmSet$groupName`(value: String?) {
        this.groupName = value
    }
    /**
     * groupSortIndex and typeCode are nullable. When reading, the DAO asserts typeCode with !! but
     * passes groupSortIndex through unchecked.
     */
    open fun `realmGet$groupSortIndex`(): Int? = groupSortIndex
    open fun `realmSet$groupSortIndex`(value: Int?) {
        this.groupSortIndex = value
    }
    open fun `realmGet$typeCode`(): Int? = typeCode
    open fun `realmSet$typeCode`(value: Int?) {
        this.typeCode = value
    }
}
