/*
 * Serves the addressee picker from the e-administration API. Each method takes the first value of
 * the API's Observable with firstOrError and maps the DTOs to models. The resulting Single fails
 * if the call errors or completes without a value. Most lists use toModels extensions; classes go
 * through DtoMapper.TO_KRETA_CLASSES, whose untyped result is cast to List<KretaClass>.
 */
package app.messages

import app.notification.DtoMapper
import hu.obroria.ellenorzo.data.model.AddresseeType
import hu.obroria.ellenorzo.data.model.EmployeeDetails
import hu.obroria.ellenorzo.data.model.GuardianEAdmin
import hu.obroria.ellenorzo.data.model.KretaClass
import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1
import hu.obroria.ellenorzo.data.remote.toModels
import hu.obroria.ellenorzo.ui.rensato.AddresseeDataSource
import io.reactivex.Single

/**
 * The addressee picker's lists, read from the e-administration for the signed-in profile.
 */
class AddresseeRepository(private val api: EAdminApiV1) : AddresseeDataSource {

    override fun fetchAddresseeTypes(): Single<List<AddresseeType>> = api.getAddresseeTypes().firstOrError().map { it.toModels() }

    override fun fetchClassAddresseeTypes(): Single<List<AddresseeType>> =
        api.getClassAddresseeTypes().firstOrError().map { it.toModels() }

    @Suppress("UNCHECKED_CAST")
    override fun fetchClasses(): Single<List<KretaClass>> =
        api.getClasses().firstOrError().map { DtoMapper.TO_KRETA_CLASSES.apply(it) as List<KretaClass> }

    /**
     * Returns the guardians of class classId. fetchSzmkRepresentatives below gives the same kind
     * of list for that class's representatives.
     */
    override fun fetchAddressees(classId: Long): Single<List<GuardianEAdmin>> = api.getGuardians(classId).firstOrError().map { it.toModels() }

    override fun fetchSzmkRepresentatives(classId: Long): Single<List<GuardianEAdmin>> =
        api.getSzmkRepresentatives(classId).firstOrError().map { it.toModels() }

    override fun fetchTeachers(): Single<List<EmployeeDetails>> = api.getTeachers().firstOrError().map { it.toModels() }

    override fun fetchDirectors(): Single<List<EmployeeDetails>> = api.getDirectors().firstOrError().map { it.toModels() }

    /**
     * fetchQuameVos reads the class masters endpoint.
     */
    override fun fetchQuameVos(): Single<List<EmployeeDetails>> = api.getClassMasters().firstOrError().map { it.toModels() }

    override fun fetchAdministrators(): Single<List<EmployeeDetails>> = api.getAdministrators().firstOrError().map { it.toModels() }
}
