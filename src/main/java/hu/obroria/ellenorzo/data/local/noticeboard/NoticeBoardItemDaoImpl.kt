/*
 * Converts notice board items between the NoticeBoardItem model and NoticeBoardItemRealm rows for
 * the inherited readable-by-user Realm store. The expiry window is stored as epoch milliseconds.
 */
package hu.obroria.ellenorzo.data.local.noticeboard

import hu.obroria.ellenorzo.data.model.NoticeBoardItem
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import org.threeten.bp.Instant
import kotlin.reflect.KProperty1

/**
 * Realm-backed store of the notice boards' items; an item is keyed by its uid under its profile.
 */
class NoticeBoardItemDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ReadableByUserDao<String, NoticeBoardItem, NoticeBoardItemRealm>(configBuilder), NoticeBoardItemDao {

    /**
     * id maps to the bare uid, not to realmUid.
     */
    override val fieldMap: HashMap<KProperty1<NoticeBoardItem, Any?>, KProperty1<NoticeBoardItemRealm, Any?>> = hashMapOf(
        NoticeBoardItem::profileId to NoticeBoardItemRealm::profileId,
        NoticeBoardItem::id to NoticeBoardItemRealm::uid
    )

    /**
     * A missing start or end becomes Instant.ofEpochMilli(0), so a stored null comes back as zero
     * and is written back as 0L, not null.
     */
    override fun NoticeBoardItemRealm.toModel() = NoticeBoardItem(
        id = uid,
        profileId = profileId,
        title = title,
        content = content,
        madeBy = madeBy,
        expireStartTime = Instant.ofEpochMilli(expireStartTime ?: 0),
        expireEndTime = Instant.ofEpochMilli(expireEndTime ?: 0),
        readByUser = readByUser
    )

    /**
     * realmUid comes from prefixWithProfileId(id), while title, content, madeBy and readByUser are
     * copied unchanged.
     */
    override fun NoticeBoardItem.toRealmModel() = NoticeBoardItemRealm(
        realmUid = prefixWithProfileId(id),
        uid = id,
        expireStartTime = expireStartTime.toEpochMilli(),
        expireEndTime = expireEndTime.toEpochMilli(),
        content = content,
        title = title,
        madeBy = madeBy,
        profileId = profileId,
        readByUser = readByUser
    )
}
