/*
 * Maps the GroupRealm model onto its stored table and copies plain instances into a realm.
 * GroupRealmColumnInfo resolves a column index per field from the schema, and the static block
 * describes the ten expected columns. Each proxy binds to the realm, row and column info that
 * copyOrUpdate places in the thread's object context just before construction. copyOrUpdate has no
 * linked objects to follow: it passes managed objects through, fills an OsObjectBuilder from the
 * ten getters, then creates a row or overwrites the one whose realmUid matches.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.group.GroupRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Realm proxy class for model: {@link GroupRealm}. */
public class hu_obroria_ellenorzo_data_local_group_GroupRealmRealmProxy extends GroupRealm
        implements RealmObjectProxy {

    /**
     * Holds one column index per stored GroupRealm field; copyOrUpdate reads these to place each
     * getter's value.
     */
    public static final class GroupRealmColumnInfo extends dg.c_2 {
        public long realmUidIndex;
        public long uidIndex;
        public long profileIdIndex;
        public long nameIndex;
        public long isActiveIndex;
        public long sortIndexIndex;
        public long educationTypeUidIndex;
        public long educationTypeDescriptionIndex;
        public long quameVoUidIndex;
        public long quameVoAssistantUidIndex;

        public GroupRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Ten matches the ten indexes resolved below. They are looked up under the table name
            // "GroupRealm", the same name the static block builds.
            super(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GroupRealm");
            this.realmUidIndex = a("realmUid", "realmUid", objectSchemaInfo);
            this.uidIndex = a("uid", "uid", objectSchemaInfo);
            this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.isActiveIndex = a("isActive", "isActive", objectSchemaInfo);
            this.sortIndexIndex = a("sortIndex", "sortIndex", objectSchemaInfo);
            this.educationTypeUidIndex = a("educationTypeUid", "educationTypeUid", objectSchemaInfo);
            this.educationTypeDescriptionIndex = a("educationTypeDescription", "educationTypeDescription", objectSchemaInfo);
            this.quameVoUidIndex = a("quameVoUid", "quameVoUid", objectSchemaInfo);
            this.quameVoAssistantUidIndex = a("quameVoAssistantUid", "quameVoAssistantUid", objectSchemaInfo);
        }

        @Override
        public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
            final GroupRealmColumnInfo src = (GroupRealmColumnInfo) rawSrc;
            final GroupRealmColumnInfo dst = (GroupRealmColumnInfo) rawDst;
            dst.realmUidIndex = src.realmUidIndex;
            dst.uidIndex = src.uidIndex;
            dst.profileIdIndex = src.profileIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.isActiveIndex = src.isActiveIndex;
            dst.sortIndexIndex = src.sortIndexIndex;
            dst.educationTypeUidIndex = src.educationTypeUidIndex;
            dst.educationTypeDescriptionIndex = src.educationTypeDescriptionIndex;
            dst.quameVoUidIndex = src.quameVoUidIndex;
            dst.quameVoAssistantUidIndex = src.quameVoAssistantUidIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /** Shortened name of expectedObjectSchemaInfo. */
    public static final OsObjectSchemaInfo c;
    public GroupRealmColumnInfo columnInfo;
    public ProxyState<GroupRealm> proxyState;

    static {
        // The count 10 matches the ten columns named below. realmUid alone has true as its first
        // flag and is the key copyOrUpdate searches. realmUid, uid, profileId, isActive and
        // sortIndex have true as their last flag, while the other string columns have false.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GroupRealm", false, 10, 0);
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.b("", "uid", RealmFieldType.STRING, false, false, true);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "sortIndex", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "educationTypeUid", RealmFieldType.STRING, false, false, false);
        builder.b("", "educationTypeDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "quameVoUid", RealmFieldType.STRING, false, false, false);
        builder.b("", "quameVoAssistantUid", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.d();
        c = expectedObjectSchemaInfo;
    }

    public hu_obroria_ellenorzo_data_local_group_GroupRealmRealmProxy() {
        // Binds to the realm, row and column info its creator left in the thread's object context.
        a();
        proxyState.setConstructionFinished();
    }

    @Override
    public void a() {
        // Once bound, the proxy keeps its realm and row; a later call does not read the context
        // again.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds GroupRealm column info, which copyOrUpdate ensures by
        // passing its own columnInfo.
        this.columnInfo = (GroupRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GroupRealm>(this);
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
    public static GroupRealm copyOrUpdate(Realm realm, GroupRealmColumnInfo columnInfo, GroupRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().getRealm$realm();
            if (otherRealm != null) {
                // Copying across threads is refused with an exception before any write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy of this very realm is returned unchanged; one from another realm file is
                // copied like a plain object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache is shared with whichever caller started the copy, so a second copy of the same
        // source becomes a lookup.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupRealm) cachedRealmObject;
        }

        Table table = realm.getSchema().getTable(GroupRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmUidIndex, object.getRealmUid());
        builder.addString(columnInfo.uidIndex, object.getUid());
        builder.addString(columnInfo.profileIdIndex, object.getProfileId());
        builder.addString(columnInfo.nameIndex, object.getName());
        builder.addBoolean(columnInfo.isActiveIndex, object.isActive());
        builder.addInteger(columnInfo.sortIndexIndex, object.getSortIndex());
        builder.addString(columnInfo.educationTypeUidIndex, object.getEducationTypeUid());
        builder.addString(columnInfo.educationTypeDescriptionIndex, object.getEducationTypeDescription());
        builder.addString(columnInfo.quameVoUidIndex, object.getQuameVoUid());
        builder.addString(columnInfo.quameVoAssistantUidIndex, object.getQuameVoAssistantUid());

        // With update, a stored row with the same primary key is overwritten; otherwise a new row is
        // created, and a key that is already stored fails there.
        long rowIndex = update ? table.findFirstString(columnInfo.realmUidIndex, object.getRealmUid()) : Table.NO_MATCH;
        UncheckedRow row;
        // With update false, rowIndex is always NO_MATCH, so a new row is made. With update true
        // and a realmUid already stored, that row is overwritten in place and then fetched by its
        // index for wrapping.
        if (rowIndex != Table.NO_MATCH) {
            builder.updateExistingTopLevelObject();
            row = table.getUncheckedRow(rowIndex);
        } else {
            row = builder.createNewObject();
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        hu_obroria_ellenorzo_data_local_group_GroupRealmRealmProxy realmObject;
        try {
            // The constructor takes its row from this context, so the context must be set before
            // new. finally clears it even if construction throws, so no later proxy on this thread
            // picks up this row.
            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
            realmObject = new hu_obroria_ellenorzo_data_local_group_GroupRealmRealmProxy();
        } finally {
            objectContext.clear();
        }
        // Recording the result lets later references to the same source object in this copy reuse
        // this proxy.
        cache.put(object, realmObject);
        return realmObject;
    }
}
