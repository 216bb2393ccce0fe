/*
 * Defines the stored row for one guardian, where every column is nullable and has a default. The
 * primary key realmUid is kept apart from the guardian's own uid, and profileId links the row to a
 * profile through RealmModel.ProfileSpecific. Each property is paired with an open get/set
 * accessor that reads or writes that same property. GuardianDaoImpl converts these rows to and
 * from Guardian.
 */
package hu.obroria.ellenorzo.data.local.guardian

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Realm needs in order to create instances.
 */
open class GuardianRealm(
    @PrimaryKey var realmUid: String? = null,
    override var profileId: String? = null,
    var uid: String? = null,
    var name: String? = null,
    var email: String? = null,
    var phoneNumber: String? = null,
    var isLegalRepresentative: Boolean? = null,
    var namePrefix: String? = null,
    var surname: String? = null,
    var firstname: String? = null,
    var surnameOfBirth: String? = null,
    var firstnameOfBirth: String? = null,
    var mothersSurname: String? = null,
    var mothersFirstname: String? = null,
    var placeOfBirth: String? = null,
    var dateOfBirth: Long? = null,
) : RealmModel.ProfileSpecific, RealmObject() {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
    open fun `realmSet$realmUid`(value: String?) {
        this.realmUid = value
    }
    open fun `realmGet$profileId`(): String? = profileId
    open fun `realmSet$profileId`(value: String?) {
        this.profileId = value
    }
    open fun `realmGet$uid`(): String? = uid
    open fun `realmSet$uid`(value: String?) {
        this.uid = value
    }
    open fun `realmGet$name`(): String? = name
    /**
     * GuardianDaoImpl.toModel asserts that name, profileId and uid are non-null, so storing null
     * in any of them makes that conversion throw.
     */
    open fun `realmSet$name`(value: String?) {
        this.name = value
    }
    open fun `realmGet$email`(): String? = email
    open fun `realmSet$email`(value: String?) {
        this.email = value
    }
    open fun `realmGet$phoneNumber`(): String? = phoneNumber
    open fun `realmSet$phoneNumber`(value: String?) {
        this.phoneNumber = value
    }
    open fun `realmGet$isLegalRepresentative`(): Boolean? = isLegalRepresentative
    open fun `realmSet$isLegalRepresentative`(value: Boolean?) {
        this.isLegalRepresentative = value
    }
    /**
     * Holds the string taken from Guardian.NamePrefix.namePrefix, and toModel turns it back with
     * Guardian.NamePrefix.parse.
     */
    open fun `realmGet$namePrefix`(): String? = namePrefix
    open fun `realmSet$namePrefix`(value: String?) {
        this.namePrefix = value
    }
    open fun `realmGet$surname`(): String? = surname
    open fun `realmSet$surname`(value: String?) {
        this.surname = value
    }
    open fun `realmGet$firstname`(): String? = firstname
    open fun `realmSet$firstname`(value: String?) {
        this.firstname = value
    }
    open fun `realmGet$surnameOfBirth`(): String? = surnameOfBirth
    open fun `realmSet$surnameOfBirth`(value: String?) {
        this.surnameOfBirth = value
    }
    open fun `realmGet$firstnameOfBirth`(): String? = firstnameOfBirth
    open fun `realmSet$firstnameOfBirth`(value: String?) {
        this.firstnameOfBirth = value
    }
    open fun `realmGet$mothersSurname`(): String? = mothersSurname
    open fun `realmSet$mothersSurname`(value: String?) {
        this.mothersSurname = value
    }
    open fun `realmGet$mothersFirstname`(): String? = mothersFirstname
    open fun `realmSet$mothersFirstname`(value: String?) {
        this.mothersFirstname = value
    }
    open fun `realmGet$placeOfBirth`(): String? = placeOfBirth
    open fun `realmSet$placeOfBirth`(value: String?) {
        this.placeOfBirth = value
    }
    /**
     * The value is milliseconds since the Unix epoch, as written by toEpochMilli; for example, one
     * second after 1970-01-01T00:00:00Z is stored as 1000.
     */
    open fun `realmGet$dateOfBirth`(): Long? = dateOfBirth
    open fun `realmSet$dateOfBirth`(value: Long?) {
        this.dateOfBirth = value
    }
}
