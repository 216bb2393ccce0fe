/*
 * Maps HomeworkAttachmentRealm objects onto a Realm table of six string columns and back. A static
 * block declares the expected schema, and HomeworkAttachmentRealmColumnInfo resolves each column's
 * index from the live schema. a() loads that column info and a ProxyState from the thread's object
 * context, which copyOrUpdate fills just before it creates each proxy. The realmGet$ and realmSet$
 * overrides then read and write the bound row through those indexes, and the setters behave
 * differently while the object is still under construction. createDetachedCopy copies the six
 * values back into a plain HomeworkAttachmentRealm, and equals and hashCode identify a proxy by
 * its Realm path, table and row.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.attachment.HomeworkAttachmentRealm;

import android.support.v4.media.c_2;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy extends HomeworkAttachmentRealm
        implements RealmObjectProxy {

    /**
     * Column indexes for this proxy. It stays null until a() copies it from the thread's object
     * context, and every getter and setter dereferences it.
     */
    public HomeworkAttachmentRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this object. a() creates it
     * once, and once it is non-null, later a() calls return early.
     */
    public ProxyState<HomeworkAttachmentRealm> proxyState;

    /**
     * Built once when the class loads and never reassigned.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Six string columns; realmUid is the primary key.
    static {
        // One slot per persisted column, in the same order the column info constructor resolves
        // them. There are no computed properties, so the second array is empty.
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        RealmFieldType fieldType = RealmFieldType.STRING;
        // realmUid differs from the other five columns only in the true values passed here. Every
        // column has type STRING.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("realmUid", "", Property.a(fieldType, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("uid", "", Property.a(fieldType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("name", "", Property.a(fieldType, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("type", "", Property.a(fieldType, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("url", "", Property.a(fieldType, false), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("profileId", "", Property.a(fieldType, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "HomeworkAttachmentRealm", false, null);
        OsObjectSchemaInfo.a(schemaInfo.c, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Caches the index of each field's column so the accessors can address the row by index rather
     * than by name.
     */
    public static final class HomeworkAttachmentRealmColumnInfo extends ColumnInfo {
        public long realmUidIndex;
        public long uidIndex;
        public long nameIndex;
        public long typeIndex;
        public long urlIndex;
        public long profileIdIndex;

        public HomeworkAttachmentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 6 matches the six indexes resolved below and the six properties declared
            // in the static block.
            super(6, true);
            // Looks up the object schema by the class name HomeworkAttachmentRealm. Each index is
            // then resolved by passing the field name twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("HomeworkAttachmentRealm");
            this.realmUidIndex = a("realmUid", "realmUid", objectSchemaInfo);
            this.uidIndex = a("uid", "uid", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.urlIndex = a("url", "url", objectSchemaInfo);
            this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
        }

        @Override
        public final void b(final ColumnInfo src, final ColumnInfo dst) {
            final HomeworkAttachmentRealmColumnInfo srcInfo = (HomeworkAttachmentRealmColumnInfo) src;
            final HomeworkAttachmentRealmColumnInfo dstInfo = (HomeworkAttachmentRealmColumnInfo) dst;
            dstInfo.realmUidIndex = srcInfo.realmUidIndex;
            dstInfo.uidIndex = srcInfo.uidIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.urlIndex = srcInfo.urlIndex;
            dstInfo.profileIdIndex = srcInfo.profileIdIndex;
        }
    }

    public hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy() {
        proxyState.d();
    }

    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (HomeworkAttachmentRealmColumnInfo) context.c;

        proxyState = new ProxyState<>(this);
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$realmUid() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.realmUidIndex);
    }

    @Override
    public void realmSet$realmUid(String value) {
        if (!proxyState.underConstruction) {
            // Primary keys cannot be changed after they have been set.
            throw c_2.h(proxyState.realm,
                    "Primary key field 'realmUid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uid() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(String value) {
        if (proxyState.underConstruction) {
            // While under construction only default values are written, and only when accepted.
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.g().G(columnInfo.uidIndex, row.N(), true);
                } else {
                    row.g().H(columnInfo.uidIndex, row.N(), value, true);
                }
            }
            // Returning here keeps construction-time writes away from the post-construction path
            // below.
            return;
        }

        proxyState.realm.g();
        if (value == null) {
            proxyState.row.C(columnInfo.uidIndex);
        } else {
            proxyState.row.f(columnInfo.uidIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            // While under construction only default values are written, and only when accepted.
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.g().G(columnInfo.nameIndex, row.N(), true);
                } else {
                    row.g().H(columnInfo.nameIndex, row.N(), value, true);
                }
            }
            return;
        }

        proxyState.realm.g();
        if (value == null) {
            proxyState.row.C(columnInfo.nameIndex);
        } else {
            proxyState.row.f(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.underConstruction) {
            // While under construction only default values are written, and only when accepted.
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.g().G(columnInfo.typeIndex, row.N(), true);
                } else {
                    row.g().H(columnInfo.typeIndex, row.N(), value, true);
                }
            }
            return;
        }

        proxyState.realm.g();
        if (value == null) {
            proxyState.row.C(columnInfo.typeIndex);
        } else {
            proxyState.row.f(columnInfo.typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.underConstruction) {
            // While under construction only default values are written, and only when accepted.
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.g().G(columnInfo.urlIndex, row.N(), true);
                } else {
                    row.g().H(columnInfo.urlIndex, row.N(), value, true);
                }
            }
            return;
        }

        proxyState.realm.g();
        if (value == null) {
            proxyState.row.C(columnInfo.urlIndex);
        } else {
            proxyState.row.f(columnInfo.urlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileId() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.profileIdIndex);
    }

    @Override
    public void realmSet$profileId(String value) {
        if (proxyState.underConstruction) {
            // While under construction only default values are written, and only when accepted.
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.g().G(columnInfo.profileIdIndex, row.N(), true);
                } else {
                    row.g().H(columnInfo.profileIdIndex, row.N(), value, true);
                }
            }
            return;
        }

        proxyState.realm.g();
        if (value == null) {
            proxyState.row.C(columnInfo.profileIdIndex);
        } else {
            proxyState.row.f(columnInfo.profileIdIndex, value);
        }
    }

    /**
     * Returns a managed HomeworkAttachmentRealm for object in one of four ways: it returns object
     * itself, reuses a proxy already in cache, overwrites the row whose realmUid matches when
     * update is true, or inserts a new row. cache maps source objects to the proxies made during
     * this copy, so each source object yields one proxy.
     */
    public static HomeworkAttachmentRealm copyOrUpdate(Realm realm, HomeworkAttachmentRealmColumnInfo columnInfo, HomeworkAttachmentRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy bound to a Realm on another thread is rejected. If it is on the same
        // thread and its configuration has an equal c value, it is returned unchanged. Frozen
        // objects and proxies with no Realm skip these checks and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.b().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.b().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.c.equals(realm.configuration.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied in this pass returns its earlier proxy, so no second row
        // is written.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeworkAttachmentRealm) cachedRealmObject;
        }

        HomeworkAttachmentRealm realmObject = null;
        if (update) {
            Table table = realm.schema.h(HomeworkAttachmentRealm.class);
            long pkColumnIndex = columnInfo.realmUidIndex;
            String value = object.realmGet$realmUid();
            // Searches the primary-key column for object's realmUid. If nothing matches, update is
            // cleared and the object is inserted instead. For example, update true with no row
            // holding that realmUid falls through to the insert branch.
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.s(rowIndex);
                    final List<String> excludeFields = Collections.<String> emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    // d is false, so any setter that runs while this proxy is under construction
                    // discards its value.
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs even if creating the proxy throws, so the shared per-thread context
                    // does not keep this row.
                    objectContext.a();
                }
            }
        }

        // Reached only when a row with the same realmUid exists. All six columns, realmUid
        // included, go to the builder, and the proxy already built over that row is returned.
        if (update) {
            // Overwrite the row that already holds this primary key.
            Table table = realm.schema.h(HomeworkAttachmentRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.T(columnInfo.realmUidIndex, object.realmGet$realmUid());
            builder.T(columnInfo.uidIndex, object.realmGet$uid());
            builder.T(columnInfo.nameIndex, object.realmGet$name());
            builder.T(columnInfo.typeIndex, object.realmGet$type());
            builder.T(columnInfo.urlIndex, object.realmGet$url());
            builder.T(columnInfo.profileIdIndex, object.realmGet$profileId());
            builder.Y();
        } else {
            // Checks cache again before inserting. A hit returns that proxy without touching the
            // table.
            RealmObjectProxy existingRealmObject = cache.get(object);
            if (existingRealmObject != null) {
                realmObject = (HomeworkAttachmentRealm) existingRealmObject;
            } else {
                Table table = realm.schema.h(HomeworkAttachmentRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.T(columnInfo.realmUidIndex, object.realmGet$realmUid());
                builder.T(columnInfo.uidIndex, object.realmGet$uid());
                builder.T(columnInfo.nameIndex, object.realmGet$name());
                builder.T(columnInfo.typeIndex, object.realmGet$type());
                builder.T(columnInfo.urlIndex, object.realmGet$url());
                builder.T(columnInfo.profileIdIndex, object.realmGet$profileId());

                // builder.X() yields the row for the new object. The proxy is bound to it through
                // a context whose column info comes from the realm's schema rather than from the
                // columnInfo argument.
                UncheckedRow uncheckedRow = builder.X();
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.a();
                ColumnInfo schemaColumnInfo = schema.g.a(HomeworkAttachmentRealm.class);
                final List<String> excludeFields = Collections.<String> emptyList();
                newObjectContext.a = realm;
                newObjectContext.b = uncheckedRow;
                newObjectContext.c = schemaColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = excludeFields;
                realmObject = new hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy();
                newObjectContext.a();
                // Caching the proxy lets later references to the same source object in this copy
                // reuse it.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy holding realmObject's six strings. It returns null when realmObject
     * is null or currentDepth exceeds maxDepth. For example, with maxDepth 1 it copies at depths 0
     * and 1 and returns null at depth 2.
     */
    public static HomeworkAttachmentRealm createDetachedCopy(HomeworkAttachmentRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            HomeworkAttachmentRealm unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new HomeworkAttachmentRealm();
                // A fresh copy records currentDepth as its minDepth.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse the copy already made at a shallower or equal depth.
                if (currentDepth >= cachedObject.minDepth) {
                    return (HomeworkAttachmentRealm) cachedObject.object;
                }
                // For example, if the object was first copied at minDepth 2 and is now reached at
                // depth 1, the same unmanaged object is refilled and its minDepth lowered to 1.
                // Reached at depth 3 instead, it would have been returned as is above.
                unmanagedObject = (HomeworkAttachmentRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // realmObject must be a RealmObjectProxy here, otherwise this cast throws
            // ClassCastException.
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().realm;
            unmanagedObject.realmSet$realmUid(realmObject.realmGet$realmUid());
            unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$url(realmObject.realmGet$url());
            unmanagedObject.realmSet$profileId(realmObject.realmGet$profileId());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid is never read, so no column access happens on
        // it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HomeworkAttachmentRealm = proxy[");
        stringBuilder.append("{realmUid:");
        // StringBuilder.append already writes "null" for a null String, so this unguarded call
        // renders the same as the guarded calls that follow.
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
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
        // Combines the same three values that equals compares (configuration path c, tableName and
        // rowIndex), so equal proxies get equal hashes. A null path or table name contributes 0.
        String realmName = proxyState.realm.configuration.c;
        String tableName = proxyState.row.g().q();
        long rowIndex = proxyState.row.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For example, rowIndex 5 gives 5, while rowIndex
        // 4294967297 (2^32+1) gives (2^32+1) ^ 1 = 2^32, which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain HomeworkAttachmentRealm never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy aHomeworkAttachmentRealm = (hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aHomeworkAttachmentRealm.proxyState.realm;
        String path = realm.configuration.c;
        String otherPath = otherRealm.configuration.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.W() != otherRealm.W()) return false;
        // Equal paths are not enough on their own, because the versions must also match. The same
        // row seen at two different versions therefore compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.g().q();
        String otherTableName = aHomeworkAttachmentRealm.proxyState.row.g().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.N() != aHomeworkAttachmentRealm.proxyState.row.N()) return false;

        return true;
    }
}
