/*
 * Stores and reads Profile records in a Realm database, converting between the Profile model and
 * its ProfileRealm row. Lookups go through getByQuery and return a Single list. Saves and deletes
 * run inside executeTransaction and are reduced to a Completable with ignoreElements, so callers
 * only learn whether the work finished or failed. saveProfile builds its row with toRealmModel,
 * and toModel maps a row back to a Profile. Instants are stored as epoch milliseconds, and the
 * role is stored as a name string.
 */
package hu.obroria.ellenorzo.data.local.profile

import io.reactivex.Completable
import io.reactivex.Single

import com.yh.krealmextensions.getRealm as a
import com.yh.krealmextensions.k

import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.data.realm.Realm

import io.realm.r0_2
import io.realm.t0_2

import java.util.ArrayList

import kotlin.reflect.KProperty1

import org.threeten.bp.Instant


import realmmodels.ProfileLinkedModels

/**
 * The generic arguments give the base ListDao String keys, Profile models and ProfileRealm rows;
 * configBuilder is passed to it unchanged.
 */
class ProfileDaoImpl(configBuilder: r0_2.a_2) : Realm.ListDao<String, Profile, ProfileRealm>(configBuilder), ProfileDao {
    /**
     * Pairs Profile properties with ProfileRealm fields; only id (as profileId) and instituteCode
     * are listed here.
     */
    override val fieldMap: HashMap<KProperty1<Profile, Any?>, KProperty1<ProfileRealm, Any?>> = hashMapOf(
            Profile::id to ProfileRealm::profileId,
            Profile::instituteCode to ProfileRealm::instituteCode)

    /**
     * For every class in ProfileLinkedModels.classes, runs the same call chain keyed on the
     * profileId field and the given id, all inside one executeTransaction block; an empty class
     * list makes this complete with nothing done.
     */
    override fun deepDeleteProfile(id: String): Completable {
        return executeTransaction { realm ->
            ProfileLinkedModels.classes.forEach { realm.a().g0(it.java).c("profileId", id).d().d() }
        }.ignoreElements()
    }

    override fun saveProfile(profile: Profile): Completable {
        // existing is null when no stored row has this id; if several rows match, lastOrNull takes
        // the creationTime of the last one.
        return executeTransaction { realm ->
            // Keep the creation time of an already stored profile
            val existing = query { equalTo(it, Profile::id, profile.id) }
                    .map { it.creationTime }
                    .lastOrNull()

            val realmModel = profile.toRealmModel()
            // Example: a stored row with creationTime 1000 and an incoming profile whose
            // creationTime converts to 5000 is written with 1000; a profile with a new id keeps
            // 5000.
            if (existing != null) realmModel.creationTime = existing
            // k() is only reached after creationTime has been settled on realmModel.
            realmModel.k()
        }.ignoreElements()
    }

    override fun getAllByInstituteUserId(instituteCode: String, instituteUserId: Int): Single<List<Profile>> {
        // instituteUserId is passed as text, so 42 is matched as "42"; b.g() sits between the two
        // c calls.
        return getByQuery {
            c("instituteCode", instituteCode)
            b.g()
            c("instituteUserId", instituteUserId.toString())
        }
    }

    override fun getAllByStudentId(instituteCode: String, studentId: Int): Single<List<Profile>> {
        // Same shape as getAllByInstituteUserId, but on the studentId field, so 7 is matched as
        // "7".
        return getByQuery {
            c("instituteCode", instituteCode)
            b.g()
            c("studentId", studentId.toString())
        }
    }

