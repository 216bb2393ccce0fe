/*
 * Stores and loads QuameVo records through Realm by converting each model to a QuameVoRealm row
 * and back. The inherited base DAO uses the field map to turn model-property queries into Realm
 * field queries. It calls the two extension converters on every write and read.
 */
package hu.obroria.ellenorzo.data.local.quamevo

import hu.obroria.ellenorzo.data.model.QuameVo
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import kotlin.reflect.KProperty1

/**
 * Implementation of [QuameVoDao], based on Realm
 */
class QuameVoDaoImpl(
    configBuilder: RealmConfiguration.Builder
) : Realm.ProfileSpecificDao<String, QuameVo, QuameVoRealm>(configBuilder), QuameVoDao {

    /**
     * Maps model properties to Realm fields, covering only quameVoId and profileId.
     */
    override val fieldMap = hashMapOf<KProperty1<QuameVo, *>, KProperty1<QuameVoRealm, *>>(
        QuameVo::quameVoId to QuameVoRealm::quameVoId,
        QuameVo::profileId to QuameVoRealm::profileId
    )

    /**
     * Every nullable column except groupSortIndex is asserted with !!, so a row missing any of
     * them throws NullPointerException; typeCode is parsed back into the enum.
     */
    override fun QuameVoRealm.toModel(): QuameVo =
        QuameVo(
            quameVoId!!,
            groupId!!,
            profileId!!,
            name!!,
            emails.toList(),
            phoneNumbers.toList(),
            educationTypeDescription!!,
            groupName!!,
            groupSortIndex,
            QuameVo.QuameVoType.parse(typeCode!!)
        )

    /**
     * Key example: groupId "g1" and quameVoId "42" give "g1#42", which prefixWithProfileId then
     * scopes, so equal ids in different groups get separate rows.
     */
    override fun QuameVo.toRealmModel(): QuameVoRealm =
        QuameVoRealm(
            prefixWithProfileId("$groupId#$quameVoId"),
            quameVoId,
            groupId,
            profileId,
            name,
            RealmList<String>().apply { addAll(emails.map { it }) },
            RealmList<String>().apply { addAll(phoneNumbers.map { it }) },
            educationTypeDescription,
            groupName,
            groupSortIndex,
            type.value
        )
}
