/*
 * Maps the AddresseeRealm model onto a Realm table row. A static block declares the schema with
 * ten properties, the nested a_2 class resolves each property name to a column key, and the
 * getters and setters read and write those columns through the ProxyState in field b. Field b is
 * filled in a() from the shared object context. Two static helpers move data across the boundary:
 * d builds a detached AddresseeRealm copy with a depth limit and a cache, and c inserts an object
 * into a Realm or, when asked to update, overwrites the row that has the same realmUid. equals and
 * hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.message.AddresseeRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy extends AddresseeRealm
    implements RealmObjectProxy {

    /**
     * Schema description for the AddresseeRealm class, built once in the static block below; a_2
     * looks up each of its ten properties by name.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // The 10 passed here matches the ten b(...) calls that follow. realmUid is the only
        // property whose first and third flags are true, which fits its use as the primary key in
        // realmSet$realmUid and as the lookup column in c; every other property passes false for
        // all three flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AddresseeRealm", false, 10, 0);
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "kretaId", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "typeId", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "typeCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "typeShortName", RealmFieldType.STRING, false, false, false);
        builder.b("", "typeName", RealmFieldType.STRING, false, false, false);
        builder.b("", "typeDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    /**
     * Column keys for this table, taken from the object context in a(); every getter and setter
     * indexes the row through these fields, from e for realmUid to n for profileId.
     */
    public a_2 a;
    /**
     * Per-proxy state: a() stores the realm in e, the row in c, and the two context values in f
     * and g; it stays null until a() runs.
     */
    public ProxyState<AddresseeRealm> b;

    public hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy() {
        b.d();
    }

    @Override
    public void a() {
        // a() initialises only once: a second call returns here and keeps the realm, row and
        // column info that are already bound.
        if (b != null) {
            return;
        }
        // The context must already hold the realm, row, column info and flags when a() runs; c
        // fills them in just before it constructs a proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.z.get();
        a = (a_2) objectContext.c;

        b = new ProxyState<AddresseeRealm>(this);
        b.e = objectContext.a;
        b.c = objectContext.b;
        b.f = objectContext.d;
        b.g = objectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$realmUid() {
        // Every getter calls g() on the owning realm before it touches the row.
        b.e.g();
        // There is no null test here, unlike in the Long getters: whatever H returns for the
        // column is cast straight to String.
        return (java.lang.String) b.c.H(a.e);
    }

    @Override
    public void realmSet$realmUid(String value) {
        // The call returns quietly and changes nothing only when the state's b flag is set; any
        // other call throws, so the primary key of an existing row cannot be reassigned through
        // this proxy.
        if (b.b) {
            // Primary Key.
            return;
        }
        throw android.support.v4.media.c_2.h(b.e, "Primary key field 'realmUid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        b.e.g();
        // The column is tested with t before it is read, so a null cell comes back as null rather
        // than as a boxed number.
        if (b.c.t(a.f)) {
            return null;
        }
        return (java.lang.Long) b.c.o(a.f);
    }

    @Override
    public void realmSet$id(Long value) {
        // Setters take one of two paths. With the state's b flag set, nothing is written unless
        // flag f is also set; then the value goes straight to the row's table at row index N(),
        // through G for null and F for a Long. Otherwise the realm's g() runs first and the row
        // itself is written, through C for null and r for a Long.
        if (b.b) {
            if (!b.f) {
                return;
            }
            dg.j_2 row = b.c;
            if (value == null) {
                row.g().G(a.f, row.N(), true);
            } else {
                row.g().F(a.f, row.N(), value, true);
            }
            return;
        }
        b.e.g();
        if (value == null) {
            b.c.C(a.f);
        } else {
            b.c.r(a.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$kretaId() {
        b.e.g();
        if (b.c.t(a.g)) {
            return null;
        }
        return (java.lang.Long) b.c.o(a.g);
    }

    @Override
    public void realmSet$kretaId(Long value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            dg.j_2 row = b.c;
            if (value == null) {
                row.g().G(a.g, row.N(), true);
            } else {
                row.g().F(a.g, row.N(), value, true);
            }
            return;
        }
        b.e.g();
        if (value == null) {
            b.c.C(a.g);
        } else {
            b.c.r(a.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.e.g();
        return (java.lang.String) b.c.H(a.h);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two paths as realmSet$id, but a non-null String is written with H on the table or
        // with f on the row.
        if (b.b) {
            if (!b.f) {
                return;
            }
            dg.j_2 row = b.c;
            if (value == null) {
                row.g().G(a.h, row.N(), true);
            } else {
                row.g().H(a.h, row.N(), value, true);
            }
            return;
        }
        b.e.g();
        if (value == null) {
            b.c.C(a.h);
        } else {
            b.c.f(a.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$typeId() {
        b.e.g();
        if (b.c.t(a.i)) {
            return null;
        }
        return (java.lang.Long) b.c.o(a.i);
    }

    @Override
    public void realmSet$typeId(Long value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            dg.j_2 row = b.c;
            if (value == null) {
                row.g().G(a.i, row.N(), true);
            } else {
                row.g().F(a.i, row.N(), value, true);
            }
            return;
        }
        b.e.g();
        if (value == null) {
            b.c.C(a.i);
        } else {
            b.c.r(a.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeCode() {
        b.e.g();
        return (java.lang.String) b.c.H(a.j);
    }

    @Override
    public void realmSet$typeCode(String value) {
        // Same pattern as realmSet$name, applied to the typeCode column key a.j.
        if (b.b) {
            if (!b.f) {
                return;
            }
            dg.j_2 row = b.c;
            if (value == null) {
                row.g().G(a.j, row.N(), true);
            } else {
                row.g().H(a.j, row.N(), value, true);
            }
            return;
        }
        b.e.g();
        if (value == null) {
            b.c.C(a.j);
        } else {
            b.c.f(a.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeShortName() {
        b.e.g();
        return (java.lang.String) b.c.H(a.k);
    }

    @Override
    public void realmSet$typeShortName(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            dg.j_2 row = b.c;
            if (value == null) {
                row.g().G(a.k, row.N(), true);
            } else {
                row.g().H(a.k, row.N(), value, true);
            }
            return;
        }
        b.e.g();
        if (value == null) {
            b.c.C(a.k);
        } else {
            b.c.f(a.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeName() {
        b.e.g();
        return (java.lang.String) b.c.H(a.l);
    }

    @Override
    public void realmSet$typeName(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            dg.j_2 row = b.c;
            if (value == null) {
                row.g().G(a.l, row.N(), true);
            } else {
                row.g().H(a.l, row.N(), value, true);
            }
            return;
        }
        b.e.g();
        if (value == null) {
            b.c.C(a.l);
        } else {
            b.c.f(a.l, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeDescription() {
        b.e.g();
        return (java.lang.String) b.c.H(a.m);
    }

    @Override
    public void realmSet$typeDescription(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            dg.j_2 row = b.c;
            if (value == null) {
                row.g().G(a.m, row.N(), true);
            } else {
                row.g().H(a.m, row.N(), value, true);
            }
            return;
        }
        b.e.g();
        if (value == null) {
            b.c.C(a.m);
        } else {
            b.c.f(a.m, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileId() {
        b.e.g();
        return (java.lang.String) b.c.H(a.n);
    }

    @Override
    public void realmSet$profileId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            dg.j_2 row = b.c;
            if (value == null) {
                row.g().G(a.n, row.N(), true);
            } else {
                row.g().H(a.n, row.N(), value, true);
            }
            return;
        }
        b.e.g();
        if (value == null) {
            b.c.C(a.n);
        } else {
            b.c.f(a.n, value);
        }
    }

    @Override
    public ProxyState<?> b() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than instanceof, so only another proxy of exactly this
        // class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy aAddresseeRealm = (hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy)o;

        // Two proxies are equal only when they share realm path, W() result, version ID, table
        // name and row index; for example, the same row seen at two different versions compares
        // unequal.
        BaseRealm otherRealm = aAddresseeRealm.b.e;
        BaseRealm thisRealm = b.e;
        String path = thisRealm.s.c;
        String otherPath = otherRealm.s.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.W() != otherRealm.W()) return false;
        if (!thisRealm.u.getVersionID().equals(otherRealm.u.getVersionID())) {
            return false;
        }

        String tableName = b.c.g().q();
        String otherTableName = aAddresseeRealm.b.c.g().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.N() != aAddresseeRealm.b.c.N()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the path, table name and row index, a subset of what equals compares, so
        // equal proxies always get the same hash. Example with a null path, a null table name and
        // row index 5: 17 becomes 527, then 16337, then 506447 + 5 = 506452.
        String realmName = b.e.s.c;
        String tableName = b.c.g().q();
        long rowIndex = b.c.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR with the top 32 bits folds a 64-bit row index into an int before it is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // No getter is called on an invalid proxy; this fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddresseeRealm = proxy[");
        stringBuilder.append("{realmUid:");
        // realmUid is appended without the null test the other fields get; StringBuilder.append
        // writes "null" for a null String anyway, so the output has the same form, e.g.
        // AddresseeRealm = proxy[{realmUid:u1},{id:null},...,{profileId:p}].
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kretaId:");
        stringBuilder.append(realmGet$kretaId() != null ? realmGet$kretaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeId:");
        stringBuilder.append(realmGet$typeId() != null ? realmGet$typeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeCode:");
        stringBuilder.append(realmGet$typeCode() != null ? realmGet$typeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeShortName:");
        stringBuilder.append(realmGet$typeShortName() != null ? realmGet$typeShortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(realmGet$typeName() != null ? realmGet$typeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeDescription:");
        stringBuilder.append(realmGet$typeDescription() != null ? realmGet$typeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Builds a detached AddresseeRealm that holds this row's values. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth. realmObject must be a
     * RealmObjectProxy, because its state is read through that cast.
     */
    public static AddresseeRealm d(AddresseeRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its copy and to the depth where it was copied, so a source
        // met twice yields one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddresseeRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AddresseeRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A cached copy reached again at the same or a deeper level is returned unchanged;
                // for example, cached at depth 1 and reached at depth 3, 3 >= 1 holds, so it is
                // reused as it is.
                return (AddresseeRealm) cachedObject.b;
            } else {
                // When the source is reached at a shallower level, e.g. depth 1 after depth 3, the
                // same object is kept, its recorded depth is lowered to 1, and its fields are
                // written again below.
                unmanagedObject = (AddresseeRealm) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        AddresseeRealm unmanagedCopy = unmanagedObject;
        AddresseeRealm realmSource = (AddresseeRealm) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e;

        // Deep copy of realmUid
        unmanagedCopy.realmSet$realmUid(realmSource.realmGet$realmUid());

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of kretaId
        unmanagedCopy.realmSet$kretaId(realmSource.realmGet$kretaId());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of typeId
        unmanagedCopy.realmSet$typeId(realmSource.realmGet$typeId());

        // Deep copy of typeCode
        unmanagedCopy.realmSet$typeCode(realmSource.realmGet$typeCode());

        // Deep copy of typeShortName
        unmanagedCopy.realmSet$typeShortName(realmSource.realmGet$typeShortName());

        // Deep copy of typeName
        unmanagedCopy.realmSet$typeName(realmSource.realmGet$typeName());

        // Deep copy of typeDescription
        unmanagedCopy.realmSet$typeDescription(realmSource.realmGet$typeDescription());

        // Deep copy of profileId
        unmanagedCopy.realmSet$profileId(realmSource.realmGet$profileId());

        // unmanagedCopy and unmanagedObject are the same instance, so the fields set above are on
        // the returned object.
        return unmanagedObject;
    }

    /**
     * Copies object into realm, or with update set overwrites the row whose realmUid matches, and
     * returns a proxy bound to that row. cache maps each handled source to its result, so a source
     * found there is returned from the map.
     */
    @SuppressWarnings("cast")
    public static AddresseeRealm c(Realm realm, a_2 columnInfo, AddresseeRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain unmanaged instances skip this block and go on to the cache and
        // copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.b().e != null) {
                final BaseRealm otherRealm = objProxy.b().e;
                // A live proxy from a realm whose r differs from this one's throws
                // IllegalArgumentException; one from a realm with the same path s.c is returned as
                // it is, with no copy.
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.s.c.equals(realm.s.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.z.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddresseeRealm) cachedRealmObject;
        }

        AddresseeRealm realmObject = null;
        boolean canUpdate = update;
        // For an update the row is looked up by realmUid in the primary key column; no match
        // (Table.NO_MATCH) turns the call into a plain insert.
        if (canUpdate) {
            Table table = realm.A.h(AddresseeRealm.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$realmUid();
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.s(rowIndex);
                    List<String> requiredChanges = Collections.emptyList();
                    // The context is filled before the proxy is constructed, and objectContext.a()
                    // runs in the finally block, so it is called even if construction or caching
                    // throws.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = requiredChanges;
                    realmObject = new hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // The proxy made above already points at the existing row; this builder rewrites all ten
        // columns, realmUid included, and Y() applies them to the table.
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.A.h(AddresseeRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.T(columnInfo.e, object.realmGet$realmUid());
            builder.z(columnInfo.f, object.realmGet$id());
            builder.z(columnInfo.g, object.realmGet$kretaId());
            builder.T(columnInfo.h, object.realmGet$name());
            builder.z(columnInfo.i, object.realmGet$typeId());
            builder.T(columnInfo.j, object.realmGet$typeCode());
            builder.T(columnInfo.k, object.realmGet$typeShortName());
            builder.T(columnInfo.l, object.realmGet$typeName());
            builder.T(columnInfo.m, object.realmGet$typeDescription());
            builder.T(columnInfo.n, object.realmGet$profileId());
            builder.Y();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (AddresseeRealm) cachedCopy;
            } else {
                Table table = realm.A.h(AddresseeRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all fields
                builder.T(columnInfo.e, object.realmGet$realmUid());
                builder.z(columnInfo.f, object.realmGet$id());
                builder.z(columnInfo.g, object.realmGet$kretaId());
                builder.T(columnInfo.h, object.realmGet$name());
                builder.z(columnInfo.i, object.realmGet$typeId());
                builder.T(columnInfo.j, object.realmGet$typeCode());
                builder.T(columnInfo.k, object.realmGet$typeShortName());
                builder.T(columnInfo.l, object.realmGet$typeName());
                builder.T(columnInfo.m, object.realmGet$typeDescription());
                builder.T(columnInfo.n, object.realmGet$profileId());

                // X() creates the new row. The proxy is then bound to it with the column info held
                // by the realm's schema, read after realmSchema.a(), not with the columnInfo
                // argument.
                UncheckedRow row = builder.X();
                BaseRealm.RealmObjectContext copyContext = BaseRealm.z.get();
                RealmSchema realmSchema = realm.A;
                realmSchema.a();
                dg.c_2 schemaColumnInfo = realmSchema.g.a(AddresseeRealm.class);
                List<String> requiredChanges = Collections.emptyList();
                copyContext.a = realm;
                copyContext.b = row;
                copyContext.c = schemaColumnInfo;
                copyContext.d = false;
                copyContext.e = requiredChanges;
                realmObject = new hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy();
                copyContext.a();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }

        return realmObject;
    }

    /**
     * Column keys for AddresseeRealm, one per property, e through n in schema order from realmUid
     * to profileId.
     */
    public static final class a_2 extends dg.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 10 matches the number of keys resolved below.
            super(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AddresseeRealm");
            // Each key is looked up by name in the AddresseeRealm schema info, so renaming a
            // property means changing its name both here and in the static schema block.
            this.e = a("realmUid", "realmUid", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("kretaId", "kretaId", objectSchemaInfo);
            this.h = a("name", "name", objectSchemaInfo);
            this.i = a("typeId", "typeId", objectSchemaInfo);
            this.j = a("typeCode", "typeCode", objectSchemaInfo);
            this.k = a("typeShortName", "typeShortName", objectSchemaInfo);
            this.l = a("typeName", "typeName", objectSchemaInfo);
            this.m = a("typeDescription", "typeDescription", objectSchemaInfo);
            this.n = a("profileId", "profileId", objectSchemaInfo);
        }

        @Override
        public final void b(final dg.c_2 src, final dg.c_2 dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
        }
    }
}
