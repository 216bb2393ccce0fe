/*
 * Binds a StateRealm model to a stored row: each getter reads one column of the bound row and each
 * setter writes one, using column indices resolved once by property name in StateRealmColumnInfo.
 * The proxy's columnInfo and proxyState are filled lazily by a() from the context object that
 * BaseRealm.z returns. For that reason copyOrUpdate fills this context with the realm, row and
 * column info right before it constructs a proxy. copyOrUpdate turns a plain object into a stored
 * one, either by updating the row that already holds its realmUid or by inserting a new row, while
 * copyDetached copies field values back into a new plain StateRealm. equals and hashCode judge
 * identity by path, table name and row index, never by field values.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.cases.StateRealm;

import columns.ColumnInfo;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Extends StateRealm so a proxy can stand wherever the model type is expected, with every accessor
 * overridden to go through the bound row.
 */
public class hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy extends StateRealm
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the seven StateRealm properties; the proxy reaches columns
     * only through these indices.
     */
    public static final class StateRealmColumnInfo extends ColumnInfo {
        /**
         * The indices are plain mutable fields because copy overwrites them from another instance.
         */
        public long realmUidIndex;
        public long profileIdIndex;
        public long idIndex;
        public long stateTypeIndex;
        public long shortNameIndex;
        public long nameIndex;
        public long stateDescriptionIndex;

        public StateRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 equals the number of addColumnDetails calls below.
            super(7, true);
            // All seven lookups resolve against the schema entry named StateRealm, the same name
            // createExpectedObjectSchemaInfo declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("StateRealm");
            this.realmUidIndex = addColumnDetails("realmUid", "realmUid", objectSchemaInfo);
            this.profileIdIndex = addColumnDetails("profileId", "profileId", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.stateTypeIndex = addColumnDetails("stateType", "stateType", objectSchemaInfo);
            this.shortNameIndex = addColumnDetails("shortName", "shortName", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.stateDescriptionIndex = addColumnDetails("stateDescription", "stateDescription", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be StateRealmColumnInfo instances, or these casts throw
            // ClassCastException.
            final StateRealmColumnInfo srcInfo = (StateRealmColumnInfo) src;
            final StateRealmColumnInfo dstInfo = (StateRealmColumnInfo) dst;
            dstInfo.realmUidIndex = srcInfo.realmUidIndex;
            dstInfo.profileIdIndex = srcInfo.profileIdIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.stateTypeIndex = srcInfo.stateTypeIndex;
            dstInfo.shortNameIndex = srcInfo.shortNameIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.stateDescriptionIndex = srcInfo.stateDescriptionIndex;
        }
    }

    /**
     * Built once when the class loads, from the seven properties declared in
     * createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by a(); every accessor dereferences it, so accessors assume a() has already run.
     */
    public StateRealmColumnInfo columnInfo;
    /**
     * Carries the realm (e), row (c) and two context values (f, g) that a() copies out of the
     * shared context.
     */
    public ProxyState<StateRealm> proxyState;

    public hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy() {
        proxyState.d();
    }

    @Override
    public void a() {
        // Returns early once set up, so repeated calls keep the first realm and row rather than
        // whatever the context now holds.
        if (proxyState != null) {
            return;
        }
        // The context must already be filled; copyOrUpdate sets its realm, row, column info and
        // the two extra values before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.z.get();
        columnInfo = (StateRealmColumnInfo) context.c;

        proxyState = new ProxyState<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$realmUid() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.realmUidIndex);
    }

    @Override
    public void realmSet$realmUid(String value) {
        // While proxyState.b is set the write is ignored; otherwise the call always throws,
        // because realmUid is the key copyOrUpdate uses to find an existing row.
        if (proxyState.b) {
            return;
        }
        proxyState.e.g();
        throw new io.realm.exceptions.RealmException("Primary key field 'realmUid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileId() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.profileIdIndex);
    }

    @Override
    public void realmSet$profileId(String value) {
        // When proxyState.b is set, the write goes through the row's table at index N() and is
        // skipped entirely unless proxyState.f is true; copyOrUpdate sets that flag to false
        // through the context.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.profileIdIndex, proxyState.c.N(), true);
                return;
            }
            proxyState.c.g().H(columnInfo.profileIdIndex, proxyState.c.N(), value, true);
            return;
        }
        // Outside that mode, a null value takes the separate C path, and any other value is stored
        // through f.
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.profileIdIndex);
            return;
        }
        proxyState.c.f(columnInfo.profileIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.e.g();
        // The null check runs first, so an unset column yields null rather than 0. The stored long
        // is narrowed with an int cast: 42 comes back as 42, while values beyond int range keep
        // only their low 32 bits.
        if (proxyState.c.t(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.c.o(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Integer value) {
        // Follows the same two-path scheme as the String setters, with F and r receiving the
        // Integer value in place of H and f.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.idIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().F(columnInfo.idIndex, proxyState.c.N(), value, true);
            }
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.idIndex);
        } else {
            proxyState.c.r(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stateType() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.stateTypeIndex);
    }

    @Override
    public void realmSet$stateType(String value) {
        // Follows the same pattern as realmSet$profileId, applied to the stateType column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.stateTypeIndex, proxyState.c.N(), true);
                return;
            }
            proxyState.c.g().H(columnInfo.stateTypeIndex, proxyState.c.N(), value, true);
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.stateTypeIndex);
            return;
        }
        proxyState.c.f(columnInfo.stateTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shortName() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.shortNameIndex);
    }

    @Override
    public void realmSet$shortName(String value) {
        // Follows the same pattern as realmSet$profileId, applied to the shortName column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.shortNameIndex, proxyState.c.N(), true);
                return;
            }
            proxyState.c.g().H(columnInfo.shortNameIndex, proxyState.c.N(), value, true);
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.shortNameIndex);
            return;
        }
        proxyState.c.f(columnInfo.shortNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Follows the same pattern as realmSet$profileId, applied to the name column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.nameIndex, proxyState.c.N(), true);
                return;
            }
            proxyState.c.g().H(columnInfo.nameIndex, proxyState.c.N(), value, true);
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.nameIndex);
            return;
        }
        proxyState.c.f(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stateDescription() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.stateDescriptionIndex);
    }

    @Override
    public void realmSet$stateDescription(String value) {
        // Follows the same pattern as realmSet$profileId, applied to the stateDescription column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.stateDescriptionIndex, proxyState.c.N(), true);
                return;
            }
            proxyState.c.g().H(columnInfo.stateDescriptionIndex, proxyState.c.N(), value, true);
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.stateDescriptionIndex);
            return;
        }
        proxyState.c.f(columnInfo.stateDescriptionIndex, value);
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares seven properties, matching the 7 passed to the builder; realmUid is the only
        // property declared with flags that differ from the rest.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "StateRealm", false, 7, 0);
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "stateType", RealmFieldType.STRING, false, false, false);
        builder.b("", "shortName", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "stateDescription", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Returns a stored StateRealm for object in one of four ways: the object itself when it
     * already lives in a realm with the same path, a proxy cached earlier in this copy pass, a
     * proxy over an updated row, or a proxy over a newly inserted row. With update true and
     * realmUid "a" absent, the lookup yields -1 and the insert branch runs.
     */
    public static StateRealm copyOrUpdate(Realm realm, StateRealmColumnInfo columnInfo, StateRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects and proxies without a realm skip these checks and are copied as if
            // they were plain objects.
            if (!RealmObject.isFrozen(object) && proxy.b().e != null) {
                final BaseRealm otherRealm = proxy.b().e;
                // The two realms' r values must match, otherwise the copy is refused.
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal path means the object is already stored here, so it is returned without
                // copying.
                if (otherRealm.s.c.equals(realm.s.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.z.get();
        // The cache maps each source object to the proxy made for it in this pass, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StateRealm) cachedRealmObject;
        }

        StateRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.A.h(StateRealm.class);
            long pkColumnIndex = columnInfo.realmUidIndex;
            long rowIndex = table.h(pkColumnIndex, object.realmGet$realmUid());
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled before the constructor runs so the new proxy's a() picks
                // up this realm and row; the finally block runs objectContext.a() even if
                // construction throws.
                try {
                    objectContext.a = realm;
                    objectContext.b = table.s(rowIndex);
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = Collections.<String> emptyList();
                    realmObject = new hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy();
                    // The proxy is cached before the columns are written, so later lookups of the
                    // same source reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.A.h(StateRealm.class);
            // On the update path all seven values, including the unchanged realmUid, go into the
            // builder before Y() runs; the returned proxy is the one bound above.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.T(columnInfo.realmUidIndex, object.realmGet$realmUid());
            builder.T(columnInfo.profileIdIndex, object.realmGet$profileId());
            builder.h(columnInfo.idIndex, object.realmGet$id());
            builder.T(columnInfo.stateTypeIndex, object.realmGet$stateType());
            builder.T(columnInfo.shortNameIndex, object.realmGet$shortName());
            builder.T(columnInfo.nameIndex, object.realmGet$name());
            builder.T(columnInfo.stateDescriptionIndex, object.realmGet$stateDescription());
            builder.Y();
        } else {
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (StateRealm) cachedRealmObject;
            } else {
                Table table = realm.A.h(StateRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.T(columnInfo.realmUidIndex, object.realmGet$realmUid());
                builder.T(columnInfo.profileIdIndex, object.realmGet$profileId());
                builder.h(columnInfo.idIndex, object.realmGet$id());
                builder.T(columnInfo.stateTypeIndex, object.realmGet$stateType());
                builder.T(columnInfo.shortNameIndex, object.realmGet$shortName());
                builder.T(columnInfo.nameIndex, object.realmGet$name());
                builder.T(columnInfo.stateDescriptionIndex, object.realmGet$stateDescription());

                // X() yields the row for the new proxy. Its column info is read from realm.A.g
                // after realm.A.a() runs, not from the columnInfo argument.
                UncheckedRow row = builder.X();
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.z.get();
                realm.A.a();
                ColumnInfo rowColumnInfo = realm.A.g.a(StateRealm.class);
                newObjectContext.a = realm;
                newObjectContext.b = row;
                newObjectContext.c = rowColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = Collections.<String> emptyList();
                realmObject = new hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy();
                // Runs newObjectContext.a() once the proxy exists, as the update path does in its
                // finally block.
                newObjectContext.a();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static StateRealm copyDetached(StateRealm unmanagedObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || unmanagedObject == null) {
            return null;
        }
        // Each cache entry records the depth at which its copy was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(unmanagedObject);
        StateRealm unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new StateRealm();
            cache.put(unmanagedObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // A copy made at the same or a smaller depth is reused as it is. If an entry recorded
            // at depth 2 is reached again at depth 1, the same copy is refilled and its depth is
            // lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (StateRealm) cachedObject.b;
            }
            unmanagedCopy = (StateRealm) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) unmanagedObject).b().e;

        // All seven fields are copied in schema order, realmUid included.
        unmanagedCopy.realmSet$realmUid(unmanagedObject.realmGet$realmUid());
        unmanagedCopy.realmSet$profileId(unmanagedObject.realmGet$profileId());
        unmanagedCopy.realmSet$id(unmanagedObject.realmGet$id());
        unmanagedCopy.realmSet$stateType(unmanagedObject.realmGet$stateType());
        unmanagedCopy.realmSet$shortName(unmanagedObject.realmGet$shortName());
        unmanagedCopy.realmSet$name(unmanagedObject.realmGet$name());
        unmanagedCopy.realmSet$stateDescription(unmanagedObject.realmGet$stateDescription());

        return unmanagedCopy;
    }

    @Override
    @SuppressWarnings("NPathComplexity")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy aStateRealm = (hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aStateRealm.proxyState.e;
        String path = realm.s.c;
        String otherPath = otherRealm.s.c;
        // The comparison is null-safe, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.W() != otherRealm.W()) return false;
        if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) return false;

        String tableName = proxyState.c.g().q();
        String otherTableName = aStateRealm.proxyState.c.g().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.N() == aStateRealm.proxyState.c.N();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.s.c;
        String tableName = proxyState.c.g().q();
        long rowIndex = proxyState.c.N();

        // Example: null path and table name with row index 5 give 31*17 = 527, then 31*527 =
        // 16337, then 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its two halves: index 5 gives 5, and
        // 4294967299 (2^32 + 3) gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Invalid objects are reported without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like StateRealm =
        // proxy[{realmUid:u1},{profileId:null},...,{stateDescription:x}], with a null field
        // printed as null.
        StringBuilder stringBuilder = new StringBuilder("StateRealm = proxy[");
        stringBuilder.append("{realmUid:");
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateType:");
        stringBuilder.append(realmGet$stateType() != null ? realmGet$stateType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortName:");
        stringBuilder.append(realmGet$shortName() != null ? realmGet$shortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateDescription:");
        stringBuilder.append(realmGet$stateDescription() != null ? realmGet$stateDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