    /**
     * Null studentEmail, studentPhone and teszekAszfUrl become empty strings. address is copied
     * into a new ArrayList. creationTime and nextServerDeployDate are read as epoch milliseconds,
     * so 1000 becomes one second after the epoch, and role goes through SupportedRole.parse.
     */
    override fun ProfileRealm.toModel() = Profile(
            fullName = fullName,
            studentName = studentName,
            studentEmail = studentEmail.orEmpty(),
            studentPhone = studentPhone.orEmpty(),
            role = SupportedRole.parse(role),
            instituteName = instituteName,
            instituteCode = instituteCode,
            instituteUserId = instituteUserId,
            studentId = studentId,
            schoolYearId = schoolYearId,
            birthName = birthName,
            yearOfBirth = yearOfBirth,
            monthOfBirth = monthOfBirth,
            dayOfBirth = dayOfBirth,
            placeOfBirth = placeOfBirth,
            mothersName = mothersName,
            address = ArrayList(address),
            creationTime = Instant.ofEpochMilli(creationTime),
            subNumber = subNumber,
            eAdministrationIsActive = eAdministrationIsActive,
            eAdminAccessControlIsActive = eAdminAccessControlIsActive,
            eAdminMealIsActive = eAdminMealIsActive,
            eAdminQuestionnairesIsActive = eAdminQuestionnairesIsActive,
            eAdminLEPIsActive = eAdminLEPIsActive,
            eMessagingIsActive = eMessagingIsActive,
            bankAccountNumber = bankAccountNumber,
            bankAccountOwnerType = bankAccountOwnerType,
            bankAccountOwnerName = bankAccountOwnerName,
            bankAccountIsReadOnly = bankAccountIsReadOnly,
            lessonsThemeIsVisible = lessonsThemeIsVisible,
            classAverageIsVisible = classAverageIsVisible,
            delayOfNotifications = delayOfNotifications,
            schoolYearUid = schoolYearUid,
            instituteUid = instituteUid,
            nextServerDeployDate = Instant.ofEpochMilli(nextServerDeployDate),
            teszekIsActive = teszekIsActive,
            teszekAszfUrl = teszekAszfUrl.orEmpty()
    )

    /**
     * Reverse mapping: id is written to profileId, role is stored as role.roleName, address is
     * copied into a new t0_2<String>, and both Instants become epoch milliseconds. Email, phone
     * and teszekAszfUrl are written as given, so the empty strings that toModel puts in place of
     * null are stored as empty strings.
     */
    override fun Profile.toRealmModel() = ProfileRealm(
            profileId = id,
            fullName = fullName,
            studentName = studentName,
            studentEmail = studentEmail,
            studentPhone = studentPhone,
            role = role.roleName,
            instituteName = instituteName,
            instituteCode = instituteCode,
            instituteUserId = instituteUserId,
            studentId = studentId,
            schoolYearId = schoolYearId,
            birthName = birthName,
            yearOfBirth = yearOfBirth,
            monthOfBirth = monthOfBirth,
            dayOfBirth = dayOfBirth,
            placeOfBirth = placeOfBirth,
            mothersName = mothersName,
            address = t0_2<String>().apply { this.addAll(address.toList()) },
            creationTime = creationTime.toEpochMilli(),
            subNumber = subNumber,
            eAdministrationIsActive = eAdministrationIsActive,
            eAdminAccessControlIsActive = eAdminAccessControlIsActive,
            eAdminMealIsActive = eAdminMealIsActive,
            eAdminQuestionnairesIsActive = eAdminQuestionnairesIsActive,
            eAdminLEPIsActive = eAdminLEPIsActive,
            eMessagingIsActive = eMessagingIsActive,
            bankAccountNumber = bankAccountNumber,
            bankAccountOwnerType = bankAccountOwnerType,
            bankAccountOwnerName = bankAccountOwnerName,
            bankAccountIsReadOnly = bankAccountIsReadOnly,
            lessonsThemeIsVisible = lessonsThemeIsVisible,
            classAverageIsVisible = classAverageIsVisible,
            delayOfNotifications = delayOfNotifications,
            schoolYearUid = schoolYearUid,
            instituteUid = instituteUid,
            nextServerDeployDate = nextServerDeployDate.toEpochMilli(),
            teszekIsActive = teszekIsActive,
            teszekAszfUrl = teszekAszfUrl
    )
}
