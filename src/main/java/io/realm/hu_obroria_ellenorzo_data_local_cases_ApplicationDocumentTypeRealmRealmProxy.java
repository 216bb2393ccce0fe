/*
 * Backs managed ApplicationDocumentTypeRealm objects and turns them back into plain ones. The
 * static block declares the nine expected properties. copyOrUpdate writes an unmanaged object's
 * fields into a new or updated row, then builds the proxy while the thread's object context holds
 * that realm, that row and the top-level column info, which the proxy constructor picks up through
 * a. createDetachedCopy goes the other way: it reads each field of a managed object into a new
 * ApplicationDocumentTypeRealm, using a cache and a depth limit passed in by the caller.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.cases.ApplicationDocumentTypeRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Realm proxy class for model: {@link ApplicationDocumentTypeRealm}. */
public class hu_obroria_ellenorzo_data_local_cases_ApplicationDocumentTypeRealmRealmProxy extends ApplicationDocumentTypeRealm
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /** Shortened name of expectedObjectSchemaInfo. */
    public static final OsObjectSchemaInfo c;
    /**
     * Uses the top-level ApplicationDocumentTypeRealmColumnInfo rather than a nested class; a
     * fills it in from the object context.
     */
    public ApplicationDocumentTypeRealmColumnInfo columnInfo;
    public ProxyState<ApplicationDocumentTypeRealm> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ApplicationDocumentTypeRealm", false, 9, 0);
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "code", RealmFieldType.STRING, false, false, false);
        builder.b("", "shortName", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        builder.b("", "documentTemplateName", RealmFieldType.STRING, false, false, false);
        builder.b("", "documentTemplatePath", RealmFieldType.STRING, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, true);
        expectedObjectSchemaInfo = builder.d();
        c = expectedObjectSchemaInfo;
    }

    public hu_obroria_ellenorzo_data_local_cases_ApplicationDocumentTypeRealmRealmProxy() {
        // Binds to the realm, row and column info its creator left in the thread's object context.
        a();
        proxyState.setConstructionFinished();
    }

    @Override
    public void a() {
        // Once bound, later calls return at once and keep the first binding.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Throws ClassCastException unless the context was set with this model's column info, as
        // copyOrUpdate does.
        this.columnInfo = (ApplicationDocumentTypeRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ApplicationDocumentTypeRealm>(this);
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
    public static ApplicationDocumentTypeRealm copyOrUpdate(Realm realm, ApplicationDocumentTypeRealmColumnInfo columnInfo, ApplicationDocumentTypeRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().getRealm$realm();
            if (otherRealm != null) {
                // An object managed on another thread's Realm makes the copy fail; one managed by
                // a different Realm file on this thread is copied like an unmanaged one.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Same thread and same file: the object is already managed here, so it is
                    // neither written nor cached.
                    return object;
                }
            }
        }
        // Keyed by the source object: copying the same object twice in one call writes it once and
        // returns the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ApplicationDocumentTypeRealm) cachedRealmObject;
        }

        Table table = realm.getSchema().getTable(ApplicationDocumentTypeRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmUidIndex, object.getRealmUid());
        builder.addInteger(columnInfo.idIndex, object.getId());
        builder.addString(columnInfo.codeIndex, object.getCode());
        builder.addString(columnInfo.shortNameIndex, object.getShortName());
        builder.addString(columnInfo.nameIndex, object.getName());
        builder.addString(columnInfo.descriptionIndex, object.getDescription());
        builder.addString(columnInfo.documentTemplateNameIndex, object.getDocumentTemplateName());
        builder.addString(columnInfo.documentTemplatePathIndex, object.getDocumentTemplatePath());
        builder.addString(columnInfo.profileIdIndex, object.getProfileId());

        // With update, a stored row with the same primary key is overwritten; otherwise a new row is
        // created, and a key that is already stored fails there.
        long rowIndex = update ? table.findFirstString(columnInfo.realmUidIndex, object.getRealmUid()) : Table.NO_MATCH;
        UncheckedRow row;
        // For example, with update false, rowIndex is NO_MATCH and a row is created. With update
        // true and a realmUid already stored, that row is found and overwritten. With update true
        // and a new realmUid, a row is created.
        if (rowIndex != Table.NO_MATCH) {
            builder.updateExistingTopLevelObject();
            row = table.getUncheckedRow(rowIndex);
        } else {
            row = builder.createNewObject();
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        hu_obroria_ellenorzo_data_local_cases_ApplicationDocumentTypeRealmRealmProxy realmObject;
        try {
            // Set right before construction because the proxy constructor reads the realm, row and
            // column info from here.
            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
            realmObject = new hu_obroria_ellenorzo_data_local_cases_ApplicationDocumentTypeRealmRealmProxy();
        } finally {
            // Cleared in finally, so a failed constructor does not leave this row for the next
            // proxy built on this thread.
            objectContext.clear();
        }
        cache.put(object, realmObject);
        return realmObject;
    }

    /** An unmanaged copy of a managed object; anything nested deeper than maxDepth is left out. */
    public static ApplicationDocumentTypeRealm createDetachedCopy(ApplicationDocumentTypeRealm realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, the top object at depth 0 is copied and anything at depth 1 returns
        // null; a null input always gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ApplicationDocumentTypeRealm unmanagedObject;
        // First time this object is seen: a new plain object is cached with the current depth
        // before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new ApplicationDocumentTypeRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused; one made deeper is refilled.
            if (currentDepth >= cachedObject.minDepth) {
                return (ApplicationDocumentTypeRealm) cachedObject.object;
            }
            // Example: an object first copied at depth 2 and then reached at depth 1 is refilled
            // in place and its minDepth becomes 1, so a later visit at depth 3 returns it as it
            // is.
            unmanagedObject = (ApplicationDocumentTypeRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All nine properties are strings or an integer, so each is copied directly; depth only
        // matters for the early null return.
        unmanagedObject.setRealmUid(realmObject.getRealmUid());
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setCode(realmObject.getCode());
        unmanagedObject.setShortName(realmObject.getShortName());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setDescription(realmObject.getDescription());
        unmanagedObject.setDocumentTemplateName(realmObject.getDocumentTemplateName());
        unmanagedObject.setDocumentTemplatePath(realmObject.getDocumentTemplatePath());
        unmanagedObject.setProfileId(realmObject.getProfileId());
        return unmanagedObject;
    }
}
