/*
 * Maps ZaldaNoRealm objects onto a Realm table of 14 columns, with realmUid as the primary key.
 * The static block describes the columns this proxy expects. ZaldaNoRealmColumnInfo resolves their
 * indexes in the opened schema, and each proxy pairs those indexes with a ProxyState. a() fills
 * the ProxyState from the thread-local BaseRealm.z context, so the context must be filled before
 * a() runs; copyOrUpdate fills it just before constructing each proxy and calls the context's a()
 * afterwards. Getters and setters reach the row through proxyState, and createDetachedCopy copies
 * a managed object's values back into a plain ZaldaNoRealm.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.zaldaNo.ZaldaNoRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Realm proxy class for model: {@link ZaldaNoRealm}. */
public class hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy extends ZaldaNoRealm
        implements RealmObjectProxy {

    /**
     * Maps each field of ZaldaNoRealm to its column index in the opened table. The 14 names
     * read here must match the 14 names registered in the static block, or the lookups resolve to
     * columns this proxy never declared.
     */
    public static final class ZaldaNoRealmColumnInfo extends dg.c_2 {
        /**
         * Each field holds the column index that the constructor resolved for the property of the
         * same name; getters, setters and copyOrUpdate read these instead of looking columns up by
         * name.
         */
        public long realmUidIndex;
        public long uidIndex;
        public long dateIndex;
        public long classScheduleNumberIndex;
        public long subjectNameIndex;
        public long subjectCategoryUidIndex;
        public long teacherIndex;
        public long topicIndex;
        public long modeNameIndex;
        public long modeDescriptionIndex;
        public long announcedAtIndex;
        public long profileIdIndex;
        public long readByUserIndex;
        public long groupUidIndex;

        public ZaldaNoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 passed here matches the number of index fields and the 14 properties declared
            // in the static block; adding a property means raising all three together.
            super(14, true);
            // The model name looked up here must equal the table name given to the schema builder
            // in the static block, or the per-property lookups below run against a different
            // object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ZaldaNoRealm");
            this.realmUidIndex = a("realmUid", "realmUid", objectSchemaInfo);
            this.uidIndex = a("uid", "uid", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.classScheduleNumberIndex =
                    a("classScheduleNumber", "classScheduleNumber", objectSchemaInfo);
            this.subjectNameIndex = a("subjectName", "subjectName", objectSchemaInfo);
            this.subjectCategoryUidIndex =
                    a("subjectCategoryUid", "subjectCategoryUid", objectSchemaInfo);
            this.teacherIndex = a("teacher", "teacher", objectSchemaInfo);
            this.topicIndex = a("topic", "topic", objectSchemaInfo);
            this.modeNameIndex = a("modeName", "modeName", objectSchemaInfo);
            this.modeDescriptionIndex =
                    a("modeDescription", "modeDescription", objectSchemaInfo);
            this.announcedAtIndex = a("announcedAt", "announcedAt", objectSchemaInfo);
            this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
            this.readByUserIndex = a("readByUser", "readByUser", objectSchemaInfo);
            this.groupUidIndex = a("groupUid", "groupUid", objectSchemaInfo);
        }

        /**
         * Copies every index from one column info to another of the same model. Both arguments are
         * cast to ZaldaNoRealmColumnInfo, so passing info for a different model fails with
         * ClassCastException. Every index field must be listed here, or a copy keeps a stale index
         * for the one left out.
         */
        @Override
        public final void b(dg.c_2 src, dg.c_2 dst) {
            // Both casts run before any assignment, so a mismatched argument fails before dst is
            // partly overwritten.
            final ZaldaNoRealmColumnInfo srcInfo = (ZaldaNoRealmColumnInfo) src;
            final ZaldaNoRealmColumnInfo dstInfo = (ZaldaNoRealmColumnInfo) dst;
            dstInfo.realmUidIndex = srcInfo.realmUidIndex;
            dstInfo.uidIndex = srcInfo.uidIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.classScheduleNumberIndex = srcInfo.classScheduleNumberIndex;
            dstInfo.subjectNameIndex = srcInfo.subjectNameIndex;
            dstInfo.subjectCategoryUidIndex = srcInfo.subjectCategoryUidIndex;
            dstInfo.teacherIndex = srcInfo.teacherIndex;
            dstInfo.topicIndex = srcInfo.topicIndex;
            dstInfo.modeNameIndex = srcInfo.modeNameIndex;
            dstInfo.modeDescriptionIndex = srcInfo.modeDescriptionIndex;
            dstInfo.announcedAtIndex = srcInfo.announcedAtIndex;
            dstInfo.profileIdIndex = srcInfo.profileIdIndex;
            dstInfo.readByUserIndex = srcInfo.readByUserIndex;
            dstInfo.groupUidIndex = srcInfo.groupUidIndex;
        }
    }

    /**
     * Built once in the static block below and describes the 14 columns this proxy expects the
     * "ZaldaNoRealm" table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Assigned only in a(), from the context's c; every getter and setter indexes the row through
     * it, so it must be set before any accessor runs.
     */
    public ZaldaNoRealmColumnInfo columnInfo;
    /**
     * Also assigned only in a(); the constructor dereferences it, so it must already be non-null
     * when the constructor body runs.
     */
    public ProxyState<ZaldaNoRealm> proxyState;

    static {
        // The 14 here is the property count and must match the number of b calls below and the
        // count passed to ZaldaNoRealmColumnInfo.
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("", "ZaldaNoRealm", false, 14, 0);
        // realmUid is the only property registered with the first and last flags set to true; the
        // setter's message calls it the primary key, and copyOrUpdate searches on its column.
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.b("", "uid", RealmFieldType.STRING, false, false, false);
        // date, classScheduleNumber and announcedAt share the INTEGER type; their getters narrow
        // or keep the stored number according to their Java types.
        builder.b("", "date", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "classScheduleNumber", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "subjectName", RealmFieldType.STRING, false, false, false);
        builder.b("", "subjectCategoryUid", RealmFieldType.STRING, false, false, false);
        builder.b("", "teacher", RealmFieldType.STRING, false, false, false);
        builder.b("", "topic", RealmFieldType.STRING, false, false, false);
        builder.b("", "modeName", RealmFieldType.STRING, false, false, false);
        builder.b("", "modeDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "announcedAt", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        // The only BOOLEAN column; its getter reads with m() and its setters write with D() or h()
        // instead of the integer or string calls.
        builder.b("", "readByUser", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "groupUid", RealmFieldType.STRING, false, false, false);
        // The result is stored in a static final field, so the description is built once per class
        // load and shared by every proxy.
        expectedObjectSchemaInfo = builder.d();
    }

    public hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy() {
        // This line throws NullPointerException unless proxyState was assigned before the body
        // runs, because no field initializer gives it a value and a() is the only assignment in
        // this class.
        proxyState.d();
    }

    @Override
    public void a() {
        // Once bound, a proxy keeps its first realm, row and column info; a second call returns
        // without reading the context again.
        if (this.proxyState != null) {
            return;
        }
        // Binds this proxy to the realm, row and column info of the current object context.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
        // The cast fails with ClassCastException if the context holds column info for another
        // model; copyOrUpdate stores either its ZaldaNoRealmColumnInfo argument or the schema's
        // entry for ZaldaNoRealm.class.
        this.columnInfo = (ZaldaNoRealmColumnInfo) context.c;
        this.proxyState = new ProxyState<ZaldaNoRealm>(this);
        // The context's a becomes e, b becomes c, d becomes f and e becomes g; copyOrUpdate always
        // stores false in d, so proxies it creates get f false.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$realmUid() {
        // Every getter, and every setter outside the proxyState.b branch, calls proxyState.e.g()
        // before touching the row; a new accessor should keep that call first.
        proxyState.e.g();
        // String columns need no separate null check because the cast value can itself be null,
        // unlike the numeric getters below.
        return (java.lang.String) proxyState.c.H(columnInfo.realmUidIndex);
    }

    @Override
    public void realmSet$realmUid(String value) {
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside the proxyState.b branch this always throws the result of c_2.h, so realmUid is
        // never changed through a proxy; copyOrUpdate writes it only when the row is built.
        throw android.support.v4.media.c_2.h(proxyState.e,
                "Primary key field 'realmUid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uid() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(String value) {
        // When proxyState.b is set, the write goes through the row's table at row.N() with a
        // trailing true, and it is skipped entirely when proxyState.f is false.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final dg.j_2 row = proxyState.c;
            // Null takes G and any other value takes H, so a null is stored as a cleared cell
            // rather than as an empty string.
            if (value == null) {
                row.g().G(columnInfo.uidIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.uidIndex, row.N(), value, true);
            }
            return;
        }

        // Outside the proxyState.b branch, null calls C on the column and any other value calls f.
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.uidIndex);
        } else {
            proxyState.c.f(columnInfo.uidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$date() {
        proxyState.e.g();
        // o() yields a plain number that cannot express null, so t() is checked first to return
        // null for an empty cell instead of a number.
        if (proxyState.c.t(columnInfo.dateIndex)) {
            return null;
        }
        // The cast keeps all 64 bits, so any value stored through realmSet$date reads back
        // unchanged.
        return (long) proxyState.c.o(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final dg.j_2 row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.dateIndex, row.N(), true);
            } else {
                // value is unboxed here; null was handled by the branch above, so this cannot
                // throw NullPointerException.
                row.g().F(columnInfo.dateIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.dateIndex);
        } else {
            // Same null split as the branch above: C clears the cell and r stores the number.
            proxyState.c.r(columnInfo.dateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$classScheduleNumber() {
        proxyState.e.g();
        // As with date, an empty cell must be detected before o() is read, because o() has no way
        // to report it.
        if (proxyState.c.t(columnInfo.classScheduleNumberIndex)) {
            return null;
        }
        // The stored number is narrowed to int, so only the low 32 bits survive; a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.c.o(columnInfo.classScheduleNumberIndex);
    }

    @Override
    public void realmSet$classScheduleNumber(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final dg.j_2 row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.classScheduleNumberIndex, row.N(), true);
            } else {
                // intValue() unboxes the Integer; null already took the G path, so this call
                // cannot fail on null.
                row.g()
                        .F(columnInfo.classScheduleNumberIndex, row.N(), value.intValue(), true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.classScheduleNumberIndex);
        } else {
            // Values set here always fit in an int, so the narrowing in the getter returns them
            // unchanged.
            proxyState.c.r(columnInfo.classScheduleNumberIndex, value.intValue());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$subjectName() {
        proxyState.e.g();
        // Same pattern as the other string getters: the row value is returned as is, null
        // included.
        return (java.lang.String) proxyState.c.H(columnInfo.subjectNameIndex);
    }

    @Override
    public void realmSet$subjectName(String value) {
        // Same two-branch write as realmSet$uid, with subjectName's column index.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final dg.j_2 row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.subjectNameIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.subjectNameIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.subjectNameIndex);
        } else {
            proxyState.c.f(columnInfo.subjectNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$subjectCategoryUid() {
        proxyState.e.g();
        // subjectCategoryUid is an ordinary nullable string column; unlike realmUid its setter
        // accepts changes after creation.
        return (java.lang.String) proxyState.c.H(columnInfo.subjectCategoryUidIndex);
    }

    @Override
    public void realmSet$subjectCategoryUid(String value) {
        // Same branch structure as the other string setters; only the column index differs.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final dg.j_2 row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.subjectCategoryUidIndex, row.N(), true);
            } else {
                row.g()
                        .H(columnInfo.subjectCategoryUidIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.subjectCategoryUidIndex);
        } else {
            proxyState.c.f(columnInfo.subjectCategoryUidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$teacher() {
        proxyState.e.g();
        // Reads teacher through the same checked path as the other string getters.
        return (java.lang.String) proxyState.c.H(columnInfo.teacherIndex);
    }

    @Override
    public void realmSet$teacher(String value) {
        // Same pattern as the other string setters, writing to teacher's column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final dg.j_2 row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.teacherIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.teacherIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.teacherIndex);
        } else {
            proxyState.c.f(columnInfo.teacherIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$topic() {
        proxyState.e.g();
        // Reads the topic column; an empty cell comes back as null.
        return (java.lang.String) proxyState.c.H(columnInfo.topicIndex);
    }

    @Override
    public void realmSet$topic(String value) {
        // Same write pattern, for topic's column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final dg.j_2 row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.topicIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.topicIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.topicIndex);
        } else {
            proxyState.c.f(columnInfo.topicIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$modeName() {
        proxyState.e.g();
        // Reads the modeName column through the same checked path.
        return (java.lang.String) proxyState.c.H(columnInfo.modeNameIndex);
    }

    @Override
    public void realmSet$modeName(String value) {
        // Same write pattern as the other string setters, for modeName.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final dg.j_2 row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.modeNameIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.modeNameIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.modeNameIndex);
        } else {
            proxyState.c.f(columnInfo.modeNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$modeDescription() {
        proxyState.e.g();
        // Reads modeDescription; null means the cell is empty.
        return (java.lang.String) proxyState.c.H(columnInfo.modeDescriptionIndex);
    }

    @Override
    public void realmSet$modeDescription(String value) {
        // Same write pattern, for modeDescription's column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final dg.j_2 row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.modeDescriptionIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.modeDescriptionIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.modeDescriptionIndex);
        } else {
            proxyState.c.f(columnInfo.modeDescriptionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$announcedAt() {
        proxyState.e.g();
        // Same null check as date; the two Long columns share F for table-level writes and r for
        // row writes.
        if (proxyState.c.t(columnInfo.announcedAtIndex)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.announcedAtIndex);
    }

    @Override
    public void realmSet$announcedAt(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final dg.j_2 row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.announcedAtIndex, row.N(), true);
            } else {
                // Auto-unboxing is safe here because a null value took the G branch.
                row.g().F(columnInfo.announcedAtIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.announcedAtIndex);
        } else {
            proxyState.c.r(columnInfo.announcedAtIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$profileId() {
        proxyState.e.g();
        // Reads profileId; like the other strings it needs no t() check.
        return (java.lang.String) proxyState.c.H(columnInfo.profileIdIndex);
    }

    @Override
    public void realmSet$profileId(String value) {
        // Same write pattern, for profileId's column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final dg.j_2 row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.profileIdIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.profileIdIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.profileIdIndex);
        } else {
            proxyState.c.f(columnInfo.profileIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$readByUser() {
        proxyState.e.g();
        // Returns null for an empty cell, so callers get three states: null, true or false.
        if (proxyState.c.t(columnInfo.readByUserIndex)) {
            return null;
        }
        // m() is the boolean counterpart of o() and is reached only after the empty-cell check.
        return (boolean) proxyState.c.m(columnInfo.readByUserIndex);
    }

    @Override
    public void realmSet$readByUser(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final dg.j_2 row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.readByUserIndex, row.N(), true);
            } else {
                // booleanValue() unboxes the Boolean; null is routed to G above, so it never
                // reaches this call.
                row.g()
                        .D(columnInfo.readByUserIndex, row.N(), value.booleanValue(), true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.readByUserIndex);
        } else {
            // h stores the boolean in the row, while C above clears it when the value is null.
            proxyState.c.h(columnInfo.readByUserIndex, value.booleanValue());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$groupUid() {
        proxyState.e.g();
        // Reads the groupUid column, the last of the 14 properties.
        return (java.lang.String) proxyState.c.H(columnInfo.groupUidIndex);
    }

    @Override
    public void realmSet$groupUid(String value) {
        // Same write pattern as the other string setters, for groupUid.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final dg.j_2 row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.groupUidIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.groupUidIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.groupUidIndex);
        } else {
            proxyState.c.f(columnInfo.groupUidIndex, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked before any getter runs, because each getter reads the row and an invalid object
        // returns this fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The text has the form ZaldaNoRealm =
        // proxy[{realmUid:a1},{uid:null},...,{readByUser:true},{groupUid:null}], with fields in
        // schema order.
        StringBuilder stringBuilder = new StringBuilder("ZaldaNoRealm = proxy[");
        stringBuilder.append("{realmUid:");
        // StringBuilder.append prints a null String as null, so leaving out the fallback used for
        // the other fields gives the same text.
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        // Each ternary calls the getter twice for a non-null value, and each call reads the row
        // again.
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classScheduleNumber:");
        stringBuilder.append(realmGet$classScheduleNumber() != null ? realmGet$classScheduleNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subjectName:");
        stringBuilder.append(realmGet$subjectName() != null ? realmGet$subjectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subjectCategoryUid:");
        stringBuilder.append(realmGet$subjectCategoryUid() != null ? realmGet$subjectCategoryUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teacher:");
        stringBuilder.append(realmGet$teacher() != null ? realmGet$teacher() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topic:");
        stringBuilder.append(realmGet$topic() != null ? realmGet$topic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modeName:");
        stringBuilder.append(realmGet$modeName() != null ? realmGet$modeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modeDescription:");
        stringBuilder.append(realmGet$modeDescription() != null ? realmGet$modeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{announcedAt:");
        stringBuilder.append(realmGet$announcedAt() != null ? realmGet$announcedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readByUser:");
        stringBuilder.append(realmGet$readByUser() != null ? realmGet$readByUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupUid:");
        stringBuilder.append(realmGet$groupUid() != null ? realmGet$groupUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        // copyOrUpdate and createDetachedCopy read the proxy's realm through this as b().e.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Uses the same realm string, table name and row number that equals compares, so two
        // proxies that are equal also hash alike.
        String realmName = proxyState.e.s.c;
        String tableName = proxyState.c.g().q();
        long rowIndex = proxyState.c.N();

        // Standard 17/31 mix; a null realm string or table name adds 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row number into 32 bits: for 0x100000003 the high word 1 XOR the low
        // word 3 gives 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain ZaldaNoRealm never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy aZaldaNoRealm =
                (hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aZaldaNoRealm.proxyState.e;
        String path = realm.s.c;
        String otherPath = otherRealm.s.c;
        // Null-safe comparison: two null strings count as equal, while one null and one non-null
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies whose realms differ in W() are unequal even when they point to the same file and
        // row.
        if (realm.W() != otherRealm.W()) {
            return false;
        }
        // Two proxies of the same row seen at different versions count as different objects.
        if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.g().q();
        String otherTableName = aZaldaNoRealm.proxyState.c.g().q();
        // Same null-safe comparison as the path, applied to the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        // Last check: the row numbers from N() must match once realm, version and table agree.
        if (proxyState.c.N()
                != aZaldaNoRealm.proxyState.c.N()) return false;

        return true;
    }

    @SuppressWarnings("all")
    public static ZaldaNoRealm copyOrUpdate(
            Realm realm,
            ZaldaNoRealmColumnInfo columnInfo,
            ZaldaNoRealm object,
            boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy managedProxy = (RealmObjectProxy) object;
            if (managedProxy.b().e != null) {
                final BaseRealm otherRealm = managedProxy.b().e;
                // The realms' r fields are compared with !=, so a proxy whose realm holds a
                // different r is rejected with IllegalArgumentException instead of being copied.
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal s.c strings return the object itself, while different ones fall through
                // and copy it; frozen objects skip this whole block and are always copied.
                if (otherRealm.s.c.equals(realm.s.c)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContextHolder = BaseRealm.z;
        final BaseRealm.RealmObjectContext objectContext =
                (BaseRealm.RealmObjectContext) objectContextHolder.get();

        // The cache maps each source object to the proxy already made for it, so the same source
        // passed twice in one operation yields one managed object.
        RealmObjectProxy objectProxy = cache.get(object);
        if (objectProxy != null) {
            return (ZaldaNoRealm) objectProxy;
        }

        ZaldaNoRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Searches the realmUid column for the source's key; in this code -1 means no row has
            // it, and the method then inserts instead of updating.
            Table table = realm.A.h(ZaldaNoRealm.class);
            long pkColumnIndex = columnInfo.realmUidIndex;
            String value = object.realmGet$realmUid();
            long rowIndex = table.h(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow existingRow = table.s(rowIndex);
                    // The context is filled before the constructor because a() reads it from the
                    // same ThreadLocal; d is false and e is an empty list.
                    objectContext.a = realm;
                    objectContext.b = existingRow;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = Collections.emptyList();
                    realmObject = new hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy();
                    // Cached before the values are written below, so a repeat lookup of this
                    // source during the write already finds the proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs in finally, so it happens even when building the proxy throws.
                    objectContext.a();
                }
            }
        }

        // Writes all 14 values, primary key included, through one builder and applies them with
        // Y(); realmObject stays the proxy bound to the row found above.
        if (canUpdate) {
            Table table = realm.A.h(ZaldaNoRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.T(columnInfo.realmUidIndex, object.realmGet$realmUid());
            builder.T(columnInfo.uidIndex, object.realmGet$uid());
            // z takes the Long columns, h the Integer, d the Boolean and T the strings; a new
            // property must use the builder call that fits its type.
            builder.z(columnInfo.dateIndex, object.realmGet$date());
            builder.h(columnInfo.classScheduleNumberIndex, object.realmGet$classScheduleNumber());
            builder.T(columnInfo.subjectNameIndex, object.realmGet$subjectName());
            builder.T(columnInfo.subjectCategoryUidIndex, object.realmGet$subjectCategoryUid());
            builder.T(columnInfo.teacherIndex, object.realmGet$teacher());
            builder.T(columnInfo.topicIndex, object.realmGet$topic());
            builder.T(columnInfo.modeNameIndex, object.realmGet$modeName());
            builder.T(columnInfo.modeDescriptionIndex, object.realmGet$modeDescription());
            builder.z(columnInfo.announcedAtIndex, object.realmGet$announcedAt());
            builder.T(columnInfo.profileIdIndex, object.realmGet$profileId());
            builder.d(columnInfo.readByUserIndex, object.realmGet$readByUser());
            builder.T(columnInfo.groupUidIndex, object.realmGet$groupUid());

            builder.Y();
        } else {
            // The cache is checked again because the first check ran before the key lookup; a
            // proxy found here is returned without writing.
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                realmObject = (ZaldaNoRealm) cachedProxy;
            } else {
                Table table = realm.A.h(ZaldaNoRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.T(columnInfo.realmUidIndex, object.realmGet$realmUid());
                builder.T(columnInfo.uidIndex, object.realmGet$uid());
                builder.z(columnInfo.dateIndex, object.realmGet$date());
                builder.h(columnInfo.classScheduleNumberIndex, object.realmGet$classScheduleNumber());
                builder.T(columnInfo.subjectNameIndex, object.realmGet$subjectName());
                builder.T(columnInfo.subjectCategoryUidIndex, object.realmGet$subjectCategoryUid());
                builder.T(columnInfo.teacherIndex, object.realmGet$teacher());
                builder.T(columnInfo.topicIndex, object.realmGet$topic());
                builder.T(columnInfo.modeNameIndex, object.realmGet$modeName());
                builder.T(columnInfo.modeDescriptionIndex, object.realmGet$modeDescription());
                builder.z(columnInfo.announcedAtIndex, object.realmGet$announcedAt());
                builder.T(columnInfo.profileIdIndex, object.realmGet$profileId());
                builder.d(columnInfo.readByUserIndex, object.realmGet$readByUser());
                builder.T(columnInfo.groupUidIndex, object.realmGet$groupUid());

                // X() returns the new row, and the proxy is bound to it below.
                UncheckedRow row = builder.X();
                BaseRealm.RealmObjectContext objectContext1 =
                        (BaseRealm.RealmObjectContext) objectContextHolder.get();
                b1 realmSchema = realm.A;
                // realmSchema.a() is called before g.a(ZaldaNoRealm.class) reads the column info;
                // this path takes column info from the schema, not from the columnInfo argument.
                realmSchema.a();
                dg.c_2 columnInfo1 = realmSchema.g.a(ZaldaNoRealm.class);

                // Same context setup as the update path, so a() binds the new proxy to the row
                // just built.
                objectContext1.a = realm;
                objectContext1.b = row;
                objectContext1.c = columnInfo1;
                objectContext1.d = false;
                objectContext1.e = Collections.emptyList();
                realmObject = new hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy();

                // Called after the constructor, but unlike the update path it is not in a finally
                // block.
                objectContext1.a();

                // The source is recorded only after the row exists, so a later call with the same
                // source returns this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }

        return realmObject;
    }

    public static ZaldaNoRealm createDetachedCopy(
            ZaldaNoRealm realmObject,
            int currentDepth,
            int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is counted from the first call: with maxDepth 0, depth 0 is copied and depth 1
        // returns null.
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ZaldaNoRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ZaldaNoRealm();
            // The copy is cached at its depth before its fields are filled, so a repeat visit
            // finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at depth 2 is returned as is when reached again at depth 2 or 3, but
            // at depth 1 it is refilled and its depth lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (ZaldaNoRealm) cachedObject.b;
            }
            unmanagedObject = (ZaldaNoRealm) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a proxy of a Realm instance; an unmanaged object
        // fails here with ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e;
        // The copy is a plain ZaldaNoRealm, not a proxy, so these setters only store plain
        // values and the primary key can be set freely.
        unmanagedObject.realmSet$realmUid(realmObject.realmGet$realmUid());
        // Each getter reads the managed row through the checks above, so every null cell becomes a
        // null field in the copy.
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$classScheduleNumber(realmObject.realmGet$classScheduleNumber());
        unmanagedObject.realmSet$subjectName(realmObject.realmGet$subjectName());
        unmanagedObject.realmSet$subjectCategoryUid(realmObject.realmGet$subjectCategoryUid());
        unmanagedObject.realmSet$teacher(realmObject.realmGet$teacher());
        unmanagedObject.realmSet$topic(realmObject.realmGet$topic());
        unmanagedObject.realmSet$modeName(realmObject.realmGet$modeName());
        unmanagedObject.realmSet$modeDescription(realmObject.realmGet$modeDescription());
        unmanagedObject.realmSet$announcedAt(realmObject.realmGet$announcedAt());
        unmanagedObject.realmSet$profileId(realmObject.realmGet$profileId());
        unmanagedObject.realmSet$readByUser(realmObject.realmGet$readByUser());
        // groupUid is the last of the 14 properties; a property left out here would stay at its
        // default value in every detached copy.
        unmanagedObject.realmSet$groupUid(realmObject.realmGet$groupUid());

        return unmanagedObject;
    }
}
