/*
 * Keeps classwork teaching materials in Realm per profile and converts between the
 * ClassworkTeachingMaterial model and its Realm record. Queries name model properties, and
 * fieldMap pairs each one with its Realm property. The two conversions override hooks of the
 * ProfileSpecificDao base.
 */
package hu.obroria.ellenorzo.data.local.classwork

import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import kotlin.reflect.KProperty1

class ClassworkTeachingMaterialDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ProfileSpecificDao<String, ClassworkTeachingMaterial, ClassworkTeachingMaterialRealm>(
        configBuilder
    ),
    ClassworkTeachingMaterialDao {

    /**
     * Both queries below filter on classworkId and profileId, which are among these pairs.
     */
    override val fieldMap = hashMapOf<KProperty1<ClassworkTeachingMaterial, Any?>, KProperty1<ClassworkTeachingMaterialRealm, Any?>>(
        ClassworkTeachingMaterial::profileId to ClassworkTeachingMaterialRealm::profileId,
        ClassworkTeachingMaterial::id to ClassworkTeachingMaterialRealm::id,
        ClassworkTeachingMaterial::classworkId to ClassworkTeachingMaterialRealm::classworkId
    )

    /**
     * The id argument is matched against classworkId, not the material's own id, and both
     * conditions must hold; the result is returned as a Maybe.
     */
    override fun getClassworkTeachingMaterialClassworkIdAndProfile(id: String, profileId: String) =
        getByQuery { query ->
            query.equalTo(ClassworkTeachingMaterial::classworkId, id)
                .and()
                .equalTo(ClassworkTeachingMaterial::profileId, profileId)
        }.toMaybe()

    override fun observeClassworkTeachingMaterialByClassworkIdAndProfile(
        id: String,
        profileId: String
    ) =
        observeByQuery { query ->
            query.equalTo(ClassworkTeachingMaterial::classworkId, id)
                .and()
                .equalTo(ClassworkTeachingMaterial::profileId, profileId)
        }


    /**
     * Every field is asserted non-null with !!, so a record missing any of them throws
     * NullPointerException here; parse turns typeCode back into the enum.
     */
    override fun ClassworkTeachingMaterialRealm.toModel() =
        ClassworkTeachingMaterial(
            id = id!!,
            classworkId = classworkId!!,
            profileId = profileId!!,
            title = title!!,
            link = link!!,
            type = ClassworkTeachingMaterial.TeachingMaterialType.parse(typeCode!!)
        )

    /**
     * The primary key comes from prefixWithProfileId(id) rather than id alone, and the enum is
     * stored as its integer value.
     */
    override fun ClassworkTeachingMaterial.toRealmModel() =
        ClassworkTeachingMaterialRealm(
            realmUid = prefixWithProfileId(id),
            id = id,
            classworkId = classworkId,
            profileId = profileId,
            title = title,
            link = link,
            typeCode = type.value
        )
}
