/*
 * Maps a TimeTableItemAttachmentRealm onto a four-column string table keyed by realmUid, with
 * accessors that read and write the row held in proxyState. copyOrUpdate brings an object into a
 * Realm: it returns a live proxy already in the same Realm file as is, otherwise inserts a row or,
 * in update mode, overwrites the row with the same realmUid. Each proxy is built by filling the
 * thread's BaseRealm.objectContext, constructing the proxy and clearing the context.
 * createDetachedCopy goes the other way, copying the four values into a plain unmanaged object
 * with depth-aware caching.
 */
package io.realm;

import dg.ColumnInfo;
import dg.Row;

import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemAttachmentRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy extends TimeTableItemAttachmentRealm
    implements RealmObjectProxy {

    /**
     * Shared by all instances; the table name "TimeTableItemAttachmentRealm" must match the one
     * the column info constructor looks up.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    public TimeTableItemAttachmentRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext copies in the context that copyOrUpdate sets up.
     */
    public ProxyState<TimeTableItemAttachmentRealm> proxyState;

    // Describes the persisted properties of the TimeTableItemAttachmentRealm table.
    static {
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // realmUid is the only column given true in both flag positions and is the key
        // copyOrUpdate searches by; uid, name and profileId are plain strings.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("realmUid", "", Property.convertFromRealmFieldType(stringType, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("uid", "", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("name", "", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("profileId", "", Property.convertFromRealmFieldType(stringType, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "TimeTableItemAttachmentRealm", false, null);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    @SuppressWarnings("unused")
    public static final class TimeTableItemAttachmentRealmColumnInfo extends ColumnInfo {
        public long realmUidIndex;
        public long uidIndex;
        public long nameIndex;
        public long profileIdIndex;

        public TimeTableItemAttachmentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 matches the number of columns registered below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimeTableItemAttachmentRealm");
            this.realmUidIndex = addColumnDetails("realmUid", "realmUid", objectSchemaInfo);
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.profileIdIndex = addColumnDetails("profileId", "profileId", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TimeTableItemAttachmentRealmColumnInfo src = (TimeTableItemAttachmentRealmColumnInfo) rawSrc;
            final TimeTableItemAttachmentRealmColumnInfo dst = (TimeTableItemAttachmentRealmColumnInfo) rawDst;
            dst.realmUidIndex = src.realmUidIndex;
            dst.uidIndex = src.uidIndex;
            dst.nameIndex = src.nameIndex;
            dst.profileIdIndex = src.profileIdIndex;
        }
    }

    public hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy() {
        // Relies on proxyState having been injected from the context that copyOrUpdate fills just
        // before calling this constructor.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (TimeTableItemAttachmentRealmColumnInfo) context.columnInfo;
        proxyState = new ProxyState<TimeTableItemAttachmentRealm>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    public String realmGet$realmUid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.realmUidIndex);
    }

    public void realmSet$realmUid(String value) {
        // Setting the key during construction is ignored; any later call throws, whatever the
        // value.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key, and we can't change it.
        throw android.support.v4.media.c_2.h(proxyState.realm, "Primary key field 'realmUid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        // With acceptDefaultValue false, as copyOrUpdate always sets it, construction-time calls
        // return without touching the row; with it true they write through the table using the
        // row's object key.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.uidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uidIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the Realm is validated first; null clears the cell, anything else is
        // stored.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.uidIndex);
        } else {
            proxyState.row.setString(columnInfo.uidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
        } else {
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$profileId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.profileIdIndex);
    }

    public void realmSet$profileId(String value) {
        // Same construction and write rules as realmSet$uid, applied to the profileId column.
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
        } else {
            proxyState.row.setString(columnInfo.profileIdIndex, value);
        }
    }

    public static TimeTableItemAttachmentRealm copyOrUpdate(Realm realm, TimeTableItemAttachmentRealmColumnInfo columnInfo, TimeTableItemAttachmentRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from a Realm on another thread is rejected, and one already stored in a
        // Realm with the same canonical path is returned as is. A proxy from another file, a
        // frozen one or a plain object falls through and is copied.
        boolean alreadyNativeRealm = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
        if (alreadyNativeRealm) {
            BaseRealm realmScheme = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (realmScheme != null) {
                if (realmScheme.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                final BaseRealm otherRealm = realmScheme;
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // The cache maps source objects to proxies made earlier in the same copy, so an object
        // reached twice yields one row.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimeTableItemAttachmentRealm) cachedRealmObject;
        }

        TimeTableItemAttachmentRealm realmObject = null;
        boolean canUpdate = update;
        // In update mode the row is looked up by realmUid; findFirstString returns -1 when none
        // exists, so an unseen realmUid sends the call down the insert path below.
        if (canUpdate) {
            Table table = realm.schema.getTable(TimeTableItemAttachmentRealm.class);
            long pkColumnIndex = columnInfo.realmUidIndex;
            String value = object.realmGet$realmUid();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled just before the constructor reads it; acceptDefaultValue
                // false keeps construction-time setter calls from overwriting the existing row,
                // and the finally clears the context even if construction throws.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new io.realm.hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The existing row's proxy was made above; the builder now writes all four values into
        // that row, so in update mode uid, name and profileId take the source's values.
        if (canUpdate) {
            Table table = realm.schema.getTable(TimeTableItemAttachmentRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.realmUidIndex, object.realmGet$realmUid());
            builder.addString(columnInfo.uidIndex, object.realmGet$uid());
            builder.addString(columnInfo.nameIndex, object.realmGet$name());
            builder.addString(columnInfo.profileIdIndex, object.realmGet$profileId());
            builder.updateExistingTopLevelObject();
        } else {
            // Reached on insert, or when update found no row; a second cache check reuses any
            // proxy already recorded for this object.
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                realmObject = (TimeTableItemAttachmentRealm) cachedProxy;
            } else {
                Table table = realm.schema.getTable(TimeTableItemAttachmentRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.realmUidIndex, object.realmGet$realmUid());
                builder.addString(columnInfo.uidIndex, object.realmGet$uid());
                builder.addString(columnInfo.nameIndex, object.realmGet$name());
                builder.addString(columnInfo.profileIdIndex, object.realmGet$profileId());
                // createNewObject inserts the row with all four values at once, realmUid included.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext ctx = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                // Column info for the new proxy comes from the schema's index cache, refreshed by
                // checkIndices, rather than from the columnInfo argument.
                schema.checkIndices();
                ColumnInfo columnInfo1 = schema.columnIndices.getColumnInfo(TimeTableItemAttachmentRealm.class);
                final List<String> excludeFields = Collections.<String> emptyList();
                // Same context hand-off as the update path, cleared right after the constructor;
                // the new proxy is then cached so later references to this source object reuse it.
                ctx.realm = realm;
                ctx.row = row;
                ctx.columnInfo = columnInfo1;
                ctx.acceptDefaultValue = false;
                ctx.excludeFields = excludeFields;
                realmObject = new hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy();
                ctx.clear();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    public static TimeTableItemAttachmentRealm createDetachedCopy(TimeTableItemAttachmentRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Anything past maxDepth, or a null object, gives null, e.g. currentDepth 2 with maxDepth
        // 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps one unmanaged copy per managed object, with the smallest depth it was
        // reached at. A revisit at the same or greater depth returns that copy unchanged; a
        // shallower one reuses it, records the new depth and refills its fields.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimeTableItemAttachmentRealm unmanagedObject;
        if (cachedObject == null) {
            // A plain TimeTableItemAttachmentRealm rather than a proxy, so it has no row and its
            // setters are the model's own.
            unmanagedObject = new TimeTableItemAttachmentRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (TimeTableItemAttachmentRealm) cachedObject.object;
            } else {
                unmanagedObject = (TimeTableItemAttachmentRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each getter on the managed source checks its Realm before reading the row, so the source
        // must still be valid here.
        unmanagedObject.realmSet$realmUid(realmObject.realmGet$realmUid());
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$profileId(realmObject.realmGet$profileId());
        return unmanagedObject;
    }

    public String toString() {
        // Returns a fixed text before any getter, whose checkIfValid would otherwise run on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.c_2.o("TimeTableItemAttachmentRealm = proxy[", "{realmUid:");
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        // Null uid, name and profileId values print as the text "null"; realmUid is appended as
        // returned.
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$uid() != null ? realmGet$uid() : "null", "}", ",", "{name:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",",
                "{profileId:");
        return androidx.fragment.app.a_2.q(stringBuilder, realmGet$profileId() != null ? realmGet$profileId() : "null", "}",
                "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy aTimeTableItemAttachmentRealm = (hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy)o;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = aTimeTableItemAttachmentRealm.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTimeTableItemAttachmentRealm.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aTimeTableItemAttachmentRealm.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
