/*
 * Converts institutes between the Institute model and InstituteRealm rows. It supplies a field map
 * and two conversion functions to Realm.ListDao, whose constructor takes the Realm configuration
 * builder.
 */
package hu.obroria.ellenorzo.data.local.institute

import hu.obroria.ellenorzo.data.model.Institute
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import kotlin.reflect.KProperty1

class InstituteDaoImpl(
    configBuilder: RealmConfiguration.Builder,
) : Realm.ListDao<String, Institute, InstituteRealm>(configBuilder), InstituteDao {

    /**
     * Pairs each model property with its Realm property. Only id and instituteCode are listed, so
     * no other field has a mapping here.
     */
    override val fieldMap = hashMapOf<KProperty1<Institute, Any?>, KProperty1<InstituteRealm, Any?>>(
        Institute::id to InstituteRealm::id,
        Institute::instituteCode to InstituteRealm::instituteCode,
    )

    /**
     * The !! on id, instituteCode, name, url and city throws NullPointerException for a row where
     * any of them is null. Only environmentName may be null.
     */
    override fun InstituteRealm.toModel() = Institute(
        id = id!!,
        instituteCode = instituteCode!!,
        name = name!!,
        url = url!!,
        city = city!!,
        environmentName = environmentName,
    )

    override fun Institute.toRealmModel() = InstituteRealm(
        id = id,
        instituteCode = instituteCode,
        name = name,
        url = url,
        city = city,
        environmentName = environmentName,
    )
}
