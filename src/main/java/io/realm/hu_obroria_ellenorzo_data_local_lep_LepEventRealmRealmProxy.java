/*
 * Persists LepEventRealm objects as rows with eleven properties: six strings, three integers and
 * two booleans. The static block describes those properties once per class load.
 * LepEventRealmColumnInfo records one long per property name against a live schema. The proxy
 * subclass takes its realm, row and column info from the thread's BaseRealm.objectContext while it
 * is constructed. copyOrUpdate is the write path: it feeds every getter into an OsObjectBuilder,
 * creates or reuses a row, then sets the context, constructs the proxy and clears the context, in
 * that order.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.lep.LepEventRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Realm proxy class for model: {@link LepEventRealm}. */
public class hu_obroria_ellenorzo_data_local_lep_LepEventRealmRealmProxy extends LepEventRealm
        implements RealmObjectProxy {

    /**
     * One long per LepEventRealm property, each filled by property name in the constructor and
     * copied in b; copyOrUpdate passes these values to the builder as the column argument of every
     * add call.
     */
    public static final class LepEventRealmColumnInfo extends dg.c_2 {
        public long realmUidIndex;
        public long uidIndex;
        public long profileIdIndex;
        public long createDateIndex;
        public long eventStartDateIndex;
        public long eventEndDateIndex;
        public long eventTitleIndex;
        public long organizationIndex;
        public long addressIndex;
        public long studentAppearedIndex;
        public long permittedByGuardianIndex;

        public LepEventRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 equals the number of properties assigned below and the property count given
            // to the schema builder in the static block.
            super(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LepEventRealm");
            this.realmUidIndex = a("realmUid", "realmUid", objectSchemaInfo);
            this.uidIndex = a("uid", "uid", objectSchemaInfo);
            this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
            this.createDateIndex = a("createDate", "createDate", objectSchemaInfo);
            this.eventStartDateIndex = a("eventStartDate", "eventStartDate", objectSchemaInfo);
            this.eventEndDateIndex = a("eventEndDate", "eventEndDate", objectSchemaInfo);
            this.eventTitleIndex = a("eventTitle", "eventTitle", objectSchemaInfo);
            this.organizationIndex = a("organization", "organization", objectSchemaInfo);
            this.addressIndex = a("address", "address", objectSchemaInfo);
            this.studentAppearedIndex = a("studentAppeared", "studentAppeared", objectSchemaInfo);
            this.permittedByGuardianIndex = a("permittedByGuardian", "permittedByGuardian", objectSchemaInfo);
        }

        /**
         * Overwrites all eleven values in dst with those of src; both arguments are cast first, so
         * column info of another model throws ClassCastException before anything is copied.
         */
        @Override
        public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
            final LepEventRealmColumnInfo src = (LepEventRealmColumnInfo) rawSrc;
            final LepEventRealmColumnInfo dst = (LepEventRealmColumnInfo) rawDst;
            dst.realmUidIndex = src.realmUidIndex;
            dst.uidIndex = src.uidIndex;
            dst.profileIdIndex = src.profileIdIndex;
            dst.createDateIndex = src.createDateIndex;
            dst.eventStartDateIndex = src.eventStartDateIndex;
            dst.eventEndDateIndex = src.eventEndDateIndex;
            dst.eventTitleIndex = src.eventTitleIndex;
            dst.organizationIndex = src.organizationIndex;
            dst.addressIndex = src.addressIndex;
            dst.studentAppearedIndex = src.studentAppearedIndex;
            dst.permittedByGuardianIndex = src.permittedByGuardianIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /** Shortened name of expectedObjectSchemaInfo. */
    public static final OsObjectSchemaInfo c;
    public LepEventRealmColumnInfo columnInfo;
    /**
     * Null until a() binds it; a() treats a non-null value as already bound and returns.
     */
    public ProxyState<LepEventRealm> proxyState;

    static {
        // The 11 matches the b calls that follow, one per property, in the same order as the
        // column info fields.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LepEventRealm", false, 11, 0);
        // realmUid is the only property here whose first flag is true, and it is the column
        // copyOrUpdate searches when update is set.
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, false);
        builder.b("", "uid", RealmFieldType.STRING, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        builder.b("", "createDate", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "eventStartDate", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "eventEndDate", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "eventTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "organization", RealmFieldType.STRING, false, false, false);
        builder.b("", "address", RealmFieldType.STRING, false, false, false);
        builder.b("", "studentAppeared", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "permittedByGuardian", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.d();
        c = expectedObjectSchemaInfo;
    }

    public hu_obroria_ellenorzo_data_local_lep_LepEventRealmRealmProxy() {
        // Binds to the realm, row and column info its creator left in the thread's object context.
        a();
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value setting and excluded field names out of the
     * thread's current object context, so a caller must fill that context first, as copyOrUpdate
     * does; once bound, further calls change nothing.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LepEventRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LepEventRealm>(this);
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
    public static LepEventRealm copyOrUpdate(Realm realm, LepEventRealmColumnInfo columnInfo, LepEventRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().getRealm$realm();
            // A proxy whose realm is null falls through and is copied like an unmanaged object;
            // frozen objects skip this whole block the same way.
            if (otherRealm != null) {
                // The thread is checked before the path, so a proxy from another thread throws
                // even when its path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The caller's cache maps a source object to the proxy already made for it, so the same
        // instance passed twice yields one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LepEventRealm) cachedRealmObject;
        }

        Table table = realm.getSchema().getTable(LepEventRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // One add call per property, chosen by declared type: addString for the six strings,
        // addInteger for the three integers, addBoolean for the two booleans.
        builder.addString(columnInfo.realmUidIndex, object.getRealmUid());
        builder.addString(columnInfo.uidIndex, object.getUid());
        builder.addString(columnInfo.profileIdIndex, object.getProfileId());
        builder.addInteger(columnInfo.createDateIndex, object.getCreateDate());
        builder.addInteger(columnInfo.eventStartDateIndex, object.getEventStartDate());
        builder.addInteger(columnInfo.eventEndDateIndex, object.getEventEndDate());
        builder.addString(columnInfo.eventTitleIndex, object.getEventTitle());
        builder.addString(columnInfo.organizationIndex, object.getOrganization());
        builder.addString(columnInfo.addressIndex, object.getAddress());
        builder.addBoolean(columnInfo.studentAppearedIndex, object.getStudentAppeared());
        builder.addBoolean(columnInfo.permittedByGuardianIndex, object.getPermittedByGuardian());

        // With update, a stored row with the same primary key is overwritten; otherwise a new row is
        // created, and a key that is already stored fails there.
        long rowIndex = !update ? Table.NO_MATCH
                : object.getRealmUid() == null ? table.findFirstNull(columnInfo.realmUidIndex)
                : table.findFirstString(columnInfo.realmUidIndex, object.getRealmUid());
        UncheckedRow row;
        // Example: with update set and realmUid "a" stored at row 4, findFirstString returns 4 and
        // row 4 is reused; a null realmUid is searched with findFirstNull, so it matches a stored
        // null.
        if (rowIndex != Table.NO_MATCH) {
            // Writes the values collected above over the matching row instead of adding a new one.
            builder.updateExistingTopLevelObject();
            row = table.getUncheckedRow(rowIndex);
        } else {
            row = builder.createNewObject();
        }
        // The proxy constructor takes its binding from this thread's context, so the context is
        // filled immediately before construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        hu_obroria_ellenorzo_data_local_lep_LepEventRealmRealmProxy realmObject;
        try {
            // false and the empty list become the proxy's default-value setting and excluded field
            // names.
            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
            realmObject = new hu_obroria_ellenorzo_data_local_lep_LepEventRealmRealmProxy();
        } finally {
            // Cleared in finally so a failing constructor leaves no realm or row behind for the
            // next proxy built on this thread.
            objectContext.clear();
        }
        // Recorded only after a proxy exists; objects returned early above never enter the cache.
        cache.put(object, realmObject);
        return realmObject;
    }
}
