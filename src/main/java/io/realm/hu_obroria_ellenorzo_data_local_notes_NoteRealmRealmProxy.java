/*
 * Binds the NoteRealm model to a 13-column Realm table, so that each accessor reads or writes the
 * backing row instead of Java fields. The static block describes the expected table, and
 * ColumnInfo holds one column index per field. The static copyOrUpdate writes a plain or foreign
 * NoteRealm into a Realm and returns a proxy for the matching row. It passes the realm, row and
 * column info to the new proxy through the thread-local io.realm.a_2.z context, which the proxy's
 * a() copies into proxyState and columnInfo. equals and hashCode identify a proxy by realm, table
 * name and row index, not by field values.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.notes.NoteRealm;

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
 * Subclasses NoteRealm so that code written against the model can use it. It overrides the
 * realmGet$ and realmSet$ pair of each of the 13 columns to go through proxyState's row.
 */
public class hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy extends NoteRealm
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and never reassigned. It describes the table that
     * ColumnInfo's constructor later resolves indexes against.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    // Expected schema of the "NoteRealm" table: 13 columns, realmUid is the primary key.
    static {
        // The 13 here, the number of b calls below and the super(13,true) in ColumnInfo all count
        // the same columns. Adding or removing a column means changing all three together.
        final OsObjectSchemaInfo.b_2 schemaBuilder = new OsObjectSchemaInfo.b_2("", "NoteRealm", false, 13, 0);
        final RealmFieldType stringType = RealmFieldType.STRING;
        // realmUid is the only column whose last three arguments are (true, false, true). The
        // other twelve columns pass false three times.
        schemaBuilder.b("", "realmUid", stringType, true, false, true);
        schemaBuilder.b("", "uid", stringType, false, false, false);
        schemaBuilder.b("", "typeName", stringType, false, false, false);
        schemaBuilder.b("", "typeDescription", stringType, false, false, false);
        schemaBuilder.b("", "title", stringType, false, false, false);
        schemaBuilder.b("", "content", stringType, false, false, false);
        final RealmFieldType integerType = RealmFieldType.INTEGER;
        schemaBuilder.b("", "seenByTutelary", integerType, false, false, false);
        schemaBuilder.b("", "teacher", stringType, false, false, false);
        schemaBuilder.b("", "date", integerType, false, false, false);
        schemaBuilder.b("", "creatingTime", integerType, false, false, false);
        schemaBuilder.b("", "profileId", stringType, false, false, false);
        schemaBuilder.b("", "groupUid", stringType, false, false, false);
        schemaBuilder.b("", "readByUser", RealmFieldType.BOOLEAN, false, false, false);
        schemaInfo = schemaBuilder.d();
    }

    /**
     * Assigned in a() from the context's c field. Every getter and setter indexes the row through
     * it, so it must be set before any accessor runs.
     */
    public ColumnInfo columnInfo;
    /**
     * Assigned once in a() and returned by b(). copyOrUpdate reads b().e from it to find the realm
     * an existing proxy belongs to.
     */
    public i0_2<NoteRealm> proxyState;


    /**
     * Holds one long column index per NoteRealm field. The accessors, copyOrUpdate's builder calls
     * and the primary-key lookup all read these indexes.
     */
    public static final class ColumnInfo extends dg.c_2 {
        public long realmUidIndex;
        public long uidIndex;
        public long typeNameIndex;
        public long typeDescriptionIndex;
        public long titleIndex;
        public long contentIndex;
        public long seenByTutelaryIndex;
        public long teacherIndex;
        public long dateIndex;
        public long creatingTimeIndex;
        public long profileIdIndex;
        public long groupUidIndex;
        public long readByUserIndex;

        /**
         * Fetches the "NoteRealm" entry from the given schema once, then resolves each of the 13
         * indexes through the inherited a(). Each call passes the field name twice along with that
         * entry.
         */
        public ColumnInfo(OsSchemaInfo info){
            super(13,true);
            OsObjectSchemaInfo objectSchemaInfo = info.a("NoteRealm");
            this.realmUidIndex = a("realmUid","realmUid",objectSchemaInfo);
            this.uidIndex = a("uid","uid",objectSchemaInfo);
            this.typeNameIndex = a("typeName","typeName",objectSchemaInfo);
            this.typeDescriptionIndex = a("typeDescription","typeDescription",objectSchemaInfo);
            this.titleIndex = a("title","title",objectSchemaInfo);
            this.contentIndex = a("content","content",objectSchemaInfo);
            this.seenByTutelaryIndex = a("seenByTutelary","seenByTutelary",objectSchemaInfo);
            this.teacherIndex = a("teacher","teacher",objectSchemaInfo);
            this.dateIndex = a("date","date",objectSchemaInfo);
            this.creatingTimeIndex = a("creatingTime","creatingTime",objectSchemaInfo);
            this.profileIdIndex = a("profileId","profileId",objectSchemaInfo);
            this.groupUidIndex = a("groupUid","groupUid",objectSchemaInfo);
            this.readByUserIndex = a("readByUser","readByUser",objectSchemaInfo);
        }

        @Override
        public final void b(dg.c_2 srcInfo, dg.c_2 dstInfo){
            final ColumnInfo src = (ColumnInfo) srcInfo;
            final ColumnInfo dst = (ColumnInfo) dstInfo;
            dst.realmUidIndex = src.realmUidIndex;
            dst.uidIndex = src.uidIndex;
            dst.typeNameIndex = src.typeNameIndex;
            dst.typeDescriptionIndex = src.typeDescriptionIndex;
            dst.titleIndex = src.titleIndex;
            dst.contentIndex = src.contentIndex;
            dst.seenByTutelaryIndex = src.seenByTutelaryIndex;
            dst.teacherIndex = src.teacherIndex;
            dst.dateIndex = src.dateIndex;
            dst.creatingTimeIndex = src.creatingTimeIndex;
            dst.profileIdIndex = src.profileIdIndex;
            dst.groupUidIndex = src.groupUidIndex;
            dst.readByUserIndex = src.readByUserIndex;
        }
    }

   public hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy() {
        this.proxyState.d();
    }

    @Override
    public void a(){
        if(this.proxyState != null){
            return;
        }
        // Reads whatever the current thread's context holds. copyOrUpdate fills the context just
        // before constructing a proxy, so a() must run while those values are still in place.
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.z.get();
        this.columnInfo = (ColumnInfo)objectContext.c;
        final i0_2<NoteRealm> state = new i0_2<>(this);
        this.proxyState = state;
        // Maps context fields to state fields: a becomes e (the realm), b becomes c (the row), d
        // becomes f, and e becomes g. Proxies built by copyOrUpdate get f = false and an empty
        // list for g.
        state.e = objectContext.a;
        state.c = objectContext.b;
        state.f = objectContext.d;
        state.g = objectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$realmUid() {
        // Each getter calls g() on the realm first, then reads the column from row c at the index
        // in columnInfo. A String column is read with H and cast.
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(this.columnInfo.realmUidIndex);
    }

    @Override
    public void realmSet$realmUid(String value) {
        // The primary key is never written here. When proxyState.b is set the call is ignored;
        // otherwise it throws an exception carrying the message below. Changing realmUid therefore
        // means creating a new row, as copyOrUpdate does.
        if (this.proxyState.b) {
            return;
        }
        throw android.support.v4.media.c_2.h(this.proxyState.e, "Primary key field 'realmUid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uid() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(this.columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(String value) {
        // Each setter has three paths. If b is set and f is clear, the value is dropped. If both
        // are set, the value is written through the row's table g() at the row index N().
        // Otherwise g() is called on the realm and the value is written on the row itself.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final dg.j_2 row$realm = this.proxyState.c;
            // A null value goes through a separate call (G on the table, C on the row), because
            // the String write calls H and f take the value.
            if (value == null) {
                row$realm.g().G(this.columnInfo.uidIndex, row$realm.N(), true);
            } else {
                row$realm.g().H(this.columnInfo.uidIndex, row$realm.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.uidIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.uidIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeName() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(this.columnInfo.typeNameIndex);
    }

    @Override
    public void realmSet$typeName(String value) {
        // Follows uid's three-path pattern with typeName's index. Proxies from copyOrUpdate have f
        // = false, so while b is set a write is silently lost.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final dg.j_2 row$realm = this.proxyState.c;
            if (value == null) {
                row$realm.g().G(this.columnInfo.typeNameIndex, row$realm.N(), true);
            } else {
                row$realm.g().H(this.columnInfo.typeNameIndex, row$realm.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.typeNameIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.typeNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeDescription() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(this.columnInfo.typeDescriptionIndex);
    }

    @Override
    public void realmSet$typeDescription(String value) {
        // Same three-path pattern for typeDescription: null goes to G or C, and text goes to H or
        // f.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final dg.j_2 row$realm = this.proxyState.c;
            if (value == null) {
                row$realm.g().G(this.columnInfo.typeDescriptionIndex, row$realm.N(), true);
            } else {
                row$realm.g().H(this.columnInfo.typeDescriptionIndex, row$realm.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.typeDescriptionIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.typeDescriptionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(this.columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Same pattern for title.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final dg.j_2 row$realm = this.proxyState.c;
            if (value == null) {
                row$realm.g().G(this.columnInfo.titleIndex, row$realm.N(), true);
            } else {
                row$realm.g().H(this.columnInfo.titleIndex, row$realm.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.titleIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.titleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(this.columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        // Same pattern for content.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final dg.j_2 row$realm = this.proxyState.c;
            if (value == null) {
                row$realm.g().G(this.columnInfo.contentIndex, row$realm.N(), true);
            } else {
                row$realm.g().H(this.columnInfo.contentIndex, row$realm.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.contentIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.contentIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$seenByTutelary() {
        this.proxyState.e.g();
        // The Long getters return null when t reports true for the column and only then skip o. A
        // stored number therefore comes back boxed, and an empty cell comes back as null rather
        // than 0.
        if (this.proxyState.c.t(this.columnInfo.seenByTutelaryIndex)) {
            return null;
        }
        return (java.lang.Long) this.proxyState.c.o(this.columnInfo.seenByTutelaryIndex);
    }

    @Override
    public void realmSet$seenByTutelary(Long value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final dg.j_2 row$realm = this.proxyState.c;
            if (value == null) {
                row$realm.g().G(this.columnInfo.seenByTutelaryIndex, row$realm.N(), true);
            } else {
                // Numeric columns use F on the table path and r on the row path in place of the
                // String writers H and f. Null still goes to G or C.
                row$realm.g().F(this.columnInfo.seenByTutelaryIndex, row$realm.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.seenByTutelaryIndex);
        } else {
            this.proxyState.c.r(this.columnInfo.seenByTutelaryIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$teacher() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(this.columnInfo.teacherIndex);
    }

    @Override
    public void realmSet$teacher(String value) {
        // Same String pattern for teacher.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final dg.j_2 row$realm = this.proxyState.c;
            if (value == null) {
                row$realm.g().G(this.columnInfo.teacherIndex, row$realm.N(), true);
            } else {
                row$realm.g().H(this.columnInfo.teacherIndex, row$realm.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.teacherIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.teacherIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$date() {
        this.proxyState.e.g();
        // Same null check as seenByTutelary, on date's index.
        if (this.proxyState.c.t(this.columnInfo.dateIndex)) {
            return null;
        }
        return (java.lang.Long) this.proxyState.c.o(this.columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Long value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final dg.j_2 row$realm = this.proxyState.c;
            if (value == null) {
                row$realm.g().G(this.columnInfo.dateIndex, row$realm.N(), true);
            } else {
                // Same Long write path as seenByTutelary, on date's index.
                row$realm.g().F(this.columnInfo.dateIndex, row$realm.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.dateIndex);
        } else {
            this.proxyState.c.r(this.columnInfo.dateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$creatingTime() {
        this.proxyState.e.g();
        // Same null check for creatingTime.
        if (this.proxyState.c.t(this.columnInfo.creatingTimeIndex)) {
            return null;
        }
        return (java.lang.Long) this.proxyState.c.o(this.columnInfo.creatingTimeIndex);
    }

    @Override
    public void realmSet$creatingTime(Long value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final dg.j_2 row$realm = this.proxyState.c;
            if (value == null) {
                row$realm.g().G(this.columnInfo.creatingTimeIndex, row$realm.N(), true);
            } else {
                // Same Long write path for creatingTime.
                row$realm.g().F(this.columnInfo.creatingTimeIndex, row$realm.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.creatingTimeIndex);
        } else {
            this.proxyState.c.r(this.columnInfo.creatingTimeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileId() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(this.columnInfo.profileIdIndex);
    }

    @Override
    public void realmSet$profileId(String value) {
        // Same String pattern for profileId.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final dg.j_2 row$realm = this.proxyState.c;
            if (value == null) {
                row$realm.g().G(this.columnInfo.profileIdIndex, row$realm.N(), true);
            } else {
                row$realm.g().H(this.columnInfo.profileIdIndex, row$realm.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.profileIdIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.profileIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupUid() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(this.columnInfo.groupUidIndex);
    }

    @Override
    public void realmSet$groupUid(String value) {
        // Same String pattern for groupUid.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final dg.j_2 row$realm = this.proxyState.c;
            if (value == null) {
                row$realm.g().G(this.columnInfo.groupUidIndex, row$realm.N(), true);
            } else {
                row$realm.g().H(this.columnInfo.groupUidIndex, row$realm.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.groupUidIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.groupUidIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$readByUser() {
        this.proxyState.e.g();
        // The only Boolean column: after the t check the value is read with m instead of o.
        if (this.proxyState.c.t(this.columnInfo.readByUserIndex)) {
            return null;
        }
        return (java.lang.Boolean) this.proxyState.c.m(this.columnInfo.readByUserIndex);
    }

    @Override
    public void realmSet$readByUser(Boolean value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            final dg.j_2 row$realm = this.proxyState.c;
            if (value == null) {
                row$realm.g().G(this.columnInfo.readByUserIndex, row$realm.N(), true);
            } else {
                // Booleans are written with D on the table path and h on the row path. Null still
                // goes through G or C as for the other columns.
                row$realm.g().D(this.columnInfo.readByUserIndex, row$realm.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.readByUserIndex);
        } else {
            this.proxyState.c.h(this.columnInfo.readByUserIndex, value);
        }
    }

    @Override
    public i0_2<?> b() {
        return this.proxyState;
    }

    /**
     * The cache maps each source object to its result proxy, so the same source seen twice in one
     * call yields one proxy. The flag set goes unchanged to every OsObjectBuilder made here.
     */
    public static NoteRealm copyOrUpdate(j0_2 realm, ColumnInfo columnInfo, NoteRealm object, boolean update, Map<v0_2, RealmObjectProxy> cache, Set<x> flag) {
        // Frozen objects and plain NoteRealm instances skip this check and are copied. A live
        // proxy whose realm's r differs from the target's causes a throw. A live proxy whose realm
        // has the same s.c string as the target is returned as is, with nothing written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.b().e != null) {
                final io.realm.a_2 realm$realm = realmObjectProxy.b().e;
                if (realm$realm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.s.c.equals(realm.s.c)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContextHolder = io.realm.a_2.z;
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) objectContextHolder.get();
        final RealmObjectProxy realmObjectProxy2 = cache.get(object);
        // A cache hit returns before any lookup or write, so no second row is created for the same
        // source.
        if (realmObjectProxy2 != null) {
            return (NoteRealm) realmObjectProxy2;
        }
        NoteRealm note = null;
        if (update) {
            // Look up an existing row by primary key; without one the object is inserted instead.
            final Table table = realm.A.h(NoteRealm.class);
            // h returns -1 when no row has this realmUid. In that case update is cleared and the
            // code falls through to the insert branch. For example, a note with a new realmUid is
            // inserted even when update is true.
            final long uniqueIndex = table.h(columnInfo.realmUidIndex, object.realmGet$realmUid());
            if (uniqueIndex == -1L) {
                update = false;
            } else {
                try {
                    final UncheckedRow existingRow = table.s(uniqueIndex);
                    final List<String> excludeFields = Collections.emptyList();
                    // These five context fields become the proxy's state in a(). The proxy is
                    // built on the existing row with the columnInfo passed in.
                    objectContext.a = realm;
                    objectContext.b = existingRow;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    note = new hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy();
                    ((Map) cache).put(object, note);
                } finally {
                    // Runs in finally so the context is reset even if construction throws. A stale
                    // context would otherwise leak into the next proxy built on this thread.
                    objectContext.a();
                }
            }
        }
        // update is still true only when a row with this realmUid was found. The builder then
        // writes all 13 values, including the unchanged key, and Y() applies them. The proxy made
        // above is returned.
        if (update) {
            final Table table = realm.A.h(NoteRealm.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flag);
            builder.T(columnInfo.realmUidIndex, object.realmGet$realmUid());
            builder.T(columnInfo.uidIndex, object.realmGet$uid());
            builder.T(columnInfo.typeNameIndex, object.realmGet$typeName());
            builder.T(columnInfo.typeDescriptionIndex, object.realmGet$typeDescription());
            builder.T(columnInfo.titleIndex, object.realmGet$title());
            builder.T(columnInfo.contentIndex, object.realmGet$content());
            // Long columns go through z, String columns through T, and the Boolean through d.
            // Nulls are passed as they are.
            builder.z(columnInfo.seenByTutelaryIndex, object.realmGet$seenByTutelary());
            builder.T(columnInfo.teacherIndex, object.realmGet$teacher());
            builder.z(columnInfo.dateIndex, object.realmGet$date());
            builder.z(columnInfo.creatingTimeIndex, object.realmGet$creatingTime());
            builder.T(columnInfo.profileIdIndex, object.realmGet$profileId());
            builder.T(columnInfo.groupUidIndex, object.realmGet$groupUid());
            builder.d(columnInfo.readByUserIndex, object.realmGet$readByUser());
            builder.Y();
        } else {
            // Looks up the cache again before inserting. A source already mapped gets its earlier
            // proxy instead of a new row.
            final RealmObjectProxy realmObjectProxy3 = cache.get(object);
            if (realmObjectProxy3 != null) {
                note = (NoteRealm) realmObjectProxy3;
            } else {
                final Table table = realm.A.h(NoteRealm.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flag);
                builder.T(columnInfo.realmUidIndex, object.realmGet$realmUid());
                builder.T(columnInfo.uidIndex, object.realmGet$uid());
                builder.T(columnInfo.typeNameIndex, object.realmGet$typeName());
                builder.T(columnInfo.typeDescriptionIndex, object.realmGet$typeDescription());
                builder.T(columnInfo.titleIndex, object.realmGet$title());
                builder.T(columnInfo.contentIndex, object.realmGet$content());
                builder.z(columnInfo.seenByTutelaryIndex, object.realmGet$seenByTutelary());
                builder.T(columnInfo.teacherIndex, object.realmGet$teacher());
                builder.z(columnInfo.dateIndex, object.realmGet$date());
                builder.z(columnInfo.creatingTimeIndex, object.realmGet$creatingTime());
                builder.T(columnInfo.profileIdIndex, object.realmGet$profileId());
                builder.T(columnInfo.groupUidIndex, object.realmGet$groupUid());
                builder.d(columnInfo.readByUserIndex, object.realmGet$readByUser());
                // X() returns the newly created row, which the new proxy is bound to below.
                final UncheckedRow createdRow = builder.X();
                final io.realm.a_2.b_2 newObjectContext = (io.realm.a_2.b_2) objectContextHolder.get();
                final b1 schema = realm.A;
                // Unlike the update path, this takes the column info from the realm's schema for
                // NoteRealm rather than from the columnInfo argument. a() is called on the schema
                // before reading from g.
                schema.a();
                final dg.c_2 schemaColumnInfo = schema.g.a(NoteRealm.class);
                final List<String> excludeFields = Collections.emptyList();
                newObjectContext.a = realm;
                newObjectContext.b = createdRow;
                newObjectContext.c = schemaColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = excludeFields;
                note = new hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy();
                // Called right after construction, outside any finally. If the constructor throws
                // here, the context keeps this row.
                newObjectContext.a();
                ((Map) cache).put(object, note);
            }
        }
        return note;
    }

    @Override
    public String toString() {
        // An invalid proxy returns early so that no getter touches its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each column is printed as "{name:value}", with commas between columns and a closing "]".
        // For example, an empty uid prints "{uid:null}".
        final StringBuilder stringBuilder = android.support.v4.media.c_2.o("NoteRealm = proxy[", "{realmUid:");
        // realmUid has no null check. StringBuilder.append prints a null String as "null" anyway,
        // so the output has the same shape.
        stringBuilder.append(this.realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        // Each nullable field is fetched twice, once for the test and once to append, so each
        // field costs two row reads.
        stringBuilder.append((this.realmGet$uid() != null) ? this.realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append((this.realmGet$typeName() != null) ? this.realmGet$typeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeDescription:");
        stringBuilder.append((this.realmGet$typeDescription() != null) ? this.realmGet$typeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append((this.realmGet$title() != null) ? this.realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append((this.realmGet$content() != null) ? this.realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seenByTutelary:");
        stringBuilder.append((this.realmGet$seenByTutelary() != null) ? this.realmGet$seenByTutelary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teacher:");
        stringBuilder.append((this.realmGet$teacher() != null) ? this.realmGet$teacher() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append((this.realmGet$date() != null) ? this.realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatingTime:");
        stringBuilder.append((this.realmGet$creatingTime() != null) ? this.realmGet$creatingTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append((this.realmGet$profileId() != null) ? this.realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupUid:");
        stringBuilder.append((this.realmGet$groupUid() != null) ? this.realmGet$groupUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readByUser:");
        stringBuilder.append((this.realmGet$readByUser() != null) ? this.realmGet$readByUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Identity, a null argument and a class mismatch are settled first. Only then are both
        // proxies' states read, so two objects of different classes never reach the row access.
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (this.getClass() != o.getClass()) {
            return false;
        }
        final hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy note = (hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy)o;
        final io.realm.a_2 realm$realm = this.proxyState.e;
        final io.realm.a_2 realm$realm2 = note.proxyState.e;
        // Two realms are compared by their s.c strings, with null equal only to null. For example,
        // proxies from differently named realm files are unequal even if the rows match.
        final String getPath = realm$realm.s.c;
        final String getPath2 = realm$realm2.s.c;
        if (getPath == null) {
            if (getPath2 != null) {
                return false;
            }
        }
        else if (!getPath.equals(getPath2)) {
            return false;
        }
        if (realm$realm.W() != realm$realm2.W()) {
            return false;
        }
        // Two proxies for the same row are unequal when their realms hold different version IDs,
        // as well as when W() differs.
        if (!realm$realm.u.getVersionID().equals(realm$realm2.u.getVersionID())) {
            return false;
        }
        // Compares table names from the row's table q() with the same null-safe rule, then the row
        // index N(). A row index matches only within one table.
        final String getName = this.proxyState.c.g().q();
        final String getName2 = note.proxyState.c.g().q();
        if (getName == null) {
            if (getName2 != null) {
                return false;
            }
        }
        else if (!getName.equals(getName2)) {
            return false;
        }
        return this.proxyState.c.N() == note.proxyState.c.N();
    }

    @Override
    public int hashCode() {
        // Combines the same three values equals compares last: the s.c string, the table name and
        // the row index. W() and the version ID are left out, so equal proxies always hash alike.
        final String canonicalPath = this.proxyState.e.s.c;
        final String getName = this.proxyState.c.g().q();
        final long index = this.proxyState.c.N();
        int hashCode;
        if (canonicalPath != null) {
            hashCode = canonicalPath.hashCode();
        }
        else {
            hashCode = 0;
        }
        int hashCode2;
        if (getName != null) {
            hashCode2 = getName.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // The long index is folded into an int by XOR with its top 32 bits. For example, with both
        // strings null and index 5 the hash is (527*31+0)*31+5 = 506452. An index of 2^32+1 folds
        // to 2^32, which casts to 0.
        return ((527 + hashCode) * 31 + hashCode2) * 31 + (int)(index ^ index >>> 32);
    }
}
