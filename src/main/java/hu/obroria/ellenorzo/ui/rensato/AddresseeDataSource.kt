/*
 * Declares the lookups of the addressee picker, each a Single that emits one whole list or fails.
 * Lookups that depend on a class take its id; the rest take nothing.
 */
package hu.obroria.ellenorzo.ui.rensato

import hu.obroria.ellenorzo.data.model.AddresseeType
import hu.obroria.ellenorzo.data.model.EmployeeDetails
import hu.obroria.ellenorzo.data.model.GuardianEAdmin
import hu.obroria.ellenorzo.data.model.KretaClass
import io.reactivex.Single

/**
 * The lists the addressee picker offers, for the signed-in profile, as RensaToViewModelImpl calls them.
 */
interface AddresseeDataSource {
    /**
     * The addressee types the profile may write to.
     */
    fun fetchAddresseeTypes(): Single<List<AddresseeType>>

    /**
     * The types whose addressees are chosen per class (guardians and SZMK representatives of a class).
     */
    fun fetchClassAddresseeTypes(): Single<List<AddresseeType>>

    /**
     * The classes whose ids fetchAddressees and fetchSzmkRepresentatives take.
     */
    fun fetchClasses(): Single<List<KretaClass>>

    /**
     * The guardians of the class with the given id.
     */
    fun fetchAddressees(classId: Long): Single<List<GuardianEAdmin>>

    /**
     * The SZMK representatives of the class with the given id.
     */
    fun fetchSzmkRepresentatives(classId: Long): Single<List<GuardianEAdmin>>

    /**
     * The employee lists take no class id; RensaToViewModelImpl chooses one of them by the
     * addressee type's code.
     */
    fun fetchTeachers(): Single<List<EmployeeDetails>>

    fun fetchDirectors(): Single<List<EmployeeDetails>>

    fun fetchQuameVos(): Single<List<EmployeeDetails>>

    fun fetchAdministrators(): Single<List<EmployeeDetails>>
}
