/*
 * Maps the EllaVanTimeSlotRealm model's six columns to a Realm table and gives managed instances
 * whose getters and setters read and write a bound database row instead of Java fields. New
 * proxies are bound through the thread-local BaseRealm.objectContext: copyOrUpdate and copy fill
 * that context, create the proxy, then clear it, and realm$injectObjectContext moves its values
 * into proxyState and columnInfo. copyOrUpdate picks between updating the row found by the realmId
 * primary key and inserting a new row through copy, and both paths record results in a cache so
 * each source object is copied once per call. createDetachedCopy goes the other way and builds a
 * plain unmanaged object from a managed one.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.ellavan.EllaVanTimeSlotRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import realminternal.ColumnInfo;
import realminternal.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy extends EllaVanTimeSlotRealm
    implements RealmObjectProxy {

    /**
     * Built once when the class loads; it lists the same six columns, in the same order, that
     * EllaVanTimeSlotColumnInfo looks up by name.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys for this proxy's table; set from the thread-local context in
     * realm$injectObjectContext, and every getter and setter indexes the row with it.
     */
    public EllaVanTimeSlotColumnInfo columnInfo;
    /**
     * Carries the Realm, bound row, construction flag and default-value flag that the getters and
     * setters check; it stays null until realm$injectObjectContext runs.
     */
    public ProxyState<EllaVanTimeSlotRealm> proxyState;

    public hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy() {
        // proxyState must already be set when this runs; copyOrUpdate and copy fill the
        // thread-local context that realm$injectObjectContext reads just before each `new`. After
        // this, underConstruction is off, so setters write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing binding in place rather than rebinding to whatever the
        // thread-local context holds now.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (EllaVanTimeSlotColumnInfo) context.columnInfo;
        proxyState = new ProxyState<EllaVanTimeSlotRealm>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six persisted properties and no computed ones, in the same order as the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EllaVanTimeSlotRealm", false, 6, 0);
        // realmId is the only property with the first flag set; it is the key copyOrUpdate
        // searches by and the one column whose setter refuses changes once the object exists.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profileId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "endTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isReserved", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static EllaVanTimeSlotRealm copyOrUpdate(Realm realm2, EllaVanTimeSlotColumnInfo columnInfo,
        EllaVanTimeSlotRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object from a Realm file with the same canonical path is already
        // stored, so it is returned as is; frozen or unmanaged objects fall through and are
        // written again.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
            if (otherRealm != null) {
                // Realm instances are tied to one thread, so an object from another thread's
                // instance is rejected before any of its fields are read.
                if (otherRealm.threadId != realm2.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm2.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final ThreadLocal<BaseRealm.RealmObjectContext> threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext ctx = threadLocal.get();
        // The cache maps source objects to the proxies already made during this call, so an object
        // reached twice yields the same result instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EllaVanTimeSlotRealm) cachedRealmObject;
        }

        EllaVanTimeSlotRealm realmObject = null;
        if (update) {
            Table table = realm2.schema.getTable(EllaVanTimeSlotRealm.class);
            long pkColumnKey = columnInfo.realmIdIndex;
            // Looks up the existing row by the source object's realmId; Table.NO_MATCH means no
            // stored row has that key.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$realmId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context is filled only for the duration of the constructor call and
                    // cleared in finally, so a failure while building the proxy does not leave a
                    // stale row bound for later proxies on this thread.
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> exclude = Collections.emptyList();
                    ctx.realm = realm2;
                    ctx.row = row;
                    ctx.columnInfo = columnInfo;
                    ctx.acceptDefaultValue = false;
                    ctx.excludeFields = exclude;
                    realmObject = new hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    ctx.clear();
                }
            } else {
                // With no stored row to update, the flag is turned off so the object is inserted
                // by copy instead.
                update = false;
            }
        }

        if (update) {
            // realmObject here is the proxy just bound to the found row; update overwrites that
            // row's columns with the source values.
            realmObject = update(realm2, columnInfo, realmObject, object, cache, flags);
        } else {
            realmObject = copy(realm2, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    public static EllaVanTimeSlotRealm copy(Realm realm, EllaVanTimeSlotColumnInfo columnInfo,
        EllaVanTimeSlotRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EllaVanTimeSlotRealm) cachedRealmObject;
        }

        Table table = realm.schema.getTable(EllaVanTimeSlotRealm.class);
        // The builder collects all column values first, so the row is created in one step with
        // every field already set, including the primary key.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdIndex, newObject.realmGet$realmId());
        builder.addString(columnInfo.uidIndex, newObject.realmGet$uid());
        builder.addString(columnInfo.profileIdIndex, newObject.realmGet$profileId());
        builder.addInteger(columnInfo.startTimeIndex, newObject.realmGet$startTime());
        builder.addInteger(columnInfo.endTimeIndex, newObject.realmGet$endTime());
        builder.addBoolean(columnInfo.isReservedIndex, newObject.realmGet$isReserved());

        // createNewObject inserts the row built from the values above and returns it.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmSchema realmSchema = realm.schema;
        // Makes sure column indices are loaded before getColumnInfo is read from the schema; the
        // proxy is bound with the schema's ColumnInfo, not the columnInfo argument.
        realmSchema.checkIndicesAvailable();
        ColumnInfo schemaColumnInfo = realmSchema.columnIndices.getColumnInfo(EllaVanTimeSlotRealm.class);
        List<String> excludeFields = Collections.emptyList();
        objectContext.realm = realm;
        objectContext.row = row;
        objectContext.columnInfo = schemaColumnInfo;
        // With acceptDefaultValue false, setters called while the proxy is under construction
        // change nothing, so the values written by the builder are kept.
        objectContext.acceptDefaultValue = false;
        objectContext.excludeFields = excludeFields;
        hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy realmObjectCopy = new hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy();
        objectContext.clear();
        // Recorded after creation so later references to the same source object in this call reuse
        // this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static EllaVanTimeSlotRealm update(Realm realm, EllaVanTimeSlotColumnInfo columnInfo,
        EllaVanTimeSlotRealm realmObject, EllaVanTimeSlotRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // Writes all six columns, realmId included, with the source values; since the row was
        // found by that same realmId, the key value is unchanged.
        Table table = realm.schema.getTable(EllaVanTimeSlotRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.realmIdIndex, newObject.realmGet$realmId());
        builder.addString(columnInfo.uidIndex, newObject.realmGet$uid());
        builder.addString(columnInfo.profileIdIndex, newObject.realmGet$profileId());
        builder.addInteger(columnInfo.startTimeIndex, newObject.realmGet$startTime());
        builder.addInteger(columnInfo.endTimeIndex, newObject.realmGet$endTime());
        builder.addBoolean(columnInfo.isReservedIndex, newObject.realmGet$isReserved());

        // Applies the collected values to the existing row that has this primary key instead of
        // inserting a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    public static EllaVanTimeSlotRealm createDetachedCopy(EllaVanTimeSlotRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past maxDepth ends the copy with null; for example, with maxDepth 2 a call at
        // depth 3 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EllaVanTimeSlotRealm unmanagedObject;
        // The first time a managed object is met, a new unmanaged object is made and cached with
        // the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new EllaVanTimeSlotRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused as is; for
            // example, cached at minDepth 1 and reached at depth 2 it is returned without copying.
            if (currentDepth >= cachedObject.minDepth) {
                return (EllaVanTimeSlotRealm) cachedObject.object;
            } else {
                // Reached at a shallower depth than before, for example depth 0 against minDepth
                // 1, the cached object is filled again and minDepth lowered so later calls compare
                // against the new depth.
                unmanagedObject = (EllaVanTimeSlotRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each getter reads from the managed row and each setter writes a plain field on the
        // unmanaged copy; there are no link fields, so nothing goes deeper.
        unmanagedObject.realmSet$realmId(realmObject.realmGet$realmId());
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
        unmanagedObject.realmSet$profileId(realmObject.realmGet$profileId());
        unmanagedObject.realmSet$startTime(realmObject.realmGet$startTime());
        unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
        unmanagedObject.realmSet$isReserved(realmObject.realmGet$isReserved());

        return unmanagedObject;
    }

    @Override
    public String realmGet$realmId() {
        // Each getter checks that the owning Realm is still valid before touching the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.realmIdIndex);
    }

    @Override
    public void realmSet$realmId(String value) {
        // This setter never writes: during construction the call is ignored, and afterwards a
        // changed primary key is refused with an exception.
        if (proxyState.underConstruction) {
            // The primary key is left untouched while the object is being created
        } else {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$uid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(String value) {
        // Three cases: after construction the value is written to the row; during construction it
        // is written only if acceptDefaultValue is set; otherwise it is ignored.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.uidIndex);
            } else {
                proxyState.row.setString(columnInfo.uidIndex, value);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                // Writes through the table by object key with the final flag set to true, which
                // Realm uses for default values set while the object is under construction.
                row.getTable().setNull(columnInfo.uidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uidIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String realmGet$profileId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.profileIdIndex);
    }

    @Override
    public void realmSet$profileId(String value) {
        // Follows the same three cases as realmSet$uid, for the profileId column.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.profileIdIndex);
            } else {
                proxyState.row.setString(columnInfo.profileIdIndex, value);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.profileIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profileIdIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public Long realmGet$startTime() {
        proxyState.realm.checkIfValid();
        // getLong returns a primitive, so a null cell is checked first and returned as null rather
        // than as a number.
        if (proxyState.row.isNull(columnInfo.startTimeIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.startTimeIndex);
    }

    @Override
    public void realmSet$startTime(Long value) {
        // Follows the same three cases as realmSet$uid; a null value clears the cell instead of
        // storing a number.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.startTimeIndex);
            } else {
                proxyState.row.setLong(columnInfo.startTimeIndex, value);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.startTimeIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public Long realmGet$endTime() {
        proxyState.realm.checkIfValid();
        // Same null check as realmGet$startTime, since the column may hold no value.
        if (proxyState.row.isNull(columnInfo.endTimeIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.endTimeIndex);
    }

    @Override
    public void realmSet$endTime(Long value) {
        // Follows the same three cases as realmSet$uid, for the endTime column.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.endTimeIndex);
            } else {
                proxyState.row.setLong(columnInfo.endTimeIndex, value);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.endTimeIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public Boolean realmGet$isReserved() {
        proxyState.realm.checkIfValid();
        // getBoolean returns a primitive, so a null cell is returned as null instead of as false.
        if (proxyState.row.isNull(columnInfo.isReservedIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.isReservedIndex);
    }

    @Override
    public void realmSet$isReserved(Boolean value) {
        // Follows the same three cases as realmSet$uid, for the isReserved column.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.isReservedIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.isReservedIndex, value);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isReservedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isReservedIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String toString() {
        // An object whose row was deleted or whose Realm was closed prints a fixed text instead of
        // calling getters that would check validity and throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EllaVanTimeSlotRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("realmId:");
        stringBuilder.append(realmGet$realmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isReserved:");
        stringBuilder.append(realmGet$isReserved() != null ? realmGet$isReserved() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hash combines file path, table name and object key, the same values equals compares
        // except the version, so objects that are equal hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XORing its high half into its low half; for
        // example, key 5 adds 5, while key 2^32+1 gives 2^32 and adds 0 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can match; an unmanaged EllaVanTimeSlotRealm is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy aEllaVanTimeSlotRealm = (hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aEllaVanTimeSlotRealm.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen and live objects are never equal, even when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both Realms must be at the same version, so the same row seen at two different versions
        // is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aEllaVanTimeSlotRealm.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, state, version and table, so equality comes down to the row's object key.
        if (proxyState.row.getObjectKey() != aEllaVanTimeSlotRealm.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column key of each of the six properties, looked up by name in the schema, so the
     * proxy can reach cells without searching by name each time.
     */
    public static final class EllaVanTimeSlotColumnInfo extends ColumnInfo {
        public long realmIdIndex;
        public long uidIndex;
        public long profileIdIndex;
        public long startTimeIndex;
        public long endTimeIndex;
        public long isReservedIndex;

        public EllaVanTimeSlotColumnInfo(OsSchemaInfo schemaInfo) {
            // Declares six columns, matching the properties built in
            // createExpectedObjectSchemaInfo.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EllaVanTimeSlotRealm");
            // addColumnDetails finds the named column in the object's schema and returns its key,
            // which is stored for the getters and setters.
            this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.profileIdIndex = addColumnDetails("profileId", "profileId", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.isReservedIndex = addColumnDetails("isReserved", "isReserved", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EllaVanTimeSlotColumnInfo src = (EllaVanTimeSlotColumnInfo) rawSrc;
            final EllaVanTimeSlotColumnInfo dst = (EllaVanTimeSlotColumnInfo) rawDst;
            dst.realmIdIndex = src.realmIdIndex;
            dst.uidIndex = src.uidIndex;
            dst.profileIdIndex = src.profileIdIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.isReservedIndex = src.isReservedIndex;
        }
    }
}
