/*
 * Backs managed AttachmentRealm objects. The static block builds the expected schema of four
 * properties, the nested column info holds their keys, and copyOrUpdate writes an unmanaged
 * object's fields into a new or existing row. After writing, copyOrUpdate puts the realm, row and
 * column info into the thread's object context and constructs a proxy, whose constructor reads
 * them back through a; the context is cleared afterwards in every case. A per-call cache maps each
 * source object to its proxy, so an object copied twice in one call is written once.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.attachment.AttachmentRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Realm proxy class for model: {@link AttachmentRealm}. */
public class hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy extends AttachmentRealm
        implements RealmObjectProxy {

    /**
     * Uses the same key-holding and key-copying scheme as the top-level column info classes, for
     * the four AttachmentRealm fields.
     */
    public static final class AttachmentRealmColumnInfo extends dg.c_2 {
        public long realmUidIndex;
        public long idIndex;
        public long fileNameIndex;
        public long profileIdIndex;

        public AttachmentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Four, the number of key fields in this class.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AttachmentRealm");
            this.realmUidIndex = a("realmUid", "realmUid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.fileNameIndex = a("fileName", "fileName", objectSchemaInfo);
            this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
        }

        @Override
        public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
            // Casts fail with ClassCastException for column info of another model.
            final AttachmentRealmColumnInfo src = (AttachmentRealmColumnInfo) rawSrc;
            final AttachmentRealmColumnInfo dst = (AttachmentRealmColumnInfo) rawDst;
            dst.realmUidIndex = src.realmUidIndex;
            dst.idIndex = src.idIndex;
            dst.fileNameIndex = src.fileNameIndex;
            dst.profileIdIndex = src.profileIdIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /** Shortened name of expectedObjectSchemaInfo. */
    public static final OsObjectSchemaInfo c;
    public AttachmentRealmColumnInfo columnInfo;
    public ProxyState<AttachmentRealm> proxyState;

    static {
        // Four matches the four properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AttachmentRealm", false, 4, 0);
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, false);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "fileName", RealmFieldType.STRING, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.d();
        c = expectedObjectSchemaInfo;
    }

    public hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy() {
        // Binds to the realm, row and column info its creator left in the thread's object context.
        a();
        proxyState.setConstructionFinished();
    }

    @Override
    public void a() {
        // Returns early once bound, so a second call keeps the first realm and row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails if the context holds column info for another model, so the context must
        // be set up for AttachmentRealm before construction.
        this.columnInfo = (AttachmentRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AttachmentRealm>(this);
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
    public static AttachmentRealm copyOrUpdate(Realm realm, AttachmentRealmColumnInfo columnInfo, AttachmentRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().getRealm$realm();
            if (otherRealm != null) {
                // An object managed on another thread's Realm ends the copy with this exception;
                // one managed by another Realm file on the same thread falls through and is
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache is keyed by the source object, so a second copy of it in the same call returns
        // the first proxy without writing again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AttachmentRealm) cachedRealmObject;
        }

        Table table = realm.getSchema().getTable(AttachmentRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmUidIndex, object.getRealmUid());
        builder.addInteger(columnInfo.idIndex, object.getId());
        builder.addString(columnInfo.fileNameIndex, object.getFileName());
        builder.addString(columnInfo.profileIdIndex, object.getProfileId());

        // With update, a stored row with the same primary key is overwritten; otherwise a new row is
        // created, and a key that is already stored fails there.
        long rowIndex = update ? table.findFirstString(columnInfo.realmUidIndex, object.getRealmUid()) : Table.NO_MATCH;
        UncheckedRow row;
        // Traced: with update false, rowIndex is NO_MATCH and a new row is made; with update true
        // and a stored realmUid, that row is reused; with update true and an unknown realmUid, a
        // new row is also made.
        if (rowIndex != Table.NO_MATCH) {
            builder.updateExistingTopLevelObject();
            row = table.getUncheckedRow(rowIndex);
        } else {
            row = builder.createNewObject();
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy realmObject;
        try {
            // The proxy constructor reads this context, so it is set just before construction.
            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
            realmObject = new hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy();
        } finally {
            // Cleared in finally, so a failed construction does not leave this row bound for the
            // next proxy built on the thread.
            objectContext.clear();
        }
        cache.put(object, realmObject);
        return realmObject;
    }
}
