package hu.obroria.ellenorzo.data.local.guardian

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject

/**
 * Realm subclasses model classes, so this must stay open, and every field has a default so Realm
 * gets a no-argument constructor.
 */
open class GuardianRealm(
    var realmUid: String? = null,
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
) : RealmModel.ProfileSpecific, RealmObject()
