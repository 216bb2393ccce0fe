/*
 * Maps EllaVanRealm objects onto rows of a table with ten columns: nine scalar values and a list
 * of links to EllaVanTimeSlotRealm rows. A static schema description is built once, and
 * EllaVanRealmColumnInfo resolves each property name to a column key that the getters and setters
 * use to reach their row through proxyState. A proxy gets its row from the RealmObjectContext that
 * callers such as copyOrUpdate fill just before constructing it, and that a() then reads.
 * copyOrUpdate turns a given object into a managed one, either overwriting the row that already
 * holds the same realmUid or building a new row. createDetachedCopy goes the other way, copying a
 * managed object into plain EllaVanRealm instances down to a depth limit.
 */
package io.realm;

import realminternal.ColumnInfo;

import hu.obroria.ellenorzo.data.local.ellavan.EllaVanRealm;
import hu.obroria.ellenorzo.data.local.ellavan.EllaVanTimeSlotRealm;

import io.realm.internal.OsList;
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

/**
 * RealmProxy for EllaVanRealm object
 */
public class hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy
        extends EllaVanRealm
        implements RealmObjectProxy {

    /**
     * Column keys for this proxy's row, taken from the creation context in a(); the getters and
     * setters read all their keys from here.
     */
    public EllaVanRealmColumnInfo columnInfo;

    /**
     * Holds the Realm, row and settings this proxy is bound to; a() creates it, and once it is
     * non-null any later call to a() returns at once.
     */
    public ProxyState<EllaVanRealm> proxyState;

    /**
     * Lazily built wrapper around the row's list column, so repeated calls to
     * realmGet$ellaVanTimeSlots return the same RealmList instance.
     */
    public RealmList<EllaVanTimeSlotRealm> ellaVanTimeSlotsList;

    /**
     * Schema description of the EllaVanRealm table, built once in the static block below and
     * shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Ten properties are registered in order: nine scalar columns through b, then the
        // ellaVanTimeSlots list through a, which names EllaVanTimeSlotRealm as the class its
        // entries link to.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EllaVanRealm", false, 10, 0);
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.b("", "uid", RealmFieldType.STRING, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        builder.b("", "teacherName", RealmFieldType.STRING, false, false, false);
        builder.b("", "classroom", RealmFieldType.STRING, false, false, false);
        builder.b("", "isReservationEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "startTime", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "endTime", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "deadline", RealmFieldType.INTEGER, false, false, false);
        builder.a("", "ellaVanTimeSlots", RealmFieldType.LIST, "EllaVanTimeSlotRealm");
        schemaInfo = builder.d();
    }

    /**
     * Column keys of the EllaVanRealm table.
     */
    public static final class EllaVanRealmColumnInfo extends ColumnInfo {

        /**
         * One long key per property, each resolved by name in the constructor below and copied
         * field by field in b.
         */
        public long realmUidColKey;
        public long uidColKey;
        public long profileIdColKey;
        public long teacherNameColKey;
        public long classroomColKey;
        public long isReservationEnabledColKey;
        public long startTimeColKey;
        public long endTimeColKey;
        public long deadlineColKey;
        public long ellaVanTimeSlotsColKey;

        /**
         * Looks up the EllaVanRealm entry in the given OsSchemaInfo and resolves each of the ten
         * property names to its column key; the 10 passed to super equals the number of keys
         * resolved here.
         */
        public EllaVanRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(10, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EllaVanRealm");
            this.realmUidColKey = a("realmUid", "realmUid", objectSchemaInfo);
            this.uidColKey = a("uid", "uid", objectSchemaInfo);
            this.profileIdColKey = a("profileId", "profileId", objectSchemaInfo);
            this.teacherNameColKey = a("teacherName", "teacherName", objectSchemaInfo);
            this.classroomColKey = a("classroom", "classroom", objectSchemaInfo);
            this.isReservationEnabledColKey = a("isReservationEnabled", "isReservationEnabled", objectSchemaInfo);
            this.startTimeColKey = a("startTime", "startTime", objectSchemaInfo);
            this.endTimeColKey = a("endTime", "endTime", objectSchemaInfo);
            this.deadlineColKey = a("deadline", "deadline", objectSchemaInfo);
            this.ellaVanTimeSlotsColKey = a("ellaVanTimeSlots", "ellaVanTimeSlots", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst; both arguments are cast to
         * EllaVanRealmColumnInfo, so passing any other ColumnInfo subtype throws
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EllaVanRealmColumnInfo src = (EllaVanRealmColumnInfo) rawSrc;
            final EllaVanRealmColumnInfo dst = (EllaVanRealmColumnInfo) rawDst;
            dst.realmUidColKey = src.realmUidColKey;
            dst.uidColKey = src.uidColKey;
            dst.profileIdColKey = src.profileIdColKey;
            dst.teacherNameColKey = src.teacherNameColKey;
            dst.classroomColKey = src.classroomColKey;
            dst.isReservationEnabledColKey = src.isReservationEnabledColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.deadlineColKey = src.deadlineColKey;
            dst.ellaVanTimeSlotsColKey = src.ellaVanTimeSlotsColKey;
        }
    }

    public hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy() {
        proxyState.d();
    }

    /**
     * Binds the proxy to its row on the first call only: it reads the RealmObjectContext from
     * BaseRealm.z.get() and copies its Realm, row, column info, flag and excluded field list into
     * a new ProxyState. The context is cast and read without a null check, so its fields must
     * already be set, as copyOrUpdate does right before constructing a proxy.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
        this.columnInfo = (EllaVanRealmColumnInfo) context.c;
        this.proxyState = new ProxyState<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Every getter calls proxyState.e.g() before reading the row; string columns return their
     * stored value, null included.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$realmUid() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.realmUidColKey);
    }

    /**
     * Nothing is written in either case: while proxyState.b is true the call simply returns,
     * because copyOrUpdate already passes realmUid to the object builder; any other call throws
     * the exception the helper builds from proxyState.e and the message.
     */
    @Override
    public void realmSet$realmUid(String value) {
        /* The primary key can only be assigned while the object is being constructed. */
        if (!proxyState.b) {
            throw android.support.v4.media.c_2.h(proxyState.e, "Primary key field 'realmUid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uid() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.uidColKey);
    }

    /**
     * Two write paths: when proxyState.b is true, the value goes through proxyState.c.g() at the
     * row key from N(), but only if proxyState.f is set, otherwise it is dropped without error;
     * null uses G and a string uses H. When proxyState.b is false, proxyState.e.g() runs first,
     * then null uses C and a string uses f on the row itself. The setters below follow the same
     * pattern.
     */
    @Override
    public void realmSet$uid(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.g().G(columnInfo.uidColKey, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.uidColKey, proxyState.c.N(), value, true);
            }
        } else {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.uidColKey);
            } else {
                proxyState.c.f(columnInfo.uidColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileId() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.profileIdColKey);
    }

    /**
     * Same two write paths as realmSet$uid, applied to the profileId column.
     */
    @Override
    public void realmSet$profileId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.g().G(columnInfo.profileIdColKey, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.profileIdColKey, proxyState.c.N(), value, true);
            }
        } else {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.profileIdColKey);
            } else {
                proxyState.c.f(columnInfo.profileIdColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$teacherName() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.teacherNameColKey);
    }

    /**
     * Same two write paths as realmSet$uid, applied to the teacherName column.
     */
    @Override
    public void realmSet$teacherName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.g().G(columnInfo.teacherNameColKey, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.teacherNameColKey, proxyState.c.N(), value, true);
            }
        } else {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.teacherNameColKey);
            } else {
                proxyState.c.f(columnInfo.teacherNameColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$classroom() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.classroomColKey);
    }

    /**
     * Same two write paths as realmSet$uid, applied to the classroom column.
     */
    @Override
    public void realmSet$classroom(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.g().G(columnInfo.classroomColKey, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.classroomColKey, proxyState.c.N(), value, true);
            }
        } else {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.classroomColKey);
            } else {
                proxyState.c.f(columnInfo.classroomColKey, value);
            }
        }
    }

    /**
     * Gives three states: null when proxyState.c.t reports the column as null, otherwise the
     * stored boolean boxed as true or false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isReservationEnabled() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.isReservationEnabledColKey)) {
            return null;
        }
        return (boolean) proxyState.c.m(columnInfo.isReservationEnabledColKey);
    }

    /**
     * Follows the realmSet$uid pattern, but a non-null Boolean is written with D on the first path
     * and h on the row path.
     */
    @Override
    public void realmSet$isReservationEnabled(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.g().G(columnInfo.isReservationEnabledColKey, proxyState.c.N(), true);
            } else {
                proxyState.c.g().D(columnInfo.isReservationEnabledColKey, proxyState.c.N(), value, true);
            }
        } else {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.isReservationEnabledColKey);
            } else {
                proxyState.c.h(columnInfo.isReservationEnabledColKey, value);
            }
        }
    }

    /**
     * Uses the same null check as realmGet$isReservationEnabled, then boxes the stored long;
     * endTime and deadline are read the same way.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$startTime() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.startTimeColKey)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.startTimeColKey);
    }

    /**
     * Follows the realmSet$uid pattern, with F writing a non-null Long on the first path and r on
     * the row path; endTime and deadline use the same code.
     */
    @Override
    public void realmSet$startTime(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.g().G(columnInfo.startTimeColKey, proxyState.c.N(), true);
            } else {
                proxyState.c.g().F(columnInfo.startTimeColKey, proxyState.c.N(), value, true);
            }
        } else {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.startTimeColKey);
            } else {
                proxyState.c.r(columnInfo.startTimeColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$endTime() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.endTimeColKey)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.endTimeColKey);
    }

    @Override
    public void realmSet$endTime(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.g().G(columnInfo.endTimeColKey, proxyState.c.N(), true);
            } else {
                proxyState.c.g().F(columnInfo.endTimeColKey, proxyState.c.N(), value, true);
            }
        } else {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.endTimeColKey);
            } else {
                proxyState.c.r(columnInfo.endTimeColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$deadline() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.deadlineColKey)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.deadlineColKey);
    }

    @Override
    public void realmSet$deadline(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.g().G(columnInfo.deadlineColKey, proxyState.c.N(), true);
            } else {
                proxyState.c.g().F(columnInfo.deadlineColKey, proxyState.c.N(), value, true);
            }
        } else {
            proxyState.e.g();
            if (value == null) {
                proxyState.c.C(columnInfo.deadlineColKey);
            } else {
                proxyState.c.r(columnInfo.deadlineColKey, value);
            }
        }
    }

    /**
     * proxyState.e.g() runs on every call, even when the cached list is returned; only the first
     * call wraps the row's OsList in a new RealmList.
     */
    @Override
    public RealmList<EllaVanTimeSlotRealm> realmGet$ellaVanTimeSlots() {
        proxyState.e.g();
        if (ellaVanTimeSlotsList != null) {
            return ellaVanTimeSlotsList;
        }
        final Class itemClass = EllaVanTimeSlotRealm.class;
        final OsList osList = proxyState.c.q(columnInfo.ellaVanTimeSlotsColKey);
        ellaVanTimeSlotsList = new RealmList<>(itemClass, osList, proxyState.e);
        return ellaVanTimeSlotsList;
    }

    /**
     * While proxyState.b is true, the write is skipped entirely when proxyState.f is false or when
     * ellaVanTimeSlots is in the excluded field list proxyState.g.
     */
    @Override
    public void realmSet$ellaVanTimeSlots(RealmList<EllaVanTimeSlotRealm> value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("ellaVanTimeSlots")) return;
            // Unmanaged items are copied into the Realm before they are linked.
            if (value != null && !value.s()) {
                // The items are gathered into a fresh RealmList, so the caller's list object is
                // not changed; items that are already managed are added as they are.
                final Realm _realm = (Realm) proxyState.e;
                RealmList<EllaVanTimeSlotRealm> original = value;
                value = new RealmList<>();
                for (EllaVanTimeSlotRealm item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = _realm.c0(item);
                    }
                    value.add(item);
                }
            }
        }
        proxyState.e.g();
        final OsList osList = proxyState.c.q(columnInfo.ellaVanTimeSlotsColKey);
        // If value is null or its size differs from osList.V(), osList.H() runs and each item's
        // row key is then appended with k; when sizes match, S writes each row key at index i
        // instead. Example: three stored entries and a three-item value take the S path, while a
        // two-item value takes the H-then-k path. proxyState.b is called on each item before the
        // cast to RealmObjectProxy, so each item must be a proxy.
        if (value == null || value.size() != osList.V()) {
            osList.H();
            if (value == null) {
                return;
            }
            for (int i = 0, size = value.size(); i < size; i++) {
                final EllaVanTimeSlotRealm linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().c.N());
            }
        } else {
            for (int i = 0, size = value.size(); i < size; i++) {
                final EllaVanTimeSlotRealm linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().c.N());
            }
        }
    }

    /**
     * Exposes proxyState to other code, such as copyOrUpdate reading another object's Realm and
     * the list setter reading each item's row key.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Copies a managed EllaVanRealm into a plain EllaVanRealm and recurses into its time slots,
     * one level deeper each time, until maxDepth. The cache maps each source object to its copy
     * and the depth at which it was filled. Example with maxDepth 1: the top object at depth 0
     * gets its slots copied at depth 1, and any call reaching depth 2 returns null.
     */
    public static EllaVanRealm createDetachedCopy(EllaVanRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EllaVanRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EllaVanRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first filled at depth 2 is returned unchanged when reached again at depth 2
            // or 3; reached at depth 1, it is refilled and its depth lowered to 1, so its links
            // can reach further.
            if (currentDepth >= cachedObject.a) {
                return (EllaVanRealm) cachedObject.b;
            }
            unmanagedObject = (EllaVanRealm) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm _realm = (Realm) ((RealmObjectProxy) realmObject).b().e;
        // Each scalar is read from the managed row and written with the plain object's setters.
        unmanagedObject.realmSet$realmUid(realmObject.realmGet$realmUid());
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
        unmanagedObject.realmSet$profileId(realmObject.realmGet$profileId());
        unmanagedObject.realmSet$teacherName(realmObject.realmGet$teacherName());
        unmanagedObject.realmSet$classroom(realmObject.realmGet$classroom());
        unmanagedObject.realmSet$isReservationEnabled(realmObject.realmGet$isReservationEnabled());
        unmanagedObject.realmSet$startTime(realmObject.realmGet$startTime());
        unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
        unmanagedObject.realmSet$deadline(realmObject.realmGet$deadline());
        // At the last allowed depth the list is set to null instead of being filled. Otherwise a
        // fresh list is attached first and then filled with slot copies made at nextDepth, passing
        // the same cache along.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$ellaVanTimeSlots(null);
        } else {
            final RealmList<EllaVanTimeSlotRealm> managedListHolder = realmObject.realmGet$ellaVanTimeSlots();
            final RealmList<EllaVanTimeSlotRealm> unmanagedListHolder = new RealmList<>();
            unmanagedObject.realmSet$ellaVanTimeSlots(unmanagedListHolder);
            final int nextDepth = currentDepth + 1;
            for (int i = 0, size = managedListHolder.size(); i < size; i++) {
                unmanagedListHolder.add(hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy.createDetachedCopy(managedListHolder.get(i), nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Returns a managed EllaVanRealm for object in realm. A proxy that is not frozen and belongs
     * to a Realm whose s.c equals this Realm's is returned unchanged; one whose Realm has a
     * different r throws IllegalArgumentException. Otherwise, when update is set and a row already
     * holds the same realmUid, that row is overwritten; else a new row is created. The cache maps
     * each source object to its managed result, so sources met again, including shared time slots,
     * reuse that result.
     */
    public static EllaVanRealm copyOrUpdate(Realm realm, EllaVanRealmColumnInfo columnInfo, EllaVanRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().e != null) {
                final BaseRealm otherRealm = objectProxy.b().e;
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.s.c.equals(realm.s.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EllaVanRealm) cachedRealmObject;
        }
        hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy proxyObject = null;
        boolean canUpdate = update;
        // table.h searches the realmUid column for the object's realmUid; -1 means no row matched,
        // and canUpdate turns false so a new row is created instead.
        if (update) {
            final Table table = realm.A.h(EllaVanRealm.class);
            final long pkColumnIndex = columnInfo.realmUidColKey;
            final long rowIndex = table.h(pkColumnIndex, object.realmGet$realmUid());
            if (rowIndex != -1L) {
                // The context fields are set just before the proxy is constructed, matching what
                // a() reads; the finally block calls objectContext.a() even if construction
                // throws.
                try {
                    objectContext.a = realm;
                    objectContext.b = table.s(rowIndex);
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = Collections.emptyList();
                    proxyObject = new hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy();
                    cache.put(object, proxyObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }
        EllaVanRealm realmObject = proxyObject;
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            final Table table = realm.A.h(EllaVanRealm.class);
            // All nine scalars and the list go into one OsObjectBuilder, which is finished with
            // Y(); strings use T, the Boolean uses d and the Longs use z.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.T(columnInfo.realmUidColKey, object.realmGet$realmUid());
            builder.T(columnInfo.uidColKey, object.realmGet$uid());
            builder.T(columnInfo.profileIdColKey, object.realmGet$profileId());
            builder.T(columnInfo.teacherNameColKey, object.realmGet$teacherName());
            builder.T(columnInfo.classroomColKey, object.realmGet$classroom());
            builder.d(columnInfo.isReservationEnabledColKey, object.realmGet$isReservationEnabled());
            builder.z(columnInfo.startTimeColKey, object.realmGet$startTime());
            builder.z(columnInfo.endTimeColKey, object.realmGet$endTime());
            builder.z(columnInfo.deadlineColKey, object.realmGet$deadline());
            // Each slot is first looked up in the cache; an uncached one goes through the
            // time-slot proxy's copyOrUpdate with update forced to true, using column info fetched
            // from the schema after schema.a().
            RealmList<EllaVanTimeSlotRealm> ellaVanTimeSlotsList = object.realmGet$ellaVanTimeSlots();
            if (ellaVanTimeSlotsList != null) {
                final RealmList<EllaVanTimeSlotRealm> managedCopy = new RealmList<>();
                for (int i = 0; i < ellaVanTimeSlotsList.size(); i++) {
                    final EllaVanTimeSlotRealm ellaVanTimeSlotsItem = ellaVanTimeSlotsList.get(i);
                    EllaVanTimeSlotRealm cache1 = (EllaVanTimeSlotRealm) cache.get(ellaVanTimeSlotsItem);
                    if (cache1 != null) {
                        managedCopy.add(cache1);
                    } else {
                        final RealmSchema schema = realm.A;
                        schema.a();
                        managedCopy.add(hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy.copyOrUpdate(realm,
                                (hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy.EllaVanTimeSlotColumnInfo) schema.g.a(EllaVanTimeSlotRealm.class),
                                ellaVanTimeSlotsItem,
                                true,
                                cache,
                                flags));
                    }
                }
                builder.M(columnInfo.ellaVanTimeSlotsColKey, managedCopy);
            } else {
                // With no source list, the builder and the list key are passed to the helper
                // instead of M.
                androidx.fragment.app.a_2.x(builder, columnInfo.ellaVanTimeSlotsColKey);
            }
            builder.Y();
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (EllaVanRealm) cachedObject;
            } else {
                // Create a new managed object from the given one.
                final Table table = realm.A.h(EllaVanRealm.class);
                // The new row is built from the scalars only and returned by X(); the list is
                // filled afterwards through the new proxy.
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.T(columnInfo.realmUidColKey, object.realmGet$realmUid());
                builder.T(columnInfo.uidColKey, object.realmGet$uid());
                builder.T(columnInfo.profileIdColKey, object.realmGet$profileId());
                builder.T(columnInfo.teacherNameColKey, object.realmGet$teacherName());
                builder.T(columnInfo.classroomColKey, object.realmGet$classroom());
                builder.d(columnInfo.isReservationEnabledColKey, object.realmGet$isReservationEnabled());
                builder.z(columnInfo.startTimeColKey, object.realmGet$startTime());
                builder.z(columnInfo.endTimeColKey, object.realmGet$endTime());
                builder.z(columnInfo.deadlineColKey, object.realmGet$deadline());
                final UncheckedRow row = builder.X();
                // The new proxy is bound by filling the context just before construction and
                // calling a() on it right after; its column info comes from the schema, not from
                // the columnInfo argument.
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
                final RealmSchema schema = realm.A;
                schema.a();
                final ColumnInfo columnInfo2 = schema.g.a(EllaVanRealm.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.a = realm;
                newObjectContext.b = row;
                newObjectContext.c = columnInfo2;
                newObjectContext.d = false;
                newObjectContext.e = excludeFields;
                realmObject = new hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy();
                newObjectContext.a();
                // The object is cached before its slots are copied, so any lookup of it during
                // those copies finds this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
                RealmList<EllaVanTimeSlotRealm> ellaVanTimeSlotsList = object.realmGet$ellaVanTimeSlots();
                if (ellaVanTimeSlotsList != null) {
                    RealmList<EllaVanTimeSlotRealm> ellaVanTimeSlotsRealmList = realmObject.realmGet$ellaVanTimeSlots();
                    // The fresh row's list is cleared, then slots are appended in source order.
                    // Uncached slots pass the caller's update flag, unlike the overwrite path,
                    // which always passes true.
                    ellaVanTimeSlotsRealmList.clear();
                    for (int i = 0; i < ellaVanTimeSlotsList.size(); i++) {
                        final EllaVanTimeSlotRealm ellaVanTimeSlotsItem = ellaVanTimeSlotsList.get(i);
                        EllaVanTimeSlotRealm cache1 = (EllaVanTimeSlotRealm) cache.get(ellaVanTimeSlotsItem);
                        if (cache1 != null) {
                            ellaVanTimeSlotsRealmList.add(cache1);
                        } else {
                            final RealmSchema itemSchema = realm.A;
                            itemSchema.a();
                            ellaVanTimeSlotsRealmList.add(hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy.copyOrUpdate(realm,
                                    (hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy.EllaVanTimeSlotColumnInfo) itemSchema.g.a(EllaVanTimeSlotRealm.class),
                                    ellaVanTimeSlotsItem,
                                    update,
                                    cache,
                                    flags));
                        }
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise each getter is called, a
     * null value is swapped for the text "null" before being passed on, and the slot list appears
     * only by its size, as in RealmList<EllaVanTimeSlotRealm>[3].
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.c_2.o("EllaVanRealm = proxy[", "{realmUid:");
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$uid() != null ? realmGet$uid() : "null", "}", ",", "{profileId:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$profileId() != null ? realmGet$profileId() : "null", "}", ",", "{teacherName:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$teacherName() != null ? realmGet$teacherName() : "null", "}", ",", "{classroom:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$classroom() != null ? realmGet$classroom() : "null", "}", ",", "{isReservationEnabled:");
        android.support.v4.media.d_2.u(stringBuilder, realmGet$isReservationEnabled() != null ? realmGet$isReservationEnabled() : "null", "}", ",", "{startTime:");
        android.support.v4.media.d_2.u(stringBuilder, realmGet$startTime() != null ? realmGet$startTime() : "null", "}", ",", "{endTime:");
        android.support.v4.media.d_2.u(stringBuilder, realmGet$endTime() != null ? realmGet$endTime() : "null", "}", ",", "{deadline:");
        android.support.v4.media.d_2.u(stringBuilder, realmGet$deadline() != null ? realmGet$deadline() : "null", "}", ",", "{ellaVanTimeSlots:");
        stringBuilder.append("RealmList<EllaVanTimeSlotRealm>[").append(realmGet$ellaVanTimeSlots().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they have the same class, their Realms match on s.c, W() and
     * version ID, proxyState.c.g().q() returns equal strings, and their N() row keys match; field
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy otherProxy = (hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = otherProxy.proxyState.e;
        String path = realm.s.c;
        String otherPath = otherRealm.s.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.W() != otherRealm.W()) return false;
        if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) return false;

        String tableName = proxyState.c.g().q();
        String otherTableName = otherProxy.proxyState.c.g().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.N() != otherProxy.proxyState.c.N()) return false;

        return true;
    }

    /**
     * Combines s.c, the q() string and the row key with the 17/31 scheme, folding the 64-bit key
     * into an int by XORing its halves: key 5 contributes 5 and key 2^32 contributes 1. It uses
     * only values that equals also compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.s.c;
        String tableName = proxyState.c.g().q();
        long rowIndex = proxyState.c.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
