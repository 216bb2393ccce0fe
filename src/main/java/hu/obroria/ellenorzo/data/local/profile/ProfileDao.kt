/*
 * Declares profile storage on top of a String-keyed ListDao: lookups by institute code plus a user
 * or student id, a save, and a deep delete by id.
 */
package hu.obroria.ellenorzo.data.local.profile

import io.reactivex.Completable
import io.reactivex.Single

import hu.obroria.ellenorzo.data.local.ListDao
import hu.obroria.ellenorzo.data.model.Profile

interface ProfileDao : ListDao<String, Profile> {
    fun getAllByInstituteUserId(instituteCode: String, instituteUserId: Int): Single<List<Profile>>

    fun getAllByStudentId(instituteCode: String, studentId: Int): Single<List<Profile>>

    fun saveProfile(profile: Profile): Completable

    fun deepDeleteProfile(id: String): Completable
}
