package hu.obroria.ellenorzo.data.local.profile

import io.reactivex.Completable as a_2
import io.reactivex.Single as v_2

import hu.obroria.ellenorzo.data.local.ListDao
import hu.obroria.ellenorzo.data.model.Profile

interface ProfileDao : ListDao<String, Profile> {
    fun getAllByInstituteUserId(instituteCode: String, instituteUserId: Int): v_2<List<Profile>>

    fun getAllByStudentId(instituteCode: String, studentId: Int): v_2<List<Profile>>

    fun saveProfile(profile: Profile): a_2

    /**
     * Removes the profile together with every record that carries its id in a "profileId" field,
     * for each class in ProfileLinkedModels.
     */
    fun deepDeleteProfile(id: String): a_2
}
