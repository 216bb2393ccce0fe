/*
 * Maps the ClassworkAttachmentRealm model onto a Realm table of eight string columns, and backs
 * each getter and setter with reads and writes on a row. The static block builds the table's
 * schema description once. The nested column-info class turns each field name into a column index
 * that every accessor then uses. copyOrUpdate puts a model object into a Realm, either reusing a
 * proxy the caller already mapped or overwriting a row found by realmUid, while createDetachedCopy
 * copies column values back out into a plain model object. A new proxy takes its realm, row and
 * column info from a shared context obtained from BaseRealm.z, which callers fill in just before
 * constructing it and which a() then reads.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.classwork.ClassworkAttachmentRealm;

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
 * Proxy class for {@link ClassworkAttachmentRealm}, reading and writing its fields through the underlying row.
 */
@SuppressWarnings("all")
public class hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy
        extends ClassworkAttachmentRealm
        implements RealmObjectProxy {
    /**
     * Built once in the static block and describes the table name and its eight string properties.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Holds this proxy's realm (e), row (c) and the flags and list copied from the object context;
     * it stays null until a() fills it.
     */
    public ProxyState<ClassworkAttachmentRealm> proxyState;
    /**
     * Column indexes used by every accessor, taken from the object context in a() rather than
     * looked up per call.
     */
    public ClassworkAttachmentRealmColumnInfo columnInfo;

    /**
     * Resolves one column index per field, so accessors reach their columns by number instead of
     * by name.
     */
    public static final class ClassworkAttachmentRealmColumnInfo extends realminternal.ColumnInfo {
        public long classworkIdIndex;
        public long extensionIndex;
        public long fileNameIndex;
        public long idIndex;
        public long nameIndex;
        public long profileIdIndex;
        public long realmUidIndex;
        public long uidIndex;

        public ClassworkAttachmentRealmColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 8 equals the number of fields resolved below and registered in the static
            // builder, so both must change together when a field is added.
            super(8, true);
            // The class name looked up here must match the name given to the builder in the static
            // block, or no indexes can be resolved.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("ClassworkAttachmentRealm");
            this.realmUidIndex = a("realmUid", "realmUid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.uidIndex = a("uid", "uid", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.fileNameIndex = a("fileName", "fileName", objectSchemaInfo);
            this.extensionIndex = a("extension", "extension", objectSchemaInfo);
            this.classworkIdIndex = a("classworkId", "classworkId", objectSchemaInfo);
            this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
        }

        /**
         * Copies all eight indexes from the first column info into the second; both casts throw
         * ClassCastException if either argument is another model's column info.
         */
        @Override
        public final void b(realminternal.ColumnInfo columnInfo, realminternal.ColumnInfo columnInfo2) {
            ClassworkAttachmentRealmColumnInfo columnInfo3 = (ClassworkAttachmentRealmColumnInfo) columnInfo;
            ClassworkAttachmentRealmColumnInfo columnInfo4 = (ClassworkAttachmentRealmColumnInfo) columnInfo2;
            columnInfo4.realmUidIndex = columnInfo3.realmUidIndex;
            columnInfo4.idIndex = columnInfo3.idIndex;
            columnInfo4.uidIndex = columnInfo3.uidIndex;
            columnInfo4.nameIndex = columnInfo3.nameIndex;
            columnInfo4.fileNameIndex = columnInfo3.fileNameIndex;
            columnInfo4.extensionIndex = columnInfo3.extensionIndex;
            columnInfo4.classworkIdIndex = columnInfo3.classworkIdIndex;
            columnInfo4.profileIdIndex = columnInfo3.profileIdIndex;
        }
    }

    static {
        // All eight properties are strings, and realmUid is the only one registered with different
        // flags from the rest; it is also the field copyOrUpdate uses to find an existing row.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ClassworkAttachmentRealm", false, 8, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("", "realmUid", realmFieldType, true, false, true);
        builder.b("", "id", realmFieldType, false, false, false);
        builder.b("", "uid", realmFieldType, false, false, false);
        builder.b("", "name", realmFieldType, false, false, false);
        builder.b("", "fileName", realmFieldType, false, false, false);
        builder.b("", "extension", realmFieldType, false, false, false);
        builder.b("", "classworkId", realmFieldType, false, false, false);
        builder.b("", "profileId", realmFieldType, false, false, false);
        schemaInfo = builder.d();
    }

    public hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy() {
        this.proxyState.d();
    }

    /**
     * The update flag decides whether an existing row with the same realmUid is overwritten; the
     * map records proxies already made in this operation so one source object yields one row.
     */
    public static ClassworkAttachmentRealm copyOrUpdate(Realm realm, ClassworkAttachmentRealmColumnInfo columnInfo, ClassworkAttachmentRealm classworkAttachmentRealm, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A managed, non-frozen object may be returned unchanged instead of copied, but only after
        // the checks below on its owning realm.
        if ((classworkAttachmentRealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(classworkAttachmentRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) classworkAttachmentRealm;
            if (realmObjectProxy.b().e != null) {
                BaseRealm baseRealm = realmObjectProxy.b().e;
                // An object whose owning realm has a different r value from the target is rejected
                // rather than copied.
                if (baseRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms have equal s.c values the object already belongs here, so it is
                // returned without writing anything.
                if (baseRealm.s.c.equals(realm.s.c)) {
                    return classworkAttachmentRealm;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.z.get();
        // If this source object was already copied earlier in the same operation, its proxy is
        // reused instead of writing a second row.
        RealmObjectProxy realmObjectProxy2 = map.get(classworkAttachmentRealm);
        if (realmObjectProxy2 != null) {
            return (ClassworkAttachmentRealm) realmObjectProxy2;
        }
        hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy hu_obroria_ellenorzo_data_local_classwork_classworkattachmentrealmrealmproxy = null;
        if (update) {
            Table table = realm.A.h(ClassworkAttachmentRealm.class);
            // The existing row is found by realmUid alone; a result of -1 means no match.
            long objectKey = table.h(columnInfo.realmUidIndex, classworkAttachmentRealm.realmGet$realmUid());
            if (objectKey == -1) {
                // No row with this primary key yet, so a new object is created instead
                update = false;
            } else {
                // The context has to be filled before the constructor runs, because a() reads
                // realm, row and column info from it; the finally block makes the context call run
                // even if construction throws.
                try {
                    objectContext.a = realm;
                    objectContext.b = table.s(objectKey);
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = Collections.emptyList();
                    hu_obroria_ellenorzo_data_local_classwork_classworkattachmentrealmrealmproxy = new hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy();
                    // Registering the proxy before the fields are written lets a later lookup of
                    // the same source in this operation find it.
                    map.put(classworkAttachmentRealm, hu_obroria_ellenorzo_data_local_classwork_classworkattachmentrealmrealmproxy);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Overwrites all eight columns, realmUid included, on the row found above and returns the
        // proxy built for that row.
        if (update) {
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.A.h(ClassworkAttachmentRealm.class), set);
            osObjectBuilder.T(columnInfo.realmUidIndex, classworkAttachmentRealm.realmGet$realmUid());
            osObjectBuilder.T(columnInfo.idIndex, classworkAttachmentRealm.realmGet$id());
            osObjectBuilder.T(columnInfo.uidIndex, classworkAttachmentRealm.realmGet$uid());
            osObjectBuilder.T(columnInfo.nameIndex, classworkAttachmentRealm.realmGet$name());
            osObjectBuilder.T(columnInfo.fileNameIndex, classworkAttachmentRealm.realmGet$fileName());
            osObjectBuilder.T(columnInfo.extensionIndex, classworkAttachmentRealm.realmGet$extension());
            osObjectBuilder.T(columnInfo.classworkIdIndex, classworkAttachmentRealm.realmGet$classworkId());
            osObjectBuilder.T(columnInfo.profileIdIndex, classworkAttachmentRealm.realmGet$profileId());
            osObjectBuilder.Y();
            return hu_obroria_ellenorzo_data_local_classwork_classworkattachmentrealmrealmproxy;
        }
        // Second map check before the insert path, so a source already mapped never creates a
        // duplicate row.
        RealmObjectProxy cachedProxy = map.get(classworkAttachmentRealm);
        if (cachedProxy != null) {
            return (ClassworkAttachmentRealm) cachedProxy;
        }
        // Insert path, reached when update was false from the start or no row matched realmUid;
        // X() yields the new row the proxy will wrap.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.A.h(ClassworkAttachmentRealm.class), set);
        osObjectBuilder.T(columnInfo.realmUidIndex, classworkAttachmentRealm.realmGet$realmUid());
        osObjectBuilder.T(columnInfo.idIndex, classworkAttachmentRealm.realmGet$id());
        osObjectBuilder.T(columnInfo.uidIndex, classworkAttachmentRealm.realmGet$uid());
        osObjectBuilder.T(columnInfo.nameIndex, classworkAttachmentRealm.realmGet$name());
        osObjectBuilder.T(columnInfo.fileNameIndex, classworkAttachmentRealm.realmGet$fileName());
        osObjectBuilder.T(columnInfo.extensionIndex, classworkAttachmentRealm.realmGet$extension());
        osObjectBuilder.T(columnInfo.classworkIdIndex, classworkAttachmentRealm.realmGet$classworkId());
        osObjectBuilder.T(columnInfo.profileIdIndex, classworkAttachmentRealm.realmGet$profileId());
        UncheckedRow row = osObjectBuilder.X();
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.z.get();
        RealmSchema realmSchema = realm.A;
        realmSchema.a();
        // Here the column info comes from the schema's cache g, not from the columnInfo parameter
        // used to write the values.
        realminternal.ColumnInfo newColumnInfo = realmSchema.g.a(ClassworkAttachmentRealm.class);
        newObjectContext.a = realm;
        newObjectContext.b = row;
        newObjectContext.c = newColumnInfo;
        newObjectContext.d = false;
        newObjectContext.e = Collections.emptyList();
        hu_obroria_ellenorzo_data_local_classwork_classworkattachmentrealmrealmproxy = new hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy();
        newObjectContext.a();
        map.put(classworkAttachmentRealm, hu_obroria_ellenorzo_data_local_classwork_classworkattachmentrealmrealmproxy);
        return hu_obroria_ellenorzo_data_local_classwork_classworkattachmentrealmrealmproxy;
    }

    /**
     * Returns null for a null object or once currentDepth exceeds maxDepth; with maxDepth 0, depth
     * 0 is copied and depth 1 gives null.
     */
    public static ClassworkAttachmentRealm createDetachedCopy(ClassworkAttachmentRealm classworkAttachmentRealm, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (currentDepth > maxDepth || classworkAttachmentRealm == null) {
            return null;
        }
        // The cache keeps the shallowest depth each object was reached at, so copying stays
        // bounded when the same object is met more than once.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = map.get(classworkAttachmentRealm);
        ClassworkAttachmentRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClassworkAttachmentRealm();
            map.put(classworkAttachmentRealm, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Example: an object cached at depth 2 and met again at depth 1 fails 1 >= 2, so its
            // fields are copied again and the recorded depth drops to 1; met at depth 3 instead,
            // the cached copy is returned as is.
            if (currentDepth >= cachedObject.a) {
                return (ClassworkAttachmentRealm) cachedObject.b;
            }
            unmanagedObject = (ClassworkAttachmentRealm) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) classworkAttachmentRealm).b().e;
        // Every field is a plain string, so no nested copy is made and depth only limits this
        // object.
        unmanagedObject.realmSet$realmUid(classworkAttachmentRealm.realmGet$realmUid());
        unmanagedObject.realmSet$id(classworkAttachmentRealm.realmGet$id());
        unmanagedObject.realmSet$uid(classworkAttachmentRealm.realmGet$uid());
        unmanagedObject.realmSet$name(classworkAttachmentRealm.realmGet$name());
        unmanagedObject.realmSet$fileName(classworkAttachmentRealm.realmGet$fileName());
        unmanagedObject.realmSet$extension(classworkAttachmentRealm.realmGet$extension());
        unmanagedObject.realmSet$classworkId(classworkAttachmentRealm.realmGet$classworkId());
        unmanagedObject.realmSet$profileId(classworkAttachmentRealm.realmGet$profileId());
        return unmanagedObject;
    }

    /**
     * Values are never written to the row here; the exception is thrown only while b is false.
     */
    @Override
    public void realmSet$realmUid(String str) {
        ProxyState<ClassworkAttachmentRealm> proxyState = this.proxyState;
        if (!proxyState.b) {
            throw android.support.v4.media.c_2.h(proxyState.e, "Primary key field 'realmUid' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$realmUid() {
        // Every getter follows this shape: call g() on the owning realm first, then read the
        // string at this field's cached index from row c.
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.realmUidIndex);
    }

    /**
     * When b is false, the value is written straight to row c, with C for null and f for text;
     * when b is true, nothing happens unless f is set.
     */
    @Override
    public void realmSet$uid(String str) {
        ProxyState<ClassworkAttachmentRealm> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.g();
            realminternal.Row row = this.proxyState.c;
            if (str == null) {
                row.C(this.columnInfo.uidIndex);
                return;
            } else {
                row.f(this.columnInfo.uidIndex, str);
                return;
            }
        }
        if (proxyState.f) {
            realminternal.Row row2 = proxyState.c;
            if (str != null) {
                // The write goes through the row's table using the row key from N(), and the
                // non-null and null cases call different table methods.
                row2.g().H(this.columnInfo.uidIndex, row2.N(), str, true);
                return;
            }
            row2.g().G(this.columnInfo.uidIndex, row2.N(), true);
        }
    }

    @Override
    public String realmGet$uid() {
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.uidIndex);
    }

    @Override
    public String realmGet$extension() {
        // Reads the extension column with the same g()-then-read pattern as the other getters.
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.extensionIndex);
    }

    /**
     * Same two-branch write as realmSet$uid, applied to the extension column; with b true and f
     * false the value is dropped.
     */
    @Override
    public void realmSet$extension(String str) {
        ProxyState<ClassworkAttachmentRealm> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.g();
            realminternal.Row row = this.proxyState.c;
            if (str == null) {
                row.C(this.columnInfo.extensionIndex);
                return;
            } else {
                row.f(this.columnInfo.extensionIndex, str);
                return;
            }
        }
        if (proxyState.f) {
            realminternal.Row row2 = proxyState.c;
            if (str != null) {
                row2.g().H(this.columnInfo.extensionIndex, row2.N(), str, true);
                return;
            }
            row2.g().G(this.columnInfo.extensionIndex, row2.N(), true);
        }
    }

    @Override
    public String realmGet$fileName() {
        // Reads the fileName column after the same g() call on the realm.
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.fileNameIndex);
    }

    /**
     * Same two-branch write as realmSet$uid, applied to the classworkId column.
     */
    @Override
    public void realmSet$classworkId(String str) {
        ProxyState<ClassworkAttachmentRealm> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.g();
            realminternal.Row row = this.proxyState.c;
            if (str == null) {
                row.C(this.columnInfo.classworkIdIndex);
                return;
            } else {
                row.f(this.columnInfo.classworkIdIndex, str);
                return;
            }
        }
        if (proxyState.f) {
            realminternal.Row row2 = proxyState.c;
            if (str != null) {
                row2.g().H(this.columnInfo.classworkIdIndex, row2.N(), str, true);
                return;
            }
            row2.g().G(this.columnInfo.classworkIdIndex, row2.N(), true);
        }
    }

    @Override
    public String realmGet$name() {
        // Reads the name column the same way as the other getters.
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.nameIndex);
    }

    /**
     * Same two-branch write as realmSet$uid, applied to the fileName column; null goes through C
     * or G instead of f or H.
     */
    @Override
    public void realmSet$fileName(String str) {
        ProxyState<ClassworkAttachmentRealm> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.g();
            realminternal.Row row = this.proxyState.c;
            if (str == null) {
                row.C(this.columnInfo.fileNameIndex);
                return;
            } else {
                row.f(this.columnInfo.fileNameIndex, str);
                return;
            }
        }
        if (proxyState.f) {
            realminternal.Row row2 = proxyState.c;
            if (str != null) {
                row2.g().H(this.columnInfo.fileNameIndex, row2.N(), str, true);
                return;
            }
            row2.g().G(this.columnInfo.fileNameIndex, row2.N(), true);
        }
    }

    /**
     * Same two-branch write as realmSet$uid, applied to the id column, which unlike realmUid can
     * be changed after creation.
     */
    @Override
    public void realmSet$id(String str) {
        ProxyState<ClassworkAttachmentRealm> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.g();
            realminternal.Row row = this.proxyState.c;
            if (str == null) {
                row.C(this.columnInfo.idIndex);
                return;
            } else {
                row.f(this.columnInfo.idIndex, str);
                return;
            }
        }
        if (proxyState.f) {
            realminternal.Row row2 = proxyState.c;
            if (str != null) {
                row2.g().H(this.columnInfo.idIndex, row2.N(), str, true);
                return;
            }
            row2.g().G(this.columnInfo.idIndex, row2.N(), true);
        }
    }

    @Override
    public String realmGet$classworkId() {
        // Reads the classworkId column at the cached index.
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.classworkIdIndex);
    }

    @Override
    public String realmGet$id() {
        // Reads the id column at the cached index; a null column value is returned as null.
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.idIndex);
    }

    /**
     * Same two-branch write as realmSet$uid, applied to the name column.
     */
    @Override
    public void realmSet$name(String str) {
        ProxyState<ClassworkAttachmentRealm> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.g();
            realminternal.Row row = this.proxyState.c;
            if (str == null) {
                row.C(this.columnInfo.nameIndex);
                return;
            } else {
                row.f(this.columnInfo.nameIndex, str);
                return;
            }
        }
        if (proxyState.f) {
            realminternal.Row row2 = proxyState.c;
            if (str != null) {
                row2.g().H(this.columnInfo.nameIndex, row2.N(), str, true);
                return;
            }
            row2.g().G(this.columnInfo.nameIndex, row2.N(), true);
        }
    }

    @Override
    public String realmGet$profileId() {
        // Reads the profileId column at the cached index after the g() call.
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.profileIdIndex);
    }

    /**
     * Same two-branch write as realmSet$uid, applied to the profileId column.
     */
    @Override
    public void realmSet$profileId(String str) {
        ProxyState<ClassworkAttachmentRealm> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.g();
            realminternal.Row row = this.proxyState.c;
            if (str == null) {
                row.C(this.columnInfo.profileIdIndex);
                return;
            } else {
                row.f(this.columnInfo.profileIdIndex, str);
                return;
            }
        }
        if (proxyState.f) {
            realminternal.Row row2 = proxyState.c;
            if (str != null) {
                row2.g().H(this.columnInfo.profileIdIndex, row2.N(), str, true);
                return;
            }
            row2.g().G(this.columnInfo.profileIdIndex, row2.N(), true);
        }
    }

    /**
     * Exposes proxyState; copyOrUpdate and createDetachedCopy reach the owning realm through it
     * via the field e.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> b() {
        return this.proxyState;
    }

    /**
     * Runs its setup only once, because any later call sees proxyState already set and returns;
     * the context must be filled before the first call.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.z.get();
        // This cast fails if the context was filled with another model's column info.
        this.columnInfo = (ClassworkAttachmentRealmColumnInfo) objectContext.c;
        ProxyState<ClassworkAttachmentRealm> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class equality is required, so a plain model object never equals a proxy even with
        // identical field values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy hu_obroria_ellenorzo_data_local_classwork_classworkattachmentrealmrealmproxy = (hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.e;
        BaseRealm baseRealm2 = hu_obroria_ellenorzo_data_local_classwork_classworkattachmentrealmrealmproxy.proxyState.e;
        // s.c values are compared first, and two nulls count as equal.
        String str = baseRealm.s.c;
        String str2 = baseRealm2.s.c;
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        // Both realms must match on W() and on the version ID from u, so proxies of the same row
        // read at different versions are unequal.
        if (baseRealm.W() != baseRealm2.W() || !baseRealm.u.getVersionID().equals(baseRealm2.u.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.g().q();
        String otherTableName = hu_obroria_ellenorzo_data_local_classwork_classworkattachmentrealmrealmproxy.proxyState.c.g().q();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // Equality ends on the object key N(); field contents are never compared, so two rows with
        // identical values are still unequal.
        return this.proxyState.c.N() == hu_obroria_ellenorzo_data_local_classwork_classworkattachmentrealmrealmproxy.proxyState.c.N();
    }

    /**
     * Uses s.c, the table name and the object key, all of which equals also checks, so equal
     * proxies always share a hash code.
     */
    @Override // java.lang.Object
    public int hashCode() {
        ProxyState<ClassworkAttachmentRealm> proxyState = this.proxyState;
        String str = proxyState.e.s.c;
        String tableName = proxyState.c.g().q();
        long objectKey = this.proxyState.c.N();
        // The key is folded by XOR of its high and low 32 bits; with null s.c, null table name and
        // key 5 the result is (527*31)*31 + 5 = 506452.
        return ((((((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey))));
    }

    @Override // java.lang.Object
    public String toString() {
        // An invalid object yields only the text Invalid object, so no getter runs on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Every field except realmUid is replaced by the text null when its value is null, and all
        // eight are written in schema order.
        StringBuilder stringBuilder = android.support.v4.media.c_2.o("ClassworkAttachmentRealm = proxy[", "{realmUid:");
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{uid:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$uid() != null ? realmGet$uid() : "null", "}", ",", "{name:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{fileName:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$fileName() != null ? realmGet$fileName() : "null", "}", ",", "{extension:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$extension() != null ? realmGet$extension() : "null", "}", ",", "{classworkId:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$classworkId() != null ? realmGet$classworkId() : "null", "}", ",", "{profileId:");
        return androidx.fragment.app.a_2.q(stringBuilder, realmGet$profileId() != null ? realmGet$profileId() : "null", "}", "]");
    }
}
