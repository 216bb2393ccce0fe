/*
 * Copies ClassworkSolutionAttachmentRealm objects into a Realm and wraps the stored rows in
 * managed proxies. The static block builds the expected schema once, when the class loads.
 * copyOrUpdate writes the object's eight string fields into a builder. It then either overwrites
 * the row whose realmUid matches or creates a new row, and builds a proxy while the thread's
 * object context holds the realm, row and column info. The constructor reads that context through
 * a(), so the context has to be set before construction and cleared afterwards.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.classwork.ClassworkSolutionAttachmentRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Realm proxy class for model: {@link ClassworkSolutionAttachmentRealm}. */
public class hu_obroria_ellenorzo_data_local_classwork_ClassworkSolutionAttachmentRealmRealmProxy extends ClassworkSolutionAttachmentRealm
        implements RealmObjectProxy {

    /**
     * Built once in the static block. It lists eight string properties, and realmUid is the one
     * given true in the fourth argument.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /** Shortened name of expectedObjectSchemaInfo. */
    public static final OsObjectSchemaInfo c;
    /**
     * The column indexes that copyOrUpdate reads and writes. a() takes them from the thread's
     * object context.
     */
    public ClassworkSolutionAttachmentRealmColumnInfo columnInfo;
    /**
     * Stays null until a() runs. a() returns early once it is set, so the first binding is kept.
     */
    public ProxyState<ClassworkSolutionAttachmentRealm> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ClassworkSolutionAttachmentRealm", false, 8, 0);
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, false);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "uid", RealmFieldType.STRING, false, false, false);
        builder.b("", "submittedClassworkId", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "fileName", RealmFieldType.STRING, false, false, false);
        builder.b("", "extension", RealmFieldType.STRING, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.d();
        c = expectedObjectSchemaInfo;
    }

    public hu_obroria_ellenorzo_data_local_classwork_ClassworkSolutionAttachmentRealmRealmProxy() {
        // Binds to the realm, row and column info its creator left in the thread's object context.
        a();
        // Needs a() to have set proxyState first; otherwise this line would throw a
        // NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        // The context set by copyOrUpdate just before the constructor call is read here, so the
        // proxy binds to that row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ClassworkSolutionAttachmentRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ClassworkSolutionAttachmentRealm>(this);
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
    public static ClassworkSolutionAttachmentRealm copyOrUpdate(Realm realm, ClassworkSolutionAttachmentRealmColumnInfo columnInfo, ClassworkSolutionAttachmentRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // A proxy whose realm is null falls through and is copied like an unmanaged object.
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from another Realm file on the same thread is not returned here; it is
                // copied into this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Keyed by the source object, so an object met twice in one copy yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClassworkSolutionAttachmentRealm) cachedRealmObject;
        }

        Table table = realm.getSchema().getTable(ClassworkSolutionAttachmentRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each getter's value, including null, goes straight to its column.
        builder.addString(columnInfo.realmUidIndex, object.getRealmUid());
        builder.addString(columnInfo.idIndex, object.getId());
        builder.addString(columnInfo.uidIndex, object.getUid());
        builder.addString(columnInfo.submittedClassworkIdIndex, object.getSubmittedClassworkId());
        builder.addString(columnInfo.nameIndex, object.getName());
        builder.addString(columnInfo.fileNameIndex, object.getFileName());
        builder.addString(columnInfo.extensionIndex, object.getExtension());
        builder.addString(columnInfo.profileIdIndex, object.getProfileId());

        // With update, a stored row with the same primary key is overwritten; otherwise a new row is
        // created, and a key that is already stored fails there.
        long rowIndex = update ? table.findFirstString(columnInfo.realmUidIndex, object.getRealmUid()) : Table.NO_MATCH;
        UncheckedRow row;
        // The result is NO_MATCH both when update is false and when no stored row has this
        // realmUid.
        if (rowIndex != Table.NO_MATCH) {
            // For example, with update set and realmUid already stored, the builder's values
            // overwrite that row and its index is reused.
            builder.updateExistingTopLevelObject();
            row = table.getUncheckedRow(rowIndex);
        } else {
            row = builder.createNewObject();
        }
        // The context is set only for the constructor call, because the constructor reads it
        // through a().
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        hu_obroria_ellenorzo_data_local_classwork_ClassworkSolutionAttachmentRealmRealmProxy realmObject;
        try {
            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
            realmObject = new hu_obroria_ellenorzo_data_local_classwork_ClassworkSolutionAttachmentRealmRealmProxy();
        } finally {
            // Runs even if the constructor throws, so a later proxy built on this thread cannot
            // bind to this row.
            objectContext.clear();
        }
        // The model's properties are plain fields that no accessor override reads through, so the
        // managed object carries the values of its stored row.
        realmObject.setRealmUid(row.getString(columnInfo.realmUidIndex));
        // Each value is read back from the row, so the fields match what is stored after an update
        // as well as after a create.
        realmObject.setId(row.getString(columnInfo.idIndex));
        realmObject.setUid(row.getString(columnInfo.uidIndex));
        realmObject.setSubmittedClassworkId(row.getString(columnInfo.submittedClassworkIdIndex));
        realmObject.setName(row.getString(columnInfo.nameIndex));
        realmObject.setFileName(row.getString(columnInfo.fileNameIndex));
        realmObject.setExtension(row.getString(columnInfo.extensionIndex));
        realmObject.setProfileId(row.getString(columnInfo.profileIdIndex));
        // Records the copy, so later lookups for the same source object during this call return
        // this proxy.
        cache.put(object, realmObject);
        return realmObject;
    }
}
