/*
 * Converts guardians between the domain Guardian and the stored GuardianRealm row, with the shared
 * profile-scoped storage behaviour coming from Realm.ProfileSpecificDao. toModel and toRealmModel
 * mirror each other and copy the same fields across. The name prefix is flattened to its string
 * form, and the birth date is flattened to epoch milliseconds.
 */
package hu.obroria.ellenorzo.data.local.guardian

import hu.obroria.ellenorzo.data.model.Guardian
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import org.threeten.bp.Instant
import kotlin.reflect.KProperty1

/**
 * configBuilder goes straight to the base DAO constructor, and the class holds no state of its own
 * apart from fieldMap.
 */
class GuardianDaoImpl(
    configBuilder: RealmConfiguration.Builder
) : Realm.ProfileSpecificDao<String, Guardian, GuardianRealm>(configBuilder), GuardianDao {

    /**
     * namePrefix and dateOfBirth are stored in plain form and rebuilt here; a null date stays null
     * rather than becoming a Instant.
     */
    override fun GuardianRealm.toModel() =
        Guardian(
            profileId = profileId!!,
            id = uid!!,
            name = name!!,
            email = email,
            phoneNumber = phoneNumber,
            isLegalRepresentative = isLegalRepresentative,
            namePrefix = Guardian.NamePrefix.parse(namePrefix),
            surname = surname,
            firstname = firstname,
            surnameOfBirth = surnameOfBirth,
            firstnameOfBirth = firstnameOfBirth,
            mothersSurname = mothersSurname,
            mothersFirstname = mothersFirstname,
            placeOfBirth = placeOfBirth,
            dateOfBirth = dateOfBirth?.let { Instant.ofEpochMilli(it) },
        )

    /**
     * The primary key realmUid comes from prefixWithProfileId(id), while uid keeps the bare id
     * that toModel hands back as Guardian.id. The birth date drops any sub-millisecond part here,
     * so it round-trips only to millisecond precision.
     */
    override fun Guardian.toRealmModel() = GuardianRealm(
        realmUid = prefixWithProfileId(id),
        profileId = profileId,
        uid = id,
        name = name,
        email = email,
        phoneNumber = phoneNumber,
        isLegalRepresentative = isLegalRepresentative,
        namePrefix = namePrefix?.namePrefix,
        surname = surname,
        firstname = firstname,
        surnameOfBirth = surnameOfBirth,
        firstnameOfBirth = firstnameOfBirth,
        mothersSurname = mothersSurname,
        mothersFirstname = mothersFirstname,
        placeOfBirth = placeOfBirth,
        dateOfBirth = dateOfBirth?.toEpochMilli()
    )

    /**
     * Lists only profileId and id, and Guardian::id is paired with uid rather than with the
     * primary key realmUid.
     */
    override val fieldMap: HashMap<KProperty1<Guardian, Any?>, KProperty1<GuardianRealm, Any?>> =
        hashMapOf(Guardian::profileId to GuardianRealm::profileId, Guardian::id to GuardianRealm::uid)
}
