/*
 * Maps the AccessControlSystemRealm model onto one row of a Realm table. A nested column-info
 * class looks up the key of each of the seven columns, and each accessor reads or writes the bound
 * row through proxyState after asking the Realm to check it is still usable. Static helpers build
 * the expected schema, copy an unmanaged object into a Realm (inserting a row, or updating the row
 * whose realmUid matches), and make detached unmanaged copies. A proxy gets its realm, row and
 * column info from the thread-local BaseRealm.objectContext, which copyOrUpdate and
 * newProxyInstance fill just before constructing a proxy and clear right after. realmUid acts as
 * the primary key and can be set only while the object is under construction.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.accessControlSystem.AccessControlSystemRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy extends AccessControlSystemRealm
    implements RealmObjectProxy {

    /**
     * Holds the key of each of the seven persisted columns, looked up by name in the schema;
     * accessors must use these keys rather than fixed positions, because the keys come from the
     * opened table.
     */
    public static final class AccessControlSystemRealmColumnInfo extends ColumnInfo {
        public long realmUidIndex;
        public long idIndex;
        public long messageIdIndex;
        public long recordDateLongIndex;
        public long directionIndex;
        public long commentIndex;
        public long profileIdIndex;

        public AccessControlSystemRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The first argument, 7, equals the number of columns registered by the
            // addColumnDetails calls below.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AccessControlSystemRealm");
            this.realmUidIndex = addColumnDetails("realmUid", "realmUid", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.messageIdIndex = addColumnDetails("messageId", "messageId", objectSchemaInfo);
            this.recordDateLongIndex = addColumnDetails("recordDateLong", "recordDateLong", objectSchemaInfo);
            this.directionIndex = addColumnDetails("direction", "direction", objectSchemaInfo);
            this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.profileIdIndex = addColumnDetails("profileId", "profileId", objectSchemaInfo);
        }

        /**
         * Overwrites every key in the destination with the source's, so an existing ColumnInfo
         * instance can be refreshed in place; both arguments must be this subclass or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AccessControlSystemRealmColumnInfo src = (AccessControlSystemRealmColumnInfo) rawSrc;
            final AccessControlSystemRealmColumnInfo dst = (AccessControlSystemRealmColumnInfo) rawDst;
            dst.realmUidIndex = src.realmUidIndex;
            dst.idIndex = src.idIndex;
            dst.messageIdIndex = src.messageIdIndex;
            dst.recordDateLongIndex = src.recordDateLongIndex;
            dst.directionIndex = src.directionIndex;
            dst.commentIndex = src.commentIndex;
            dst.profileIdIndex = src.profileIdIndex;
        }
    }

    /**
     * Built once when the class loads; describes the table layout this proxy expects to find.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public AccessControlSystemRealmColumnInfo columnInfo;
    public ProxyState<AccessControlSystemRealm> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have set it
     * before this line runs, or it throws NullPointerException.
     */
    public hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early if a state is already present, so a second call cannot rebind the proxy to
        // another realm or row.
        if (proxyState != null) {
            return;
        }
        // Reads the context that the caller filled just before constructing this proxy; the realm,
        // row, column info and flags are copied out of it, because the caller clears it once
        // construction ends.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (AccessControlSystemRealmColumnInfo) context.columnInfo;
        proxyState = new ProxyState<AccessControlSystemRealm>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$realmUid() {
        // Each getter first asks the Realm to check it is still usable, then reads the bound row
        // by column key; a string column can come back as null.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.realmUidIndex);
    }

    @Override
    public void realmSet$realmUid(String value) {
        // While under construction the primary key is supplied when the row is created, so the
        // value is ignored here; once construction ends any call throws, even with the current
        // value.
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }
        proxyState.realm.checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'realmUid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$id() {
        proxyState.realm.checkIfValid();
        // A null cell is returned as a null Long instead of reading it with getLong, so a missing
        // id stays distinct from 0.
        if (proxyState.row.isNull(columnInfo.idIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Long value) {
        // During construction the row is written only when the context accepts default values;
        // copyOrUpdate and newProxyInstance both set acceptDefaultValue to false, so setter calls
        // made during construction leave the row unchanged.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction the Realm is checked first, then a null value goes to setNull and
        // anything else to setLong; the Long is unboxed only after the null test.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.idIndex);
            return;
        }
        proxyState.row.setLong(columnInfo.idIndex, value);

    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$messageId() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.messageIdIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.row.getLong(columnInfo.messageIdIndex);
    }

    @Override
    public void realmSet$messageId(Long value) {
        // Same construction rule as realmSet$id: without acceptDefaultValue the call is a no-op,
        // otherwise the value goes straight to the table at this row's object key.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.messageIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.messageIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction a null clears the cell and any other value is stored as a long.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.messageIdIndex);
            return;
        }
        proxyState.row.setLong(columnInfo.messageIdIndex, value);

    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$recordDateLong() {
        proxyState.realm.checkIfValid();
        // A null cell maps to null rather than 0.
        if (proxyState.row.isNull(columnInfo.recordDateLongIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.row.getLong(columnInfo.recordDateLongIndex);
    }

    @Override
    public void realmSet$recordDateLong(Long value) {
        // Follows the same two-phase rule as the other nullable integer setters.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.recordDateLongIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.recordDateLongIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.recordDateLongIndex);
            return;
        }
        proxyState.row.setLong(columnInfo.recordDateLongIndex, value);

    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$direction() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.directionIndex);
    }

    @Override
    public void realmSet$direction(String value) {
        // String variant of the same pattern: ignored during construction unless default values
        // are accepted, then written with setString, or with setNull for null.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.directionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.directionIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // The null test comes before setString, so a null value is stored through setNull.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.directionIndex);
            return;
        }
        proxyState.row.setString(columnInfo.directionIndex, value);

    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$comment() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.commentIndex);
    }

    @Override
    public void realmSet$comment(String value) {
        // Same construction-time guard as realmSet$direction.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.commentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.commentIndex);
            return;
        }
        proxyState.row.setString(columnInfo.commentIndex, value);

    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$profileId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.profileIdIndex);
    }

    @Override
    public void realmSet$profileId(String value) {
        // Same construction-time guard; profileId, like the other string columns except realmUid,
        // can be stored as null.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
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
            return;
        }
        proxyState.row.setString(columnInfo.profileIdIndex, value);

    }

    /**
     * Produces text such as AccessControlSystemRealm =
     * proxy[{realmUid:a},{id:5},{messageId:null},...], with every field in schema order.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm yields the fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AccessControlSystemRealm = proxy[");
        stringBuilder.append("{realmUid:");
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Each getter runs twice when its value is non-null, once for the test and once to append;
        // a null prints as the word null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageId:");
        stringBuilder.append(realmGet$messageId() != null ? realmGet$messageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordDateLong:");
        stringBuilder.append(realmGet$recordDateLong() != null ? realmGet$recordDateLong() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{direction:");
        stringBuilder.append(realmGet$direction() != null ? realmGet$direction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity, not field values: the Realm file path, the table name and the object
     * key, combined with the usual 17/31 scheme.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high and low halves; for key 5 this is 5,
        // and for key 2^32 + 1 it is 2^32 ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, with the same frozen state and the same version; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared, so an unmanaged AccessControlSystemRealm is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy aAccessControlSystemRealm = (hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aAccessControlSystemRealm.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.realm.isFrozen() != aAccessControlSystemRealm.proxyState.realm.isFrozen())
            return false;
        // A live proxy and a snapshot of the same row at an older version compare unequal here,
        // although hashCode gives them the same value, because it ignores version and frozen
        // state.
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aAccessControlSystemRealm.proxyState.realm.sharedRealm.getVersionID()))
            return false;

        // Check table names
        String columnName1 = proxyState.row.getTable().getName();
        String columnName2 = aAccessControlSystemRealm.proxyState.row.getTable().getName();
        if (columnName1 != null ? !columnName1.equals(columnName2) : columnName2 != null) return false;

        // Check row index
        return proxyState.row.getObjectKey() == aAccessControlSystemRealm.proxyState.row.getObjectKey();
    }

    /**
     * realmUid is the only property with its flags set, matching the primary-key handling in its
     * setter and in copyOrUpdate; the other six properties have all three flags false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AccessControlSystemRealm", false, 7, 0);
        builder.addPersistedProperty("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "messageId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "recordDateLong", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "direction", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profileId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns a managed object for the given one: an object already managed by a Realm with the
     * same file is returned as is, a source already in the cache gets its earlier result, and
     * otherwise the row is either updated or inserted.
     */
    public static AccessControlSystemRealm copyOrUpdate(Realm realm, AccessControlSystemRealmColumnInfo columnInfo, AccessControlSystemRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Copying between Realm instances on different threads is rejected before any
                // lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        // The cache maps each source object to its managed result, so a source seen twice in one
        // operation maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AccessControlSystemRealm) cachedRealmObject;
        }

        AccessControlSystemRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // With update requested, the existing row is found by the realmUid value; the first
            // matching row is used.
            Table table = realm.schema.getTable(AccessControlSystemRealm.class);
            long pkColumnInfo = columnInfo.realmUidIndex;
            String value = object.realmGet$realmUid();
            long rowIndex = table.findFirstString(pkColumnInfo, value);
            // No matching row means update is impossible, so control falls through to copy, which
            // inserts a new row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The proxy for the found row is built through the thread-local context; the
                // finally block clears it even if construction throws, so no stale state reaches
                // the next construction on this thread.
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    objectContext.realm = realm;
                    objectContext.row = table.getUncheckedRow(rowIndex);
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.emptyList();
                    realmObject = new hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // update rewrites the found row's columns from the source and returns the proxy bound
            // to that row.
            return update(realm, columnInfo, realmObject, object ,cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row holding all seven values and returns a proxy bound to it; the cache is
     * checked again because copy can be reached without passing the first cache lookup.
     */
    private static AccessControlSystemRealm copy(Realm realm, hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy.AccessControlSystemRealmColumnInfo columnInfo, AccessControlSystemRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (AccessControlSystemRealm) cachedRealmObject;
        }

        Table table = realm.schema.getTable(AccessControlSystemRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is passed to the builder with the other values, so the row is created in
        // one step with its realmUid already set.
        builder.addString(columnInfo.realmUidIndex, object.realmGet$realmUid());
        builder.addInteger(columnInfo.idIndex, object.realmGet$id());
        builder.addInteger(columnInfo.messageIdIndex, object.realmGet$messageId());
        builder.addInteger(columnInfo.recordDateLongIndex, object.realmGet$recordDateLong());
        builder.addString(columnInfo.directionIndex, object.realmGet$direction());
        builder.addString(columnInfo.commentIndex, object.realmGet$comment());
        builder.addString(columnInfo.profileIdIndex, object.realmGet$profileId());

        // createNewObject creates the row, and newProxyInstance wraps it; the result is cached
        // under the source object before returning.
        hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy proxyObject = newProxyInstance(realm, builder.createNewObject());

        cache.put(object, proxyObject);
        return proxyObject;

    }

    /**
     * object is the managed proxy for the existing row and newObject is the source; every column,
     * including realmUid, is rewritten from newObject, so nulls in the source are written too.
     */
    private static AccessControlSystemRealm update(Realm realm, AccessControlSystemRealmColumnInfo columnInfo, AccessControlSystemRealm object, AccessControlSystemRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(AccessControlSystemRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmUidIndex, newObject.realmGet$realmUid());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.messageIdIndex, newObject.realmGet$messageId());
        builder.addInteger(columnInfo.recordDateLongIndex, newObject.realmGet$recordDateLong());
        builder.addString(columnInfo.directionIndex, newObject.realmGet$direction());
        builder.addString(columnInfo.commentIndex, newObject.realmGet$comment());
        builder.addString(columnInfo.profileIdIndex, newObject.realmGet$profileId());
        // Applies the collected values to the existing row; the returned proxy is already bound to
        // that row, so reads through it see the new values.
        builder.updateExistingTopLevelObject();
        return object;
    }

    /**
     * Column keys are checked and the column info is taken from the schema rather than passed in;
     * the context is filled, the proxy constructed, and the context cleared in that order.
     */
    private static hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy newProxyInstance(Realm realm, UncheckedRow row) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        schema.checkColumnKeys();
        ColumnInfo proxyColumnInfo = schema.columnIndices.getColumnInfo(AccessControlSystemRealm.class);
        objectContext.realm = realm;
        objectContext.row = row;
        objectContext.columnInfo = proxyColumnInfo;
        objectContext.acceptDefaultValue = false;
        objectContext.excludeFields = Collections.emptyList();
        hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy obj = new hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed object; a currentDepth above maxDepth returns null, so
     * with maxDepth 0 a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static AccessControlSystemRealm createDetachedCopy(AccessControlSystemRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AccessControlSystemRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AccessControlSystemRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AccessControlSystemRealm) cachedObject.object;
            } else {
                unmanagedObject = (AccessControlSystemRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth; // Update cache with lower depth
            }
        }
        // Fails for objects that are not managed proxies
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // All seven fields are copied through the unmanaged object's plain setters; this model
        // holds no links to other objects, so depth matters only for the check at the top.
        unmanagedObject.realmSet$realmUid(realmObject.realmGet$realmUid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$messageId(realmObject.realmGet$messageId());
        unmanagedObject.realmSet$recordDateLong(realmObject.realmGet$recordDateLong());
        unmanagedObject.realmSet$direction(realmObject.realmGet$direction());
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
        unmanagedObject.realmSet$profileId(realmObject.realmGet$profileId());

        return unmanagedObject;
    }
}
