/*
 * Maps a NotificationStateRealm model with five columns (profileId as primary key, two nullable
 * integer fields and two string fields) onto a Realm table row. The static block describes the
 * columns the table is expected to have, and NotificationStateRealmColumnInfo resolves their
 * column keys from a live schema. Each proxy gets its realm, row and column keys in
 * realm$injectObjectContext from BaseRealm.objectContext, which copyOrUpdate fills just before
 * constructing a proxy and clears afterwards. Getters and setters then read and write that row
 * directly after checking the realm is still valid. copyOrUpdate turns an unmanaged object, or one
 * from another realm file, into a managed one by updating the row with its primary key or creating
 * a new row.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.notification.NotificationStateRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import realmcore.ColumnInfo;
import realmcore.Row;

public class hu_obroria_ellenorzo_data_local_notification_NotificationStateRealmRealmProxy extends NotificationStateRealm
        implements RealmObjectProxy {
    /**
     * Schema this proxy expects for its table, built once when the class loads and holding all
     * five persisted properties in a fixed order.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

    // Builds the schema expected for the NotificationStateRealm table
    static {
        // Five slots, one per persisted column; there are no computed properties, so that array
        // stays empty.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // profileId is the only property with the first flag set, matching the primary-key rule
        // that realmSet$profileId enforces; every property passes false to
        // convertFromRealmFieldType, which leaves it not required, so the Integer getters can
        // return null.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("profileId", "",
                Property.convertFromRealmFieldType(stringType, false), true, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("notificationRole", "",
                Property.convertFromRealmFieldType(integerType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("registrationId", "",
                Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("token", "",
                Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("notificationMessageType", "",
                Property.convertFromRealmFieldType(integerType, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "NotificationStateRealm", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        EXPECTED_OBJECT_SCHEMA_INFO = info;
    }

    /**
     * Column keys for this proxy's table, taken from the object context; every getter and setter
     * indexes the row through it.
     */
    public NotificationStateRealmColumnInfo columnInfo;

    /**
     * Binds this proxy to its realm and row; null until realm$injectObjectContext runs, and every
     * accessor dereferences it.
     */
    public ProxyState<NotificationStateRealm> proxyState;

    /**
     * Holds the column key of each of the five columns as resolved in one particular schema, so
     * accessors need not look columns up by name.
     */
    public static final class NotificationStateRealmColumnInfo extends ColumnInfo {

        public long profileIdIndex;
        public long notificationRoleIndex;
        public long registrationIdIndex;
        public long tokenIndex;
        public long notificationMessageTypeIndex;

        public NotificationStateRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for five column entries, one per addColumnDetails call below; each
            // call looks its column up by name in the NotificationStateRealm object schema and
            // returns that column's key.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotificationStateRealm");
            this.profileIdIndex = addColumnDetails("profileId", "profileId", objectSchemaInfo);
            this.notificationRoleIndex = addColumnDetails("notificationRole", "notificationRole", objectSchemaInfo);
            this.registrationIdIndex = addColumnDetails("registrationId", "registrationId", objectSchemaInfo);
            this.tokenIndex = addColumnDetails("token", "token", objectSchemaInfo);
            this.notificationMessageTypeIndex = addColumnDetails("notificationMessageType", "notificationMessageType", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument belongs to another model, so
            // this only copies between infos of this class.
            final NotificationStateRealmColumnInfo src_ = (NotificationStateRealmColumnInfo) src;
            final NotificationStateRealmColumnInfo dst_ = (NotificationStateRealmColumnInfo) dst;
            dst_.profileIdIndex = src_.profileIdIndex;
            dst_.notificationRoleIndex = src_.notificationRoleIndex;
            dst_.registrationIdIndex = src_.registrationIdIndex;
            dst_.tokenIndex = src_.tokenIndex;
            dst_.notificationMessageTypeIndex = src_.notificationMessageTypeIndex;
        }
    }

    /**
     * proxyState must already be set when this runs; copyOrUpdate fills the object context before
     * each construction so that realm$injectObjectContext can supply it.
     */
    public hu_obroria_ellenorzo_data_local_notification_NotificationStateRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a second call keeps the first realm and row.
        if (proxyState != null) {
            return;
        }
        // Reads whatever realm, row and column info the caller stored in the object context; if
        // that context has been cleared, the proxy is bound to nothing.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (NotificationStateRealmColumnInfo) context.columnInfo;
        proxyState = new ProxyState<NotificationStateRealm>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileId() {
        // Throws if the realm is closed or used from the wrong thread, before the row is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.profileIdIndex);
    }

    @Override
    public void realmSet$profileId(String value) {
        // During construction any value is dropped, even when defaults are accepted, because the
        // primary key is written when the row is created.
        if (proxyState.underConstruction) {
            // Ignored while the object is under construction
            return;
        }
        proxyState.realm.checkIfValid();
        // After construction this always throws once the realm check passes, so a primary key can
        // only be set when the row is created.
        throw new IllegalArgumentException("Primary key field 'profileId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$notificationRole() {
        proxyState.realm.checkIfValid();
        // A null cell must be tested first, since getLong cannot express null.
        if (proxyState.row.isNull(columnInfo.notificationRoleIndex)) {
            return null;
        }
        // The stored long is narrowed to int, keeping only its low 32 bits.
        return (int) proxyState.row.getLong(columnInfo.notificationRoleIndex);
    }

    @Override
    public void realmSet$notificationRole(Integer value) {
        // While the proxy is under construction, values are written only when acceptDefaultValue
        // is set, and then through the table by object key rather than through the row accessor
        // used after construction.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.notificationRoleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.notificationRoleIndex, row.getObjectKey(), (long) value, true);
            }
            return;
        }
        // Outside construction a null clears the cell with setNull; any other value is widened to
        // long and stored.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.notificationRoleIndex);
        } else {
            proxyState.row.setLong(columnInfo.notificationRoleIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$registrationId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.registrationIdIndex);
    }

    /**
     * Same flow as the integer setters, but stores strings: construction writes go through the
     * table, and later writes go to the row after a validity check.
     */
    @Override
    public void realmSet$registrationId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.registrationIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.registrationIdIndex);
        } else {
            proxyState.row.setString(columnInfo.registrationIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$token() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.tokenIndex);
    }

    /**
     * Follows the same construction-time and normal paths as realmSet$registrationId, applied to
     * the token column.
     */
    @Override
    public void realmSet$token(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tokenIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.tokenIndex);
        } else {
            proxyState.row.setString(columnInfo.tokenIndex, value);
        }
    }

    /**
     * Returns null for a null cell, otherwise the stored long narrowed to int, as
     * realmGet$notificationRole does.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$notificationMessageType() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.notificationMessageTypeIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.notificationMessageTypeIndex);
    }

    /**
     * Same two-path logic as realmSet$notificationRole, targeting the notificationMessageType
     * column.
     */
    @Override
    public void realmSet$notificationMessageType(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.notificationMessageTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.notificationMessageTypeIndex, row.getObjectKey(), (long) value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.notificationMessageTypeIndex);
        } else {
            proxyState.row.setLong(columnInfo.notificationMessageTypeIndex, (long) value);
        }
    }

    @Override
    public String toString() {
        // Checked first because the getters below would throw on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as NotificationStateRealm =
        // proxy[{profileId:a1},{notificationRole:null},{registrationId:r},{token:t},{notificationMessageType:2}].
        StringBuilder stringBuilder = new StringBuilder("NotificationStateRealm = proxy[");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationRole:");
        // Each nullable getter is called twice here, once for the null test and once for the
        // value.
        stringBuilder.append(realmGet$notificationRole() != null ? realmGet$notificationRole() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationId:");
        stringBuilder.append(realmGet$registrationId() != null ? realmGet$registrationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token:");
        stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationMessageType:");
        stringBuilder.append(realmGet$notificationMessageType() != null ? realmGet$notificationMessageType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they share the class, realm file path, frozen state, realm
     * version, table name and object key.
     */
    @Override
    @SuppressWarnings("NonFinalFieldReferenceInEquals")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_notification_NotificationStateRealmRealmProxy aNotificationStateRealm = (hu_obroria_ellenorzo_data_local_notification_NotificationStateRealmRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aNotificationStateRealm.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from the same file read at different versions compare unequal, even for the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aNotificationStateRealm.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final comparison identifies the row itself within the table.
        if (proxyState.row.getObjectKey() != aNotificationStateRealm.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        // Hashes the path, table name and object key but not the version or frozen state, so
        // proxies that equals accepts always hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int, e.g. key 4294967297 gives 4294967297 ^ 1 = 4294967296,
        // whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns a managed copy of object in realm; update true means a row that already has the same
     * profileId is overwritten rather than a new one created, and cache maps each source object to
     * its managed proxy.
     */
    public static NotificationStateRealm copyOrUpdate(Realm realm, NotificationStateRealmColumnInfo columnInfo, NotificationStateRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block, so they are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm realm$realm = proxy.realmGet$proxyState().realm;
                // A live proxy from another thread is rejected outright.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in this realm file needs no copy and is returned unchanged.
                if (realm$realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Returns the proxy made earlier in this operation for the same source object, so it is
        // not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NotificationStateRealm) cachedRealmObject;
        }

        NotificationStateRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Looks up the existing row by primary key; findFirstString returns -1 when no row has
            // this profileId, and the code then falls through to creating one.
            Table table = realm.schema.getTable(NotificationStateRealm.class);
            long pkColumnIndex = columnInfo.profileIdIndex;
                String value_ = object.realmGet$profileId();
                long rowIndex = table.findFirstString(pkColumnIndex, value_);
                if (rowIndex == -1) {
                    canUpdate = false;
                } else {
                    try {
                        // The context must hold realm, row and column info while the proxy is
                        // constructed, since realm$injectObjectContext reads them from there.
                        context.realm = realm;
                        context.row = table.getUncheckedRow(rowIndex);
                        context.columnInfo = columnInfo;
                        context.acceptDefaultValue = false;
                        context.excludeFields = Collections.emptyList();
                        realmObject = new hu_obroria_ellenorzo_data_local_notification_NotificationStateRealmRealmProxy();
                        // Cached before the fields are written, so a repeat lookup for the same
                        // source object during this copy finds this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Cleared in finally so that a failed construction leaves no stale row for
                        // the next proxy built on this thread.
                        context.clear();
                    }
                }
        }

        if (canUpdate) {
            // Writes the values of the given object into the existing row
            Table table = realm.schema.getTable(NotificationStateRealm.class);
            // All five fields, the primary key included, are written from the source object, so
            // null getter results overwrite existing values.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.profileIdIndex, object.realmGet$profileId());
            builder.addInteger(columnInfo.notificationRoleIndex, object.realmGet$notificationRole());
            builder.addString(columnInfo.registrationIdIndex, object.realmGet$registrationId());
            builder.addString(columnInfo.tokenIndex, object.realmGet$token());
            builder.addInteger(columnInfo.notificationMessageTypeIndex, object.realmGet$notificationMessageType());
            builder.updateExistingTopLevelObject();
        } else {
            // Checks the cache again before creating, so a proxy already cached for this source
            // object is reused.
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (NotificationStateRealm) cachedObject;
            } else {
                // Creates a new row and wraps it in a managed proxy
                Table table = realm.schema.getTable(NotificationStateRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.profileIdIndex, object.realmGet$profileId());
                builder.addInteger(columnInfo.notificationRoleIndex, object.realmGet$notificationRole());
                builder.addString(columnInfo.registrationIdIndex, object.realmGet$registrationId());
                builder.addString(columnInfo.tokenIndex, object.realmGet$token());
                builder.addInteger(columnInfo.notificationMessageTypeIndex, object.realmGet$notificationMessageType());

                // The row is created with every field already set, so the new proxy never writes
                // them itself.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                // Column info for the new proxy comes from the realm's own schema rather than the
                // columnInfo argument.
                schema.checkColumnInfo();
                ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(NotificationStateRealm.class);
                objectContext.realm = realm;
                objectContext.row = row;
                objectContext.columnInfo = rowColumnInfo;
                objectContext.acceptDefaultValue = false;
                objectContext.excludeFields = Collections.emptyList();
                realmObject = new hu_obroria_ellenorzo_data_local_notification_NotificationStateRealmRealmProxy();
                // Clears the context only after construction, when the proxy has read it.
                objectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }
}
