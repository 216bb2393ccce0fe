/*
 * Maps FileRealm objects onto rows of a Realm table with four columns: realmUid (the primary key),
 * id, temporaryFileId and profileId. Each proxy instance reads and writes through a ProxyState
 * that holds its Realm, its row and the column keys from FileRealmColumnInfo, all filled in by
 * realm$injectObjectContext from the thread's object context. copyOrUpdate turns a FileRealm into
 * a managed proxy by inserting a row or overwriting the row that has the same realmUid.
 * createDetachedCopy goes the other way and copies a managed row into a plain FileRealm. Equality
 * and hashing depend on Realm path, table name and object key, not on field values.
 */
package io.realm;

import dg.ColumnInfo;
import dg.Row;

import hu.obroria.ellenorzo.data.local.cases.FileRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy extends FileRealm
    implements RealmObjectProxy {

    /**
     * Holds the column key of each FileRealm property, so accessors use a stored key instead of
     * looking up a column name on every call.
     */
    public static final class FileRealmColumnInfo extends ColumnInfo {
        public long realmUidIndex;
        public long idIndex;
        public long temporaryFileIdIndex;
        public long profileIdIndex;

        public FileRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the four columns registered below, each looked up by name in the
            // "FileRealm" object schema.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FileRealm");
            this.realmUidIndex = addColumnDetails("realmUid", "realmUid", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.temporaryFileIdIndex = addColumnDetails("temporaryFileId", "temporaryFileId", objectSchemaInfo);
            this.profileIdIndex = addColumnDetails("profileId", "profileId", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FileRealmColumnInfo src = (FileRealmColumnInfo) rawSrc;
            final FileRealmColumnInfo dst = (FileRealmColumnInfo) rawDst;
            dst.realmUidIndex = src.realmUidIndex;
            dst.idIndex = src.idIndex;
            dst.temporaryFileIdIndex = src.temporaryFileIdIndex;
            dst.profileIdIndex = src.profileIdIndex;
        }
    }

    /**
     * Schema this proxy expects: realmUid is a required string and the primary key, while id,
     * temporaryFileId and profileId are nullable and not indexed.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FileRealm", false, 4, 0);
        builder.addPersistedProperty("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "temporaryFileId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profileId", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    public FileRealmColumnInfo columnInfo;
    public ProxyState<FileRealm> proxyState;

    public hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy() {
        // Requires proxyState to be non-null by this point; realm$injectObjectContext is the only
        // method shown that assigns it.
        proxyState.finishConstruction();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs its setup only once per instance, so later calls cannot rebind the proxy to a
        // different row.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been set by the caller, as copyOrUpdate does, before the proxy is
        // constructed; the row, column keys and flags are all read from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FileRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FileRealm>(this);
        proxyState.realm = context.getRealm();
        proxyState.row = context.getRow();
        proxyState.acceptDefaultValue = context.getAcceptDefaultValue();
        proxyState.excludeFields = context.getExcludedFields();
    }

    @Override
    public String realmGet$realmUid() {
        // Fails before touching the row if the owning Realm instance is no longer usable.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.realmUidIndex);
    }

    @Override
    public void realmSet$realmUid(String value) {
        // realmUid can only be given a value at insert time, through the object builder; once
        // construction has finished, any call throws, even if the value is unchanged.
        if (!proxyState.underConstruction) {
            // The primary key can't be changed once the object is managed.
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'realmUid' cannot be changed after object was created.");
        }
    }

    @Override
    public Integer realmGet$id() {
        proxyState.realm.checkIfValid();
        // The null check comes first so a null column returns null instead of a number; a stored
        // long is narrowed to int.
        if (proxyState.row.isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Integer value) {
        // During construction a value is written only if acceptDefaultValue is set, and then
        // through the table by object key; otherwise it is ignored, so the proxy's own field
        // initializers do not overwrite the stored row.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // Null is stored as a column null rather than as a number, which the nullable schema above
        // allows.
        if (value == null) {
            proxyState.row.setNull(columnInfo.idIndex);
        } else {
            proxyState.row.setLong(columnInfo.idIndex, value.intValue());
        }
    }

    @Override
    public String realmGet$temporaryFileId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.temporaryFileIdIndex);
    }

    @Override
    public void realmSet$temporaryFileId(String value) {
        // Follows the same construction rules as realmSet$id: values are ignored unless
        // acceptDefaultValue is set.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.temporaryFileIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.temporaryFileIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.temporaryFileIdIndex);
        } else {
            proxyState.row.setString(columnInfo.temporaryFileIdIndex, value);
        }
    }

    @Override
    public String realmGet$profileId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.profileIdIndex);
    }

    @Override
    public void realmSet$profileId(String value) {
        // Follows the same construction rules as realmSet$id, and null clears the nullable
        // profileId column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.profileIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profileIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.profileIdIndex);
        } else {
            proxyState.row.setString(columnInfo.profileIdIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Example: with update true and no row whose realmUid is "a", canUpdate becomes false and a
     * new row is inserted; if such a row exists, its four columns are overwritten with the
     * object's values.
     */
    public static FileRealm copyOrUpdate(Realm realm, FileRealmColumnInfo columnInfo, FileRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy on the same thread and at the same Realm path is already stored here, so it
        // is returned unchanged; a proxy owned by another thread is rejected.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it in this call, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FileRealm) cachedRealmObject;
        }

        FileRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getSchema().getTable(FileRealm.class);
            // Looks up the existing row by primary key; NO_MATCH falls through to insertion.
            long rowIndex = table.findFirstString(columnInfo.realmUidIndex, object.realmGet$realmUid());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    // The context is cleared in finally so a failed construction does not leave
                    // this row in the thread's context for the next proxy.
                    objectContext.set(realm, row, columnInfo, false, Collections.<String> emptyList());
                    realmObject = new hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getSchema().getTable(FileRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.realmUidIndex, object.realmGet$realmUid());
            builder.addInteger(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.temporaryFileIdIndex, object.realmGet$temporaryFileId());
            builder.addString(columnInfo.profileIdIndex, object.realmGet$profileId());
            // Writes all four columns over the existing row found above; realmObject already wraps
            // that row.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (FileRealm) cachedCopy;
            } else {
                Table table = realm.getSchema().getTable(FileRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.realmUidIndex, object.realmGet$realmUid());
                builder.addInteger(columnInfo.idIndex, object.realmGet$id());
                builder.addString(columnInfo.temporaryFileIdIndex, object.realmGet$temporaryFileId());
                builder.addString(columnInfo.profileIdIndex, object.realmGet$profileId());
                // createNewObject inserts the row with all four values at once, including the
                // primary key.
                UncheckedRow row = builder.createNewObject();

                // Wrap the new row in a proxy and cache it
                final BaseRealm.RealmObjectContext newContext = BaseRealm.objectContext.get();
                ColumnInfo rowColumnInfo = realm.getSchema().getColumnInfo(FileRealm.class);
                // The new row is wrapped the same way as in the update path: set the context,
                // construct the proxy, then clear the context.
                newContext.set(realm, row, rowColumnInfo, false, Collections.<String> emptyList());
                realmObject = new hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy();
                newContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for a null input. Example: an object first cached at depth 3
     * and met again at depth 1 is refilled and its minDepth becomes 1, while a second visit at
     * depth 2 or more returns the cached copy unchanged.
     */
    public static FileRealm createDetachedCopy(FileRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FileRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FileRealm();
            // The copy is cached before its fields are filled, so a repeat visit to the same
            // source finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FileRealm) cachedObject.object;
            }
            unmanagedObject = (FileRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // All four properties are plain values, so the copy is complete whatever the depth.
        unmanagedObject.realmSet$realmUid(realmObject.realmGet$realmUid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$temporaryFileId(realmObject.realmGet$temporaryFileId());
        unmanagedObject.realmSet$profileId(realmObject.realmGet$profileId());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy must not read its row, so a fixed string is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: FileRealm =
        // proxy[{realmUid:a},{id:5},{temporaryFileId:null},{profileId:p}].
        StringBuilder stringBuilder = new StringBuilder("FileRealm = proxy[");
        stringBuilder.append("{realmUid:");
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temporaryFileId:");
        stringBuilder.append(realmGet$temporaryFileId() != null ? realmGet$temporaryFileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines path, table name and object key, the same identity that equals
        // compares, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR-ing its high and low halves; key 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal; a plain FileRealm never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy aFileRealm = (hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFileRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies for the same row are unequal if their Realm instances are at different versions.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFileRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, version and table matching, the object key decides whether both proxies point
        // at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aFileRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
