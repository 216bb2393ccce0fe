/*
 * Maps groups between the Group model and GroupRealm rows for the inherited profile-specific Realm
 * store. Reads go through toModel and writes through toRealmModel. The two copy the same fields,
 * so a group survives a round trip unchanged.
 */
package hu.obroria.ellenorzo.data.local.group

import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import kotlin.reflect.KProperty1

/**
 * Realm-backed store of the students' classes and groups; a group is keyed by its uid under its
 * profile.
 */
class GroupDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ProfileSpecificDao<String, Group, GroupRealm>(configBuilder), GroupDao {

    /**
     * Pairs model properties with stored ones. Group::id goes to uid, which holds the bare id, not
     * to the primary key realmUid.
     */
    override val fieldMap: HashMap<KProperty1<Group, Any?>, KProperty1<GroupRealm, Any?>> = hashMapOf(
        Group::profileId to GroupRealm::profileId,
        Group::id to GroupRealm::uid
    )

    override fun GroupRealm.toModel() = Group(
        id = uid,
        profileId = profileId,
        name = name,
        isActive = isActive,
        sortIndex = sortIndex,
        educationTypeUid = educationTypeUid,
        educationTypeDescription = educationTypeDescription,
        quameVoUid = quameVoUid,
        quameVoAssistantUid = quameVoAssistantUid
    )

    /**
     * realmUid comes from prefixWithProfileId(id), while uid keeps id as given.
     */
    override fun Group.toRealmModel() = GroupRealm(
        realmUid = prefixWithProfileId(id),
        uid = id,
        profileId = profileId,
        name = name,
        isActive = isActive,
        sortIndex = sortIndex,
        educationTypeUid = educationTypeUid,
        educationTypeDescription = educationTypeDescription,
        quameVoUid = quameVoUid,
        quameVoAssistantUid = quameVoAssistantUid
    )
}
