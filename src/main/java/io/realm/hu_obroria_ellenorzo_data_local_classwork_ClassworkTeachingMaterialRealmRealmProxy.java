/*
 * Binds the stored ClassworkTeachingMaterialRealm record to Realm storage through three parts: a
 * static seven-column schema, a holder of column keys, and a subclass whose getters and setters
 * work on a database row instead of plain fields. copyOrUpdate moves an object into a Realm. It
 * either writes into the row that already holds the object's realmUid or inserts a new row, then
 * wraps that row. The Realm, row and column info reach the new wrapper through the thread-local
 * BaseRealm.z context, which a() reads on its first run. createDetachedCopy copies column values
 * back out into a plain object, and equals, hashCode and toString work from the bound row.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.classwork.ClassworkTeachingMaterialRealm;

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
 * Instances are built only by copyOrUpdate in this file, after it has filled the thread-local
 * context that a() takes its Realm, row and column info from.
 */
public class hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy extends ClassworkTeachingMaterialRealm
        implements RealmObjectProxy {

    /**
     * Holds one long key per persisted field, so row reads and writes can address columns by key
     * instead of by name.
     */
    public static final class ClassworkTeachingMaterialRealmColumnInfo extends dg.c_2 {
        public long realmUidColKey;
        public long idColKey;
        public long classworkIdColKey;
        public long profileIdColKey;
        public long titleColKey;
        public long linkColKey;
        public long typeCodeColKey;

        public ClassworkTeachingMaterialRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven fields declared in the static schema block and the seven key
            // fields below.
            super(7, true);
            // Each key is filled from the ClassworkTeachingMaterialRealm entry of the given
            // schema, with the field name used on both sides.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ClassworkTeachingMaterialRealm");
            this.realmUidColKey = a("realmUid", "realmUid", objectSchemaInfo);
            this.idColKey = a("id", "id", objectSchemaInfo);
            this.classworkIdColKey = a("classworkId", "classworkId", objectSchemaInfo);
            this.profileIdColKey = a("profileId", "profileId", objectSchemaInfo);
            this.titleColKey = a("title", "title", objectSchemaInfo);
            this.linkColKey = a("link", "link", objectSchemaInfo);
            this.typeCodeColKey = a("typeCode", "typeCode", objectSchemaInfo);
        }

        @Override
        public final void b(dg.c_2 sourceInfo, dg.c_2 targetInfo) {
            ClassworkTeachingMaterialRealmColumnInfo source = (ClassworkTeachingMaterialRealmColumnInfo) sourceInfo;
            ClassworkTeachingMaterialRealmColumnInfo target = (ClassworkTeachingMaterialRealmColumnInfo) targetInfo;
            target.realmUidColKey = source.realmUidColKey;
            target.idColKey = source.idColKey;
            target.classworkIdColKey = source.classworkIdColKey;
            target.profileIdColKey = source.profileIdColKey;
            target.titleColKey = source.titleColKey;
            target.linkColKey = source.linkColKey;
            target.typeCodeColKey = source.typeCodeColKey;
        }
    }

    /**
     * Built once in the static block and shared by every instance.
     */
    public static final OsObjectSchemaInfo classInfo;
    /**
     * Set by a() from the context's column info and read by every getter and setter to find its
     * column.
     */
    public ClassworkTeachingMaterialRealmColumnInfo columnInfo;
    /**
     * Created lazily in a(). b() hands it to callers, which read its Realm and row.
     */
    public ProxyState<ClassworkTeachingMaterialRealm> proxyState;

    // Schema of the persisted ClassworkTeachingMaterialRealm fields
    static {
        // The builder is told to expect seven properties, one per field added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ClassworkTeachingMaterialRealm", false, 7, 0);
        // realmUid is the only entry whose flags differ from the others. copyOrUpdate matches rows
        // by this field, and its setter refuses to change it.
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "classworkId", RealmFieldType.STRING, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "link", RealmFieldType.STRING, false, false, false);
        // typeCode is stored as INTEGER but exposed as a nullable Integer; see its getter and
        // setter.
        builder.b("", "typeCode", RealmFieldType.INTEGER, false, false, false);
        classInfo = builder.d();
    }

    public hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy() {
        this.proxyState.d();
    }

    /**
     * Returns a managed instance for the given object. The map records objects already copied in
     * this pass, so an object reached twice maps to one result. With update set, an existing row
     * with the same realmUid is overwritten in place; otherwise a new row is inserted.
     */
    public static ClassworkTeachingMaterialRealm copyOrUpdate(Realm realm, ClassworkTeachingMaterialRealmColumnInfo classworkTeachingMaterialRealmColumnInfo, ClassworkTeachingMaterialRealm classworkTeachingMaterialRealm, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Only unfrozen managed instances can skip copying. A plain object always goes on to be
        // written.
        if (classworkTeachingMaterialRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(classworkTeachingMaterialRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) classworkTeachingMaterialRealm;
            if (realmObjectProxy.b().e != null) {
                BaseRealm sourceRealm = realmObjectProxy.b().e;
                // The r fields of the source and target Realm must match; otherwise the copy is
                // refused with the thread message.
                if (sourceRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal s.c strings, the same value that equals() compares as the path, mean the
                // object already belongs here, so it is returned as is.
                if (sourceRealm.s.c.equals(realm.s.c)) {
                    return classworkTeachingMaterialRealm;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
        // A hit means this object was already copied earlier in the same call tree, so its earlier
        // result is reused.
        RealmObjectProxy cachedProxy = map.get(classworkTeachingMaterialRealm);
        if (cachedProxy != null) {
            return (ClassworkTeachingMaterialRealm) cachedProxy;
        }
        hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy proxyObject = null;
        if (update) {
            // Reuse the row that already has this primary key, if any
            Table table = realm.A.h(ClassworkTeachingMaterialRealm.class);
            // Looks the row up by realmUid. A result of -1 turns the update into an insert.
            long rowIndex = table.h(classworkTeachingMaterialRealmColumnInfo.realmUidColKey, classworkTeachingMaterialRealm.realmGet$realmUid());
            if (rowIndex == -1) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.s(rowIndex);
                    // The constructor below reaches a(), which reads these five context values, so
                    // they must be set before the new wrapper is built.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = classworkTeachingMaterialRealmColumnInfo;
                    objectContext.d = false;
                    objectContext.e = Collections.emptyList();
                    proxyObject = new hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy();
                    // The wrapper is cached before its columns are written, so a repeated
                    // reference to this object resolves to the same instance.
                    map.put(classworkTeachingMaterialRealm, proxyObject);
                } finally {
                    // Runs objectContext.a() in a finally block, so it happens even when building
                    // the wrapper throws.
                    objectContext.a();
                }
            }
        }
        if (update) {
            Table table = realm.A.h(ClassworkTeachingMaterialRealm.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            // Every column, realmUid included, is written from the source object's getters, so
            // null source fields are written as well.
            osObjectBuilder.T(classworkTeachingMaterialRealmColumnInfo.realmUidColKey, classworkTeachingMaterialRealm.realmGet$realmUid());
            osObjectBuilder.T(classworkTeachingMaterialRealmColumnInfo.idColKey, classworkTeachingMaterialRealm.realmGet$id());
            osObjectBuilder.T(classworkTeachingMaterialRealmColumnInfo.classworkIdColKey, classworkTeachingMaterialRealm.realmGet$classworkId());
            osObjectBuilder.T(classworkTeachingMaterialRealmColumnInfo.profileIdColKey, classworkTeachingMaterialRealm.realmGet$profileId());
            osObjectBuilder.T(classworkTeachingMaterialRealmColumnInfo.titleColKey, classworkTeachingMaterialRealm.realmGet$title());
            osObjectBuilder.T(classworkTeachingMaterialRealmColumnInfo.linkColKey, classworkTeachingMaterialRealm.realmGet$link());
            osObjectBuilder.h(classworkTeachingMaterialRealmColumnInfo.typeCodeColKey, classworkTeachingMaterialRealm.realmGet$typeCode());
            // Y() writes into the row found above, whose wrapper was already created and cached.
            osObjectBuilder.Y();
        } else {
            // Checks the cache again before inserting, so an object already in the map is never
            // inserted twice.
            RealmObjectProxy existingProxy = map.get(classworkTeachingMaterialRealm);
            if (existingProxy != null) {
                return (ClassworkTeachingMaterialRealm) existingProxy;
            }
            Table table = realm.A.h(ClassworkTeachingMaterialRealm.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.T(classworkTeachingMaterialRealmColumnInfo.realmUidColKey, classworkTeachingMaterialRealm.realmGet$realmUid());
            osObjectBuilder.T(classworkTeachingMaterialRealmColumnInfo.idColKey, classworkTeachingMaterialRealm.realmGet$id());
            osObjectBuilder.T(classworkTeachingMaterialRealmColumnInfo.classworkIdColKey, classworkTeachingMaterialRealm.realmGet$classworkId());
            osObjectBuilder.T(classworkTeachingMaterialRealmColumnInfo.profileIdColKey, classworkTeachingMaterialRealm.realmGet$profileId());
            osObjectBuilder.T(classworkTeachingMaterialRealmColumnInfo.titleColKey, classworkTeachingMaterialRealm.realmGet$title());
            osObjectBuilder.T(classworkTeachingMaterialRealmColumnInfo.linkColKey, classworkTeachingMaterialRealm.realmGet$link());
            osObjectBuilder.h(classworkTeachingMaterialRealmColumnInfo.typeCodeColKey, classworkTeachingMaterialRealm.realmGet$typeCode());
            // X() returns the new row, which is then bound to a fresh wrapper through the same
            // context handoff as the update path.
            UncheckedRow newRow = osObjectBuilder.X();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
            RealmSchema realmSchema = realm.A;
            realmSchema.a();
            // Column info here comes from the Realm's schema for this class, not from the argument
            // passed in.
            dg.c_2 tableColumnInfo = realmSchema.g.a(ClassworkTeachingMaterialRealm.class);
            newObjectContext.a = realm;
            newObjectContext.b = newRow;
            newObjectContext.c = tableColumnInfo;
            newObjectContext.d = false;
            newObjectContext.e = Collections.emptyList();
            hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy newProxy = new hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy();
            newObjectContext.a();
            map.put(classworkTeachingMaterialRealm, newProxy);
            proxyObject = newProxy;
        }
        return proxyObject;
    }

    @Override
    public ProxyState<?> b() {
        return this.proxyState;
    }

    @Override
    public void a() {
        // Only the first call builds the state. Later calls keep the existing Realm and row
        // binding even if the context has changed since.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
            // The cast requires the context's column info to be this class's holder, as both
            // copyOrUpdate paths provide.
            this.columnInfo = (ClassworkTeachingMaterialRealmColumnInfo) objectContext.c;
            ProxyState<ClassworkTeachingMaterialRealm> state = new ProxyState<>(this);
            this.proxyState = state;
            // Copies the Realm, row and two flag values that copyOrUpdate placed in the context.
            // In both of its paths d is false and e is an empty list.
            state.e = objectContext.a;
            state.c = objectContext.b;
            state.f = objectContext.d;
            state.g = objectContext.e;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy other = (hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy) obj;
        BaseRealm thisRealm = this.proxyState.e;
        BaseRealm otherRealm = other.proxyState.e;
        String path = thisRealm.s.c;
        String otherPath = otherRealm.s.c;
        // A null path on both sides counts as a match; a null on only one side does not.
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        // Matching paths are not enough: wrappers from Realms at different version ids, or with
        // differing W() values, are unequal.
        if (thisRealm.W() != otherRealm.W() || !thisRealm.u.getVersionID().equals(otherRealm.u.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.g().q();
        String otherTableName = other.proxyState.c.g().q();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // Compares the row keys returned by N() as the final test.
        return this.proxyState.c.N() == other.proxyState.c.N();
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.e.s.c;
        String tableName = this.proxyState.c.g().q();
        long rowKey = this.proxyState.c.N();
        // The row key is folded to an int by XOR-ing its high and low 32 bits, the same way
        // Long.hashCode does.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowKey ^ (rowKey >>> 32)));
    }

    @Override
    public String realmGet$classworkId() {
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.classworkIdColKey);
    }

    @Override
    public String realmGet$id() {
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.idColKey);
    }

    @Override
    public String realmGet$link() {
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.linkColKey);
    }

    @Override
    public String realmGet$profileId() {
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.profileIdColKey);
    }

    @Override
    public String realmGet$realmUid() {
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.realmUidColKey);
    }

    @Override
    public String realmGet$title() {
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.titleColKey);
    }

    @Override
    public Integer realmGet$typeCode() {
        // When t() is true for the column the result is null. Otherwise the long from o() is cast
        // to int.
        this.proxyState.e.g();
        if (this.proxyState.c.t(this.columnInfo.typeCodeColKey)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.c.o(this.columnInfo.typeCodeColKey));
    }

    @Override
    public void realmSet$classworkId(String value) {
        ProxyState<ClassworkTeachingMaterialRealm> state = this.proxyState;
        if (!state.b) {
            state.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.classworkIdColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.classworkIdColKey, value);
            }
        } else if (state.f) {
            dg.j_2 row = state.c;
            if (value == null) {
                row.g().G(this.columnInfo.classworkIdColKey, row.N(), true);
            } else {
                row.g().H(this.columnInfo.classworkIdColKey, row.N(), value, true);
            }
        }
    }

    @Override
    public void realmSet$id(String value) {
        ProxyState<ClassworkTeachingMaterialRealm> state = this.proxyState;
        if (!state.b) {
            state.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.idColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.idColKey, value);
            }
        } else if (state.f) {
            dg.j_2 row = state.c;
            if (value == null) {
                row.g().G(this.columnInfo.idColKey, row.N(), true);
            } else {
                row.g().H(this.columnInfo.idColKey, row.N(), value, true);
            }
        }
    }

    @Override
    public void realmSet$link(String value) {
        ProxyState<ClassworkTeachingMaterialRealm> state = this.proxyState;
        if (!state.b) {
            state.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.linkColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.linkColKey, value);
            }
        } else if (state.f) {
            dg.j_2 row = state.c;
            if (value == null) {
                row.g().G(this.columnInfo.linkColKey, row.N(), true);
            } else {
                row.g().H(this.columnInfo.linkColKey, row.N(), value, true);
            }
        }
    }

    @Override
    public void realmSet$profileId(String value) {
        ProxyState<ClassworkTeachingMaterialRealm> state = this.proxyState;
        if (!state.b) {
            state.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.profileIdColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.profileIdColKey, value);
            }
        } else if (state.f) {
            dg.j_2 row = state.c;
            if (value == null) {
                row.g().G(this.columnInfo.profileIdColKey, row.N(), true);
            } else {
                row.g().H(this.columnInfo.profileIdColKey, row.N(), value, true);
            }
        }
    }

    @Override
    public void realmSet$realmUid(String value) {
        ProxyState<ClassworkTeachingMaterialRealm> state = this.proxyState;
        if (!state.b) {
            // The helper builds the exception from the Realm and the message, and the setter
            // throws what it returns.
            throw android.support.v4.media.c_2.h(state.e, "Primary key field 'realmUid' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$title(String value) {
        ProxyState<ClassworkTeachingMaterialRealm> state = this.proxyState;
        if (!state.b) {
            state.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.titleColKey);
            } else {
                this.proxyState.c.f(this.columnInfo.titleColKey, value);
            }
        } else if (state.f) {
            dg.j_2 row = state.c;
            if (value == null) {
                row.g().G(this.columnInfo.titleColKey, row.N(), true);
            } else {
                row.g().H(this.columnInfo.titleColKey, row.N(), value, true);
            }
        }
    }

    @Override
    public void realmSet$typeCode(Integer value) {
        ProxyState<ClassworkTeachingMaterialRealm> state = this.proxyState;
        if (!state.b) {
            state.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.typeCodeColKey);
            } else {
                this.proxyState.c.r(this.columnInfo.typeCodeColKey, value.intValue());
            }
        } else if (state.f) {
            dg.j_2 row = state.c;
            if (value == null) {
                row.g().G(this.columnInfo.typeCodeColKey, row.N(), true);
            } else {
                row.g().F(this.columnInfo.typeCodeColKey, row.N(), value.intValue(), true);
            }
        }
    }

    /**
     * Builds a plain, unmanaged ClassworkTeachingMaterialRealm holding the same column values. The
     * map tracks the shallowest depth at which each source was copied.
     */
    public static ClassworkTeachingMaterialRealm createDetachedCopy(ClassworkTeachingMaterialRealm classworkTeachingMaterialRealm, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        ClassworkTeachingMaterialRealm detachedCopy;
        // A depth beyond maxDepth stops the copy and yields null.
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(classworkTeachingMaterialRealm);
        if (cacheData == null) {
            detachedCopy = new ClassworkTeachingMaterialRealm();
            map.put(classworkTeachingMaterialRealm, new RealmObjectProxy.CacheData<>(currentDepth, detachedCopy));
        } else if (currentDepth >= cacheData.a) {
            return (ClassworkTeachingMaterialRealm) cacheData.b;
        } else {
            // The source is now reached at a shallower depth than the cached copy, for example
            // depth 1 against depth 2. The same object is refilled and its recorded depth is
            // lowered to the current one.
            detachedCopy = (ClassworkTeachingMaterialRealm) cacheData.b;
            cacheData.a = currentDepth;
        }
        // The cast assumes the argument is a managed wrapper; a plain object makes it throw
        // ClassCastException.
        Realm sourceRealm = (Realm) ((RealmObjectProxy) classworkTeachingMaterialRealm).b().e;
        // Each value is read through the source's getters, so a managed source reads its row.
        // Nulls, including a null typeCode, carry over unchanged.
        detachedCopy.realmSet$realmUid(classworkTeachingMaterialRealm.realmGet$realmUid());
        detachedCopy.realmSet$id(classworkTeachingMaterialRealm.realmGet$id());
        detachedCopy.realmSet$classworkId(classworkTeachingMaterialRealm.realmGet$classworkId());
        detachedCopy.realmSet$profileId(classworkTeachingMaterialRealm.realmGet$profileId());
        detachedCopy.realmSet$title(classworkTeachingMaterialRealm.realmGet$title());
        detachedCopy.realmSet$link(classworkTeachingMaterialRealm.realmGet$link());
        detachedCopy.realmSet$typeCode(classworkTeachingMaterialRealm.realmGet$typeCode());
        return detachedCopy;
    }

    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects prints only this marker and is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("ClassworkTeachingMaterialRealm = proxy[");
        sb.append("{realmUid:");
        // realmUid has no null check, but StringBuilder.append prints a null String as null
        // anyway.
        sb.append(realmGet$realmUid());
        sb.append("}");
        sb.append(",");
        sb.append("{id:");
        // Each getter here is called twice, once for the test and once for the value, so each call
        // reads the row again.
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{classworkId:");
        sb.append(realmGet$classworkId() != null ? realmGet$classworkId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{profileId:");
        sb.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{title:");
        sb.append(realmGet$title() != null ? realmGet$title() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{link:");
        sb.append(realmGet$link() != null ? realmGet$link() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{typeCode:");
        sb.append(realmGet$typeCode() != null ? realmGet$typeCode() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
