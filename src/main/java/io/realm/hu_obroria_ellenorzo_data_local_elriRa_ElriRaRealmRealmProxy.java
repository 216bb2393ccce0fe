/*
 * Maps the ElriRaRealm model onto its stored table and copies plain instances into a realm.
 * ElriRaRealmColumnInfo resolves a column index for each field from the schema, and the static
 * block describes the nine expected columns. Each proxy binds itself to the realm, row and column
 * info that copyOrUpdate leaves in the thread's object context just before it calls the
 * constructor. copyOrUpdate returns objects this realm already manages unchanged, fills an
 * OsObjectBuilder from the getters, and copies each linked LanguageSubTaskRealm through that
 * type's copyOrUpdate with the same cache. It then creates or overwrites the row and wraps it in a
 * new proxy.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.elriRa.ElriRaRealm;
import hu.obroria.ellenorzo.data.local.elriRa.LanguageSubTaskRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Realm proxy class for model: {@link ElriRaRealm}. */
public class hu_obroria_ellenorzo_data_local_elriRa_ElriRaRealmRealmProxy extends ElriRaRealm
        implements RealmObjectProxy {

    public static final class ElriRaRealmColumnInfo extends dg.c_2 {
        public long realmUidIndex;
        public long idIndex;
        public long profileIdIndex;
        public long groupIdIndex;
        public long titleIndex;
        public long textIndex;
        public long deadlineIndex;
        public long creationTimeIndex;
        public long subTaskListIndex;

        public ElriRaRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine matches the nine index fields set below. The table is looked up by the literal
            // name "ElriRaRealm", which has to stay the same as the name given to the schema
            // builder in the static block.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ElriRaRealm");
            this.realmUidIndex = a("realmUid", "realmUid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
            this.groupIdIndex = a("groupId", "groupId", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.textIndex = a("text", "text", objectSchemaInfo);
            this.deadlineIndex = a("deadline", "deadline", objectSchemaInfo);
            this.creationTimeIndex = a("creationTime", "creationTime", objectSchemaInfo);
            this.subTaskListIndex = a("subTaskList", "subTaskList", objectSchemaInfo);
        }

        @Override
        public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
            final ElriRaRealmColumnInfo src = (ElriRaRealmColumnInfo) rawSrc;
            final ElriRaRealmColumnInfo dst = (ElriRaRealmColumnInfo) rawDst;
            dst.realmUidIndex = src.realmUidIndex;
            dst.idIndex = src.idIndex;
            dst.profileIdIndex = src.profileIdIndex;
            dst.groupIdIndex = src.groupIdIndex;
            dst.titleIndex = src.titleIndex;
            dst.textIndex = src.textIndex;
            dst.deadlineIndex = src.deadlineIndex;
            dst.creationTimeIndex = src.creationTimeIndex;
            dst.subTaskListIndex = src.subTaskListIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /** Shortened name of expectedObjectSchemaInfo. */
    public static final OsObjectSchemaInfo d;
    public ElriRaRealmColumnInfo columnInfo;
    public ProxyState<ElriRaRealm> proxyState;

    static {
        // The count 9 matches the nine columns named below, each with its RealmFieldType;
        // subTaskList alone is a LIST, naming LanguageSubTaskRealm as its target. realmUid is the
        // only column given true as its first flag, and it is the column copyOrUpdate searches
        // when update is set.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ElriRaRealm", false, 9, 0);
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, false);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        builder.b("", "groupId", RealmFieldType.STRING, false, false, false);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "text", RealmFieldType.STRING, false, false, false);
        builder.b("", "deadline", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "creationTime", RealmFieldType.INTEGER, false, false, false);
        builder.a("", "subTaskList", RealmFieldType.LIST, "LanguageSubTaskRealm");
        expectedObjectSchemaInfo = builder.d();
        d = expectedObjectSchemaInfo;
    }

    public hu_obroria_ellenorzo_data_local_elriRa_ElriRaRealmRealmProxy() {
        // Binds to the realm, row and column info its creator left in the thread's object context.
        a();
        proxyState.setConstructionFinished();
    }

    @Override
    public void a() {
        // Returning early keeps the first binding, so calling a() again after construction does
        // not rebind the proxy to whatever the object context holds later.
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate fills this context immediately before the constructor runs and clears it
        // right after, so the values read here belong to the row just written.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ElriRaRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ElriRaRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Copies an unmanaged object into the realm, overwriting the stored object with the same primary
     * key when update is set, and returns the managed proxy. Linked objects are copied the same way.
     */
    public static ElriRaRealm copyOrUpdate(Realm realm, ElriRaRealmColumnInfo columnInfo, ElriRaRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().getRealm$realm();
            if (otherRealm != null) {
                // A proxy owned by a realm on another thread is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only the same path counts as this realm; an object managed by a different realm
                // file on this thread falls through and is copied like a plain object. Frozen
                // objects skip this whole check and go straight to the cache lookup.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache is shared with the nested sub-task copies, so a source object reached twice
        // during one copy returns the proxy made the first time instead of writing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ElriRaRealm) cachedRealmObject;
        }

        Table table = realm.getSchema().getTable(ElriRaRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmUidIndex, object.getRealmUid());
        builder.addString(columnInfo.idIndex, object.getId());
        builder.addString(columnInfo.profileIdIndex, object.getProfileId());
        builder.addString(columnInfo.groupIdIndex, object.getGroupId());
        builder.addString(columnInfo.titleIndex, object.getTitle());
        builder.addString(columnInfo.textIndex, object.getText());
        builder.addInteger(columnInfo.deadlineIndex, object.getDeadline());
        builder.addInteger(columnInfo.creationTimeIndex, object.getCreationTime());
        RealmList<LanguageSubTaskRealm> subTaskListManaged = new RealmList<LanguageSubTaskRealm>();
        // A null source list is still written, as an empty list.
        if (object.getSubTaskList() != null) {
            for (LanguageSubTaskRealm item : object.getSubTaskList()) {
                // Each sub-task goes through its own proxy's copyOrUpdate with the same update
                // flag, cache and import flags, so nested objects follow the same
                // create-or-overwrite rule. The managed result is what gets added to the list.
                subTaskListManaged.add(hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskRealmRealmProxy.copyOrUpdate(realm, (hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskRealmRealmProxy.LanguageSubTaskRealmColumnInfo) realm.getSchema().getColumnInfo(LanguageSubTaskRealm.class), item, update, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.subTaskListIndex, subTaskListManaged);

        // With update, a stored row with the same primary key is overwritten; otherwise a new row is
        // created, and a key that is already stored fails there.
        long rowIndex = update ? table.findFirstString(columnInfo.realmUidIndex, object.getRealmUid()) : Table.NO_MATCH;
        UncheckedRow row;
        // rowIndex is NO_MATCH both when update is false and when no stored row has this realmUid.
        // For example, with update set and a realmUid not yet stored, a new row is still created.
        if (rowIndex != Table.NO_MATCH) {
            builder.updateExistingTopLevelObject();
            row = table.getUncheckedRow(rowIndex);
        } else {
            row = builder.createNewObject();
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        hu_obroria_ellenorzo_data_local_elriRa_ElriRaRealmRealmProxy realmObject;
        try {
            // The constructor reads its realm, row and column info from this context, so the
            // context must be set first. Clearing it in finally leaves no stale row for the next
            // proxy built on this thread, even if construction throws.
            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
            realmObject = new hu_obroria_ellenorzo_data_local_elriRa_ElriRaRealmRealmProxy();
        } finally {
            objectContext.clear();
        }
        cache.put(object, realmObject);
        return realmObject;
    }
}
