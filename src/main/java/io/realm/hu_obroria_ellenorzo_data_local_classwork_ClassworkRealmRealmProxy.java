/*
 * Backs ClassworkRealm objects with a stored row: each realmGet$ and realmSet$ override reads or
 * writes one column of the row held in proxyState, using column indexes that
 * ClassworkRealmColumnInfo resolves by property name. A proxy gets its state in a(), which copies
 * the fields of the thread-local BaseRealm.z context, so callers fill that context just before
 * constructing a proxy, as copyOrUpdate does. copyOrUpdate writes a plain object into a Realm,
 * either overwriting the row found by realmUid or building a new row, and recurses into the
 * attachment list. createUnmanagedCopyOrUpdate goes the other way, copying a stored object into a
 * new one up to a depth limit. The schema, the column info and toString all list the same 31
 * properties in the same order.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.classwork.ClassworkAttachmentRealm;
import hu.obroria.ellenorzo.data.local.classwork.ClassworkRealm;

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

import realminternal.ColumnInfo;

/**
 * Every field accessor of ClassworkRealm is overridden so that, once a() has filled proxyState and
 * columnInfo, reads and writes go through proxyState's row; b() hands that state out through the
 * RealmObjectProxy interface.
 */
public class hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy extends ClassworkRealm
    implements RealmObjectProxy {

    /**
     * Holds, for each persisted property, the column index that the getters, setters and
     * copyOrUpdate pass to the row, table and builder calls; a wrong or stale index sends those
     * calls to another column.
     */
    public static final class ClassworkRealmColumnInfo extends ColumnInfo {
        public long realmUidIndex;
        public long idIndex;
        public long uidIndex;
        public long profileIdIndex;
        public long readByUserIndex;
        public long groupIdIndex;
        public long submittedClassworkIdIndex;
        public long lengthInMinutesIndex;
        public long scoreIndex;
        public long teacherNameIndex;
        public long subjectNameIndex;
        public long subjectCategoryUidIndex;
        public long classNameIndex;
        public long lessonTimeIndex;
        public long titleIndex;
        public long textIndex;
        public long creationTimeIndex;
        public long attachmentListIndex;
        public long statusIdIndex;
        public long evaluationTypeIdIndex;
        public long evaluationIndex;
        public long commentIndex;
        public long lessonDateIndex;
        public long employeeIdIndex;
        public long classIdIndex;
        public long classGroupIdIndex;
        public long subjectIdIndex;
        public long lessonNumberIndex;
        public long solutionTextIndex;
        public long isAllowToSendSolutionIndex;
        public long isAllowToAttachFileIndex;

        /**
         * The 31 passed to super matches the number of index fields filled below and the
         * properties declared in createExpectedObjectSchemaInfo, so adding a property means
         * changing all three together.
         */
        public ClassworkRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(31, true);
            // Looks up the schema entry by the table name ClassworkRealm; each a(...) call below
            // is given that entry and the property name twice, and the long it returns is kept in
            // the matching index field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ClassworkRealm");
            this.realmUidIndex = this.a("realmUid", "realmUid", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.uidIndex = this.a("uid", "uid", objectSchemaInfo);
            this.profileIdIndex = this.a("profileId", "profileId", objectSchemaInfo);
            this.readByUserIndex = this.a("readByUser", "readByUser", objectSchemaInfo);
            this.groupIdIndex = this.a("groupId", "groupId", objectSchemaInfo);
            this.submittedClassworkIdIndex = this.a("submittedClassworkId", "submittedClassworkId", objectSchemaInfo);
            this.lengthInMinutesIndex = this.a("lengthInMinutes", "lengthInMinutes", objectSchemaInfo);
            this.scoreIndex = this.a("score", "score", objectSchemaInfo);
            this.teacherNameIndex = this.a("teacherName", "teacherName", objectSchemaInfo);
            this.subjectNameIndex = this.a("subjectName", "subjectName", objectSchemaInfo);
            this.subjectCategoryUidIndex = this.a("subjectCategoryUid", "subjectCategoryUid", objectSchemaInfo);
            this.classNameIndex = this.a("className", "className", objectSchemaInfo);
            this.lessonTimeIndex = this.a("lessonTime", "lessonTime", objectSchemaInfo);
            this.titleIndex = this.a("title", "title", objectSchemaInfo);
            this.textIndex = this.a("text", "text", objectSchemaInfo);
            this.creationTimeIndex = this.a("creationTime", "creationTime", objectSchemaInfo);
            this.attachmentListIndex = this.a("attachmentList", "attachmentList", objectSchemaInfo);
            this.statusIdIndex = this.a("statusId", "statusId", objectSchemaInfo);
            this.evaluationTypeIdIndex = this.a("evaluationTypeId", "evaluationTypeId", objectSchemaInfo);
            this.evaluationIndex = this.a("evaluation", "evaluation", objectSchemaInfo);
            this.commentIndex = this.a("comment", "comment", objectSchemaInfo);
            this.lessonDateIndex = this.a("lessonDate", "lessonDate", objectSchemaInfo);
            this.employeeIdIndex = this.a("employeeId", "employeeId", objectSchemaInfo);
            this.classIdIndex = this.a("classId", "classId", objectSchemaInfo);
            this.classGroupIdIndex = this.a("classGroupId", "classGroupId", objectSchemaInfo);
            this.subjectIdIndex = this.a("subjectId", "subjectId", objectSchemaInfo);
            this.lessonNumberIndex = this.a("lessonNumber", "lessonNumber", objectSchemaInfo);
            this.solutionTextIndex = this.a("solutionText", "solutionText", objectSchemaInfo);
            this.isAllowToSendSolutionIndex = this.a("isAllowToSendSolution", "isAllowToSendSolution", objectSchemaInfo);
            this.isAllowToAttachFileIndex = this.a("isAllowToAttachFile", "isAllowToAttachFile", objectSchemaInfo);
        }

        /**
         * Copies all 31 index fields from src to dst one by one. Both arguments are cast to this
         * class, so another ColumnInfo subclass throws ClassCastException, and an index field
         * added later but left out here keeps its old value in dst.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ClassworkRealmColumnInfo src = (ClassworkRealmColumnInfo) rawSrc;
            ClassworkRealmColumnInfo dst = (ClassworkRealmColumnInfo) rawDst;
            dst.realmUidIndex = src.realmUidIndex;
            dst.idIndex = src.idIndex;
            dst.uidIndex = src.uidIndex;
            dst.profileIdIndex = src.profileIdIndex;
            dst.readByUserIndex = src.readByUserIndex;
            dst.groupIdIndex = src.groupIdIndex;
            dst.submittedClassworkIdIndex = src.submittedClassworkIdIndex;
            dst.lengthInMinutesIndex = src.lengthInMinutesIndex;
            dst.scoreIndex = src.scoreIndex;
            dst.teacherNameIndex = src.teacherNameIndex;
            dst.subjectNameIndex = src.subjectNameIndex;
            dst.subjectCategoryUidIndex = src.subjectCategoryUidIndex;
            dst.classNameIndex = src.classNameIndex;
            dst.lessonTimeIndex = src.lessonTimeIndex;
            dst.titleIndex = src.titleIndex;
            dst.textIndex = src.textIndex;
            dst.creationTimeIndex = src.creationTimeIndex;
            dst.attachmentListIndex = src.attachmentListIndex;
            dst.statusIdIndex = src.statusIdIndex;
            dst.evaluationTypeIdIndex = src.evaluationTypeIdIndex;
            dst.evaluationIndex = src.evaluationIndex;
            dst.commentIndex = src.commentIndex;
            dst.lessonDateIndex = src.lessonDateIndex;
            dst.employeeIdIndex = src.employeeIdIndex;
            dst.classIdIndex = src.classIdIndex;
            dst.classGroupIdIndex = src.classGroupIdIndex;
            dst.subjectIdIndex = src.subjectIdIndex;
            dst.lessonNumberIndex = src.lessonNumberIndex;
            dst.solutionTextIndex = src.solutionTextIndex;
            dst.isAllowToSendSolutionIndex = src.isAllowToSendSolutionIndex;
            dst.isAllowToAttachFileIndex = src.isAllowToAttachFileIndex;
        }
    }

    /**
     * Built once when the class is initialised, from the 31 properties declared by
     * createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by a(), from the c field of the thread-local context; every accessor reads its
     * column index from here.
     */
    public ClassworkRealmColumnInfo columnInfo;
    /**
     * Null until a() runs; the getters and setters dereference it without a check, so a() must
     * have filled it before any of them is called.
     */
    public ProxyState<ClassworkRealm> proxyState;
    /**
     * Holds the list wrapper built by the first realmGet$attachmentList call; later calls, the
     * setter's callers and toString get that same instance.
     */
    public RealmList<ClassworkAttachmentRealm> attachmentListRealmList;

    public hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy() {
        proxyState.d();
    }

    /**
     * Runs at most once per proxy, since a non-null proxyState returns early. Otherwise it copies
     * the context into this proxy: c into columnInfo, a into proxyState.e, b into proxyState.c, d
     * into proxyState.f and e into proxyState.g. The context must therefore hold the right row and
     * Realm when this runs.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        // The context comes from the thread-local BaseRealm.z; copyOrUpdate fills its fields just
        // before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
        columnInfo = (ClassworkRealmColumnInfo) context.c;

        proxyState = new ProxyState<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Returns the very ProxyState instance this proxy uses, not a copy; copyOrUpdate and the
     * attachment setter use it to reach the e and c of other proxies.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$realmUid() {
        // Calls e.g() before the read, as every getter here does.
        proxyState.e.g();
        // The cast passes a null result through unchanged, so a null column comes back as null
        // without a separate check.
        return (java.lang.String) proxyState.c.H(columnInfo.realmUidIndex);
    }

    /**
     * Never writes. With proxyState.b set the new value is dropped silently; otherwise the
     * exception built by c_2.h is thrown. realmUid is the column copyOrUpdate searches when update
     * is set, so the value given when the row was built stays.
     */
    @Override
    public void realmSet$realmUid(String value) {
        if (proxyState.b) {
            // Primary Key: Value cannot be changed after object was created.
            return;
        } else {
            throw android.support.v4.media.c_2.h(proxyState.e,
                    "Primary key field 'realmUid' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // String getters return the cast result of c.H as is; there is no c.t check as in the
        // Boolean and number getters.
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.idIndex);
    }

    /**
     * Two-branch shape shared by the scalar setters. With proxyState.b set, nothing happens unless
     * proxyState.f is true; then the value goes through the table from c.g() at row number c.N(),
     * with G for null and H for a string, and the method returns before e.g(). Otherwise e.g()
     * runs first, then c.C for null or c.f for a string.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.b) {
            // Proxies made by copyOrUpdate get context.d = false, so their f is false and this
            // branch drops the write.
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.idIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.idIndex, proxyState.c.N(), value, true);
            }
            return;
        }

        // Same call that opens every getter; it runs only on the direct path, since the b branch
        // returned above.
        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.idIndex);
        } else {
            proxyState.c.f(columnInfo.idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uid() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.uidIndex);
    }

    /**
     * Same branches as realmSet$id with only the column index changed; a change to one string
     * setter's branches belongs in all of them.
     */
    @Override
    public void realmSet$uid(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.uidIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.uidIndex, proxyState.c.N(), value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.uidIndex);
        } else {
            proxyState.c.f(columnInfo.uidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$profileId() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.profileIdIndex);
    }

    /**
     * String setter: G or C for null, H in the table branch and f in the direct branch for a
     * value.
     */
    @Override
    public void realmSet$profileId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.profileIdIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.profileIdIndex, proxyState.c.N(), value, true);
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

    /**
     * Checks c.t first and returns null when it reports true; otherwise the value from c.m is
     * unboxed to boolean and boxed again, so callers see null, TRUE or FALSE.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$readByUser() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.readByUserIndex)) {
            return null;
        }
        return (boolean) proxyState.c.m(columnInfo.readByUserIndex);
    }

    /**
     * Boolean column: the null paths match the string setters (G, C), while a value goes through D
     * in the table branch and h in the direct one.
     */
    @Override
    public void realmSet$readByUser(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.readByUserIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().D(columnInfo.readByUserIndex, proxyState.c.N(), value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.readByUserIndex);
        } else {
            proxyState.c.h(columnInfo.readByUserIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$groupId() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.groupIdIndex);
    }

    /**
     * As in every scalar setter, the return inside the b branch keeps e.g() and the direct write
     * from also running.
     */
    @Override
    public void realmSet$groupId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.groupIdIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.groupIdIndex, proxyState.c.N(), value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.groupIdIndex);
        } else {
            proxyState.c.f(columnInfo.groupIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$submittedClassworkId() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.submittedClassworkIdIndex);
    }

    /**
     * String column with the same branches as realmSet$id.
     */
    @Override
    public void realmSet$submittedClassworkId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.submittedClassworkIdIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.submittedClassworkIdIndex, proxyState.c.N(), value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.submittedClassworkIdIndex);
        } else {
            proxyState.c.f(columnInfo.submittedClassworkIdIndex, value);
        }
    }

    /**
     * Integer property kept in an integer column: after the c.t null check, the long from c.o is
     * narrowed with (int), so a stored 45 comes back as Integer 45, and a value outside the int
     * range would keep only its low 32 bits.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$lengthInMinutes() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.lengthInMinutesIndex)) {
            return null;
        }
        return (int) proxyState.c.o(columnInfo.lengthInMinutesIndex);
    }

    /**
     * The Integer is widened with (long) before F or r, so 45 is written as 45L. The null test
     * must come first, because unboxing a null Integer for that cast throws NullPointerException.
     */
    @Override
    public void realmSet$lengthInMinutes(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.lengthInMinutesIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().F(columnInfo.lengthInMinutesIndex, proxyState.c.N(), (long) value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.lengthInMinutesIndex);
        } else {
            proxyState.c.r(columnInfo.lengthInMinutesIndex, (long) value);
        }
    }

    /**
     * score is a String column, not a number; it is read, written and copied as text like the
     * other string properties.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$score() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.scoreIndex);
    }

    @Override
    public void realmSet$score(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.scoreIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.scoreIndex, proxyState.c.N(), value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.scoreIndex);
        } else {
            proxyState.c.f(columnInfo.scoreIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$teacherName() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.teacherNameIndex);
    }

    /**
     * String setter; teacherName has no key role, so unlike realmUid it can be changed after the
     * row exists.
     */
    @Override
    public void realmSet$teacherName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.teacherNameIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.teacherNameIndex, proxyState.c.N(), value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.teacherNameIndex);
        } else {
            proxyState.c.f(columnInfo.teacherNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$subjectName() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.subjectNameIndex);
    }

    /**
     * String setter with the same null split as the others: G in the table branch, C in the direct
     * one.
     */
    @Override
    public void realmSet$subjectName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.subjectNameIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.subjectNameIndex, proxyState.c.N(), value, true);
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
        return (java.lang.String) proxyState.c.H(columnInfo.subjectCategoryUidIndex);
    }

    /**
     * Same string-setter branches; subjectCategoryUid is an ordinary nullable column, not the key
     * that copyOrUpdate searches.
     */
    @Override
    public void realmSet$subjectCategoryUid(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.subjectCategoryUidIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.subjectCategoryUidIndex, proxyState.c.N(), value, true);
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
    public String realmGet$className() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.classNameIndex);
    }

    /**
     * String setter following realmSet$id.
     */
    @Override
    public void realmSet$className(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.classNameIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.classNameIndex, proxyState.c.N(), value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.classNameIndex);
        } else {
            proxyState.c.f(columnInfo.classNameIndex, value);
        }
    }

    /**
     * Long property: same c.t null check as the Integer getters, but the value from c.o is
     * returned at full 64-bit width, with no narrowing.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$lessonTime() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.lessonTimeIndex)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.lessonTimeIndex);
    }

    /**
     * For a Long the (long) cast only unboxes, and the null branch must still come first because
     * unboxing null throws NullPointerException.
     */
    @Override
    public void realmSet$lessonTime(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.lessonTimeIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().F(columnInfo.lessonTimeIndex, proxyState.c.N(), (long) value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.lessonTimeIndex);
        } else {
            proxyState.c.r(columnInfo.lessonTimeIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.titleIndex);
    }

    /**
     * String setter following realmSet$id.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.titleIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.titleIndex, proxyState.c.N(), value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.titleIndex);
        } else {
            proxyState.c.f(columnInfo.titleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$text() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.textIndex);
    }

    /**
     * String setter following realmSet$id.
     */
    @Override
    public void realmSet$text(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.textIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.textIndex, proxyState.c.N(), value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.textIndex);
        } else {
            proxyState.c.f(columnInfo.textIndex, value);
        }
    }

    /**
     * Nullable Long: null when c.t reports true, otherwise the full value from c.o.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$creationTime() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.creationTimeIndex)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.creationTimeIndex);
    }

    /**
     * Long setters use F in the table branch and r in the direct branch, the same calls the
     * Integer setters use after widening.
     */
    @Override
    public void realmSet$creationTime(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.creationTimeIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().F(columnInfo.creationTimeIndex, proxyState.c.N(), (long) value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.creationTimeIndex);
        } else {
            proxyState.c.r(columnInfo.creationTimeIndex, (long) value);
        }
    }

    /**
     * Unlike the scalar getters, the wrapper is built once: the first call wraps the list that c.q
     * returns for the attachment column, together with proxyState.e, in a new RealmList and keeps
     * it, so later calls return that same instance.
     */
    @Override
    public RealmList<ClassworkAttachmentRealm> realmGet$attachmentList() {
        proxyState.e.g();
        // use the cached value if available
        if (attachmentListRealmList != null) {
            return attachmentListRealmList;
        } else {
            OsList osList = proxyState.c.q(columnInfo.attachmentListIndex);
            attachmentListRealmList = new RealmList<ClassworkAttachmentRealm>(ClassworkAttachmentRealm.class, osList, proxyState.e);
            return attachmentListRealmList;
        }
    }

    /**
     * Replaces the stored attachment links with the given items. With proxyState.b set, the call
     * is dropped when f is false or when g names attachmentList. A list whose s() is false is
     * first rebuilt, keeping null and managed items and replacing every other item with
     * realm.c0(item). This branch has no final return, so the writing code below runs in both
     * cases.
     */
    @Override
    public void realmSet$attachmentList(RealmList<ClassworkAttachmentRealm> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("attachmentList")) {
                return;
            }
            // The rebuild needs proxyState.e to be a Realm, because of the cast on the next line.
            if (value != null && !value.s()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<ClassworkAttachmentRealm> original = value;
                value = new RealmList<ClassworkAttachmentRealm>();
                // Items keep their order, so position i of the rebuilt list matches position i of
                // the original.
                for (ClassworkAttachmentRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.c0(item));
                    }
                }
            }
        }

        proxyState.e.g();
        OsList osList = proxyState.c.q(columnInfo.attachmentListIndex);
        // Equal lengths are rewritten in place: with 3 new items and 3 stored links, S is called
        // for indexes 0, 1 and 2. With 2 new items against 3 stored, or a null value, the else
        // branch calls H and then k once per new item, in order.
        if (value != null && value.size() == osList.V()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // proxyState.b runs on each item before it is cast to RealmObjectProxy, and the
                // value written is the N() of that item's row, so each item must be a proxy by
                // this point.
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().c.N());
            }
        } else {
            // Otherwise, remove previous elements and add new.
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().c.N());
            }
        }
    }

    /**
     * Same Integer reading as lengthInMinutes: null when c.t reports true, otherwise the long from
     * c.o narrowed to int.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$statusId() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.statusIdIndex)) {
            return null;
        }
        return (int) proxyState.c.o(columnInfo.statusIdIndex);
    }

    /**
     * Integer setter: widened to long for F or r, with the null check first so nothing is unboxed.
     */
    @Override
    public void realmSet$statusId(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.statusIdIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().F(columnInfo.statusIdIndex, proxyState.c.N(), (long) value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.statusIdIndex);
        } else {
            proxyState.c.r(columnInfo.statusIdIndex, (long) value);
        }
    }

    /**
     * Integer getter with the same c.t check and (int) narrowing.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$evaluationTypeId() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.evaluationTypeIdIndex)) {
            return null;
        }
        return (int) proxyState.c.o(columnInfo.evaluationTypeIdIndex);
    }

    /**
     * Integer setter with the same widening and null split as realmSet$lengthInMinutes.
     */
    @Override
    public void realmSet$evaluationTypeId(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.evaluationTypeIdIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().F(columnInfo.evaluationTypeIdIndex, proxyState.c.N(), (long) value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.evaluationTypeIdIndex);
        } else {
            proxyState.c.r(columnInfo.evaluationTypeIdIndex, (long) value);
        }
    }

    /**
     * evaluation is a String column, kept apart from the Integer evaluationTypeId column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$evaluation() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.evaluationIndex);
    }

    /**
     * String setter following realmSet$id.
     */
    @Override
    public void realmSet$evaluation(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.evaluationIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.evaluationIndex, proxyState.c.N(), value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.evaluationIndex);
        } else {
            proxyState.c.f(columnInfo.evaluationIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$comment() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.commentIndex);
    }

    /**
     * String setter following realmSet$id.
     */
    @Override
    public void realmSet$comment(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.commentIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.commentIndex, proxyState.c.N(), value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.commentIndex);
        } else {
            proxyState.c.f(columnInfo.commentIndex, value);
        }
    }

    /**
     * Long getter: a null check through c.t, then the value from c.o at full width.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$lessonDate() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.lessonDateIndex)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.lessonDateIndex);
    }

    /**
     * Long setter using F or r, with G or C for null.
     */
    @Override
    public void realmSet$lessonDate(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.lessonDateIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().F(columnInfo.lessonDateIndex, proxyState.c.N(), (long) value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.lessonDateIndex);
        } else {
            proxyState.c.r(columnInfo.lessonDateIndex, (long) value);
        }
    }

    /**
     * Long getter, same pattern as lessonTime.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$employeeId() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.employeeIdIndex)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.employeeIdIndex);
    }

    /**
     * Long setter following realmSet$lessonTime.
     */
    @Override
    public void realmSet$employeeId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.employeeIdIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().F(columnInfo.employeeIdIndex, proxyState.c.N(), (long) value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.employeeIdIndex);
        } else {
            proxyState.c.r(columnInfo.employeeIdIndex, (long) value);
        }
    }

    /**
     * Long getter, same pattern as lessonTime.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$classId() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.classIdIndex)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.classIdIndex);
    }

    /**
     * Long setter following realmSet$lessonTime.
     */
    @Override
    public void realmSet$classId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.classIdIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().F(columnInfo.classIdIndex, proxyState.c.N(), (long) value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.classIdIndex);
        } else {
            proxyState.c.r(columnInfo.classIdIndex, (long) value);
        }
    }

    /**
     * Long getter, same pattern as lessonTime.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$classGroupId() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.classGroupIdIndex)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.classGroupIdIndex);
    }

    /**
     * Long setter following realmSet$lessonTime.
     */
    @Override
    public void realmSet$classGroupId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.classGroupIdIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().F(columnInfo.classGroupIdIndex, proxyState.c.N(), (long) value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.classGroupIdIndex);
        } else {
            proxyState.c.r(columnInfo.classGroupIdIndex, (long) value);
        }
    }

    /**
     * Long getter, same pattern as lessonTime.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$subjectId() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.subjectIdIndex)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.subjectIdIndex);
    }

    /**
     * Long setter following realmSet$lessonTime.
     */
    @Override
    public void realmSet$subjectId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.subjectIdIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().F(columnInfo.subjectIdIndex, proxyState.c.N(), (long) value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.subjectIdIndex);
        } else {
            proxyState.c.r(columnInfo.subjectIdIndex, (long) value);
        }
    }

    /**
     * lessonNumber is a Long, unlike the Integer statusId, so nothing is narrowed on read.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$lessonNumber() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.lessonNumberIndex)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.lessonNumberIndex);
    }

    /**
     * Long setter following realmSet$lessonTime.
     */
    @Override
    public void realmSet$lessonNumber(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.lessonNumberIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().F(columnInfo.lessonNumberIndex, proxyState.c.N(), (long) value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.lessonNumberIndex);
        } else {
            proxyState.c.r(columnInfo.lessonNumberIndex, (long) value);
        }
    }

    /**
     * String getter; the value is returned as c.H gives it, null included.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$solutionText() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.solutionTextIndex);
    }

    /**
     * String setter following realmSet$id.
     */
    @Override
    public void realmSet$solutionText(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.solutionTextIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().H(columnInfo.solutionTextIndex, proxyState.c.N(), value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.solutionTextIndex);
        } else {
            proxyState.c.f(columnInfo.solutionTextIndex, value);
        }
    }

    /**
     * Three-state Boolean: null when c.t reports true, otherwise the boolean from c.m.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isAllowToSendSolution() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.isAllowToSendSolutionIndex)) {
            return null;
        }
        return (boolean) proxyState.c.m(columnInfo.isAllowToSendSolutionIndex);
    }

    /**
     * Boolean setter: G or C for null, D or h for a value.
     */
    @Override
    public void realmSet$isAllowToSendSolution(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.isAllowToSendSolutionIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().D(columnInfo.isAllowToSendSolutionIndex, proxyState.c.N(), value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.isAllowToSendSolutionIndex);
        } else {
            proxyState.c.h(columnInfo.isAllowToSendSolutionIndex, value);
        }
    }

    /**
     * Three-state Boolean read the same way as readByUser.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isAllowToAttachFile() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.isAllowToAttachFileIndex)) {
            return null;
        }
        return (boolean) proxyState.c.m(columnInfo.isAllowToAttachFileIndex);
    }

    /**
     * Boolean setter following realmSet$readByUser.
     */
    @Override
    public void realmSet$isAllowToAttachFile(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.g().G(columnInfo.isAllowToAttachFileIndex, proxyState.c.N(), true);
            } else {
                proxyState.c.g().D(columnInfo.isAllowToAttachFileIndex, proxyState.c.N(), value, true);
            }
            return;
        }

        proxyState.e.g();

        if (value == null) {
            proxyState.c.C(columnInfo.isAllowToAttachFileIndex);
        } else {
            proxyState.c.h(columnInfo.isAllowToAttachFileIndex, value);
        }
    }

    /**
     * Declares the 31 properties in the same order as the index fields: 30 through b, and
     * attachmentList through a, which takes the target class name instead of flags. realmUid is
     * the only property passed true in the first and last flag positions, and copyOrUpdate
     * searches its column when update is set. The name strings must match the ones
     * ClassworkRealmColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ClassworkRealm", false, 31, 0);
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "uid", RealmFieldType.STRING, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        builder.b("", "readByUser", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "groupId", RealmFieldType.STRING, false, false, false);
        builder.b("", "submittedClassworkId", RealmFieldType.STRING, false, false, false);
        builder.b("", "lengthInMinutes", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "score", RealmFieldType.STRING, false, false, false);
        builder.b("", "teacherName", RealmFieldType.STRING, false, false, false);
        builder.b("", "subjectName", RealmFieldType.STRING, false, false, false);
        builder.b("", "subjectCategoryUid", RealmFieldType.STRING, false, false, false);
        builder.b("", "className", RealmFieldType.STRING, false, false, false);
        builder.b("", "lessonTime", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "text", RealmFieldType.STRING, false, false, false);
        builder.b("", "creationTime", RealmFieldType.INTEGER, false, false, false);
        // The only link property. Its element type is given by the class name
        // ClassworkAttachmentRealm, while the INTEGER, STRING and BOOLEAN properties around it
        // each pass three false flags.
        builder.a("", "attachmentList", RealmFieldType.LIST, "ClassworkAttachmentRealm");
        builder.b("", "statusId", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "evaluationTypeId", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "evaluation", RealmFieldType.STRING, false, false, false);
        builder.b("", "comment", RealmFieldType.STRING, false, false, false);
        builder.b("", "lessonDate", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "employeeId", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "classId", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "classGroupId", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "subjectId", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "lessonNumber", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "solutionText", RealmFieldType.STRING, false, false, false);
        builder.b("", "isAllowToSendSolution", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "isAllowToAttachFile", RealmFieldType.BOOLEAN, false, false, false);
        // builder.d() produces the OsObjectSchemaInfo kept in objectSchemaInfo.
        return builder.d();
    }

    /**
     * Copies a stored object into a new ClassworkRealm field by field, copying the attachment list
     * one level deeper per step. A depth above maxDepth returns null. The cache maps each source
     * object to its copy and the depth it was made at. A copy made at the same or a smaller depth
     * is returned as is, while one made deeper is reused, given the new depth and filled again, so
     * it can hold more levels. realmObject must be a RealmObjectProxy, or the cast below throws.
     */
    @SuppressWarnings("cast")
    public static ClassworkRealm createUnmanagedCopyOrUpdate(ClassworkRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        ClassworkRealm unmanagedObject;
        if (currentDepth > maxDepth) {
            return null;
        }

        // When realmObject is an instance of this proxy class, the map uses its equals and
        // hashCode, which compare Realm path, table and row, so two proxies for the same row share
        // one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ClassworkRealm) cachedObject.b;
            } else {
                unmanagedObject = (ClassworkRealm) cachedObject.b;
                cachedObject.a = currentDepth; // Reset the object depth
            }
        } else {
            unmanagedObject = new ClassworkRealm();
            // The copy is cached before its fields are filled, so the cache already holds it while
            // the attachment copies below run with the same map.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e;

        // Deep copy of realmUid
        unmanagedObject.realmSet$realmUid(realmObject.realmGet$realmUid());

        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of uid
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());

        // Deep copy of profileId
        unmanagedObject.realmSet$profileId(realmObject.realmGet$profileId());

        // Deep copy of readByUser
        unmanagedObject.realmSet$readByUser(realmObject.realmGet$readByUser());

        // Deep copy of groupId
        unmanagedObject.realmSet$groupId(realmObject.realmGet$groupId());

        // Deep copy of submittedClassworkId
        unmanagedObject.realmSet$submittedClassworkId(realmObject.realmGet$submittedClassworkId());

        // Deep copy of lengthInMinutes
        unmanagedObject.realmSet$lengthInMinutes(realmObject.realmGet$lengthInMinutes());

        // Deep copy of score
        unmanagedObject.realmSet$score(realmObject.realmGet$score());

        // Deep copy of teacherName
        unmanagedObject.realmSet$teacherName(realmObject.realmGet$teacherName());

        // Deep copy of subjectName
        unmanagedObject.realmSet$subjectName(realmObject.realmGet$subjectName());

        // Deep copy of subjectCategoryUid
        unmanagedObject.realmSet$subjectCategoryUid(realmObject.realmGet$subjectCategoryUid());

        // Deep copy of className
        unmanagedObject.realmSet$className(realmObject.realmGet$className());

        // Deep copy of lessonTime
        unmanagedObject.realmSet$lessonTime(realmObject.realmGet$lessonTime());

        // Deep copy of title
        unmanagedObject.realmSet$title(realmObject.realmGet$title());

        // Deep copy of text
        unmanagedObject.realmSet$text(realmObject.realmGet$text());

        // Deep copy of creationTime
        unmanagedObject.realmSet$creationTime(realmObject.realmGet$creationTime());

        // Deep copy of attachmentList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list; with
            // maxDepth 0, a top-level copy gets only scalar fields.
            unmanagedObject.realmSet$attachmentList(null);
        } else {
            RealmList<ClassworkAttachmentRealm> managedattachmentListList = realmObject.realmGet$attachmentList();
            RealmList<ClassworkAttachmentRealm> unmanagedattachmentListList = new RealmList<ClassworkAttachmentRealm>();
            // The new list is attached before it is filled; the items are then added to that same
            // instance.
            unmanagedObject.realmSet$attachmentList(unmanagedattachmentListList);
            int nextDepth = currentDepth + 1;
            int size = managedattachmentListList.size();
            for (int i = 0; i < size; i++) {
                // Each attachment is copied at currentDepth + 1 through the attachment proxy's
                // createDetachedCopy, with the shared cache, and keeps its source order.
                ClassworkAttachmentRealm item = hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy.createDetachedCopy(managedattachmentListList.get(i), nextDepth, maxDepth, cache);
                unmanagedattachmentListList.add(item);
            }
        }

        // Deep copy of statusId
        unmanagedObject.realmSet$statusId(realmObject.realmGet$statusId());

        // Deep copy of evaluationTypeId
        unmanagedObject.realmSet$evaluationTypeId(realmObject.realmGet$evaluationTypeId());

        // Deep copy of evaluation
        unmanagedObject.realmSet$evaluation(realmObject.realmGet$evaluation());

        // Deep copy of comment
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());

        // Deep copy of lessonDate
        unmanagedObject.realmSet$lessonDate(realmObject.realmGet$lessonDate());

        // Deep copy of employeeId
        unmanagedObject.realmSet$employeeId(realmObject.realmGet$employeeId());

        // Deep copy of classId
        unmanagedObject.realmSet$classId(realmObject.realmGet$classId());

        // Deep copy of classGroupId
        unmanagedObject.realmSet$classGroupId(realmObject.realmGet$classGroupId());

        // Deep copy of subjectId
        unmanagedObject.realmSet$subjectId(realmObject.realmGet$subjectId());

        // Deep copy of lessonNumber
        unmanagedObject.realmSet$lessonNumber(realmObject.realmGet$lessonNumber());

        // Deep copy of solutionText
        unmanagedObject.realmSet$solutionText(realmObject.realmGet$solutionText());

        // Deep copy of isAllowToSendSolution
        unmanagedObject.realmSet$isAllowToSendSolution(realmObject.realmGet$isAllowToSendSolution());

        // Deep copy of isAllowToAttachFile
        unmanagedObject.realmSet$isAllowToAttachFile(realmObject.realmGet$isAllowToAttachFile());

        // This is the instance held in the cache, so a later lookup of realmObject yields this
        // copy.
        return unmanagedObject;
    }

    /**
     * Returns a stored ClassworkRealm for object in realm. A proxy that is not frozen and whose e
     * matches realm by r and by s.c is returned unchanged. Otherwise, with update set, the row
     * whose realmUid column holds object's realmUid is looked up and, if found, overwritten from
     * object. With no match or with update off, a new row is built and wrapped. The cache maps
     * source objects to results, so an object met twice in one call tree yields one result.
     */
    @SuppressWarnings("cast")
    public static ClassworkRealm copyOrUpdate(Realm realm, ClassworkRealmColumnInfo columnInfo, ClassworkRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // RealmObject.isFrozen keeps frozen proxies out of the shortcut, so they are copied as
        // data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e != null) {
                BaseRealm otherRealm = proxy.b().e;
                // A different r throws; equal r with a different s.c falls through, and the object
                // is copied like any other.
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same s.c on both Realms: the object already belongs here and is returned without
                // copying.
                if (otherRealm.s.c.equals(realm.s.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.z;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // An object already handled in this call tree, for example one reached again through an
        // attachment, returns its earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClassworkRealm) cachedRealmObject;
        }

        hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            // Look up an existing row by its primary key
            Table table = realm.A.h(ClassworkRealm.class);
            // h searches the realmUid column for the object's key; -1 means no row holds it, which
            // turns this call into a create even though update is set.
            long rowIndex = table.h(columnInfo.realmUidIndex, object.realmGet$realmUid());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.s(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // Fills the context that a() of the new proxy copies: d = false leaves its
                    // proxyState.f false, and the empty excludeFields leaves its g without
                    // attachmentList.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy();
                    // Cached before the columns are written, so attachment copies below that lead
                    // back to object get this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // objectContext.a() runs in finally, so it follows the proxy construction even
                    // when that throws.
                    objectContext.a();
                }
                // update is true in this branch, so canUpdate ends up true only when a row was
                // found.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        ClassworkRealm result = realmObject;
        // With a found row, every column is handed to an OsObjectBuilder and Y() ends it; result
        // stays the proxy made above. Strings go through T, Booleans through d, Integers through h
        // and Longs through z, matching the column types declared in
        // createExpectedObjectSchemaInfo.
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.A.h(ClassworkRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.T(columnInfo.realmUidIndex, object.realmGet$realmUid());
            builder.T(columnInfo.idIndex, object.realmGet$id());
            builder.T(columnInfo.uidIndex, object.realmGet$uid());
            builder.T(columnInfo.profileIdIndex, object.realmGet$profileId());
            builder.d(columnInfo.readByUserIndex, object.realmGet$readByUser());
            builder.T(columnInfo.groupIdIndex, object.realmGet$groupId());
            builder.T(columnInfo.submittedClassworkIdIndex, object.realmGet$submittedClassworkId());
            builder.h(columnInfo.lengthInMinutesIndex, object.realmGet$lengthInMinutes());
            builder.T(columnInfo.scoreIndex, object.realmGet$score());
            builder.T(columnInfo.teacherNameIndex, object.realmGet$teacherName());
            builder.T(columnInfo.subjectNameIndex, object.realmGet$subjectName());
            builder.T(columnInfo.subjectCategoryUidIndex, object.realmGet$subjectCategoryUid());
            builder.T(columnInfo.classNameIndex, object.realmGet$className());
            builder.z(columnInfo.lessonTimeIndex, object.realmGet$lessonTime());
            builder.T(columnInfo.titleIndex, object.realmGet$title());
            builder.T(columnInfo.textIndex, object.realmGet$text());
            builder.z(columnInfo.creationTimeIndex, object.realmGet$creationTime());
            // Each attachment is taken from the cache or copied with update forced to true, and
            // the collected list is passed to M; a null list goes to a_2.x with the column index
            // instead.
            RealmList<ClassworkAttachmentRealm> attachmentList = object.realmGet$attachmentList();
            if (attachmentList != null) {
                RealmList<ClassworkAttachmentRealm> managedAttachmentList = new RealmList<>();
                for (int i = 0; i < attachmentList.size(); i++) {
                    ClassworkAttachmentRealm attachmentItem = attachmentList.get(i);
                    ClassworkAttachmentRealm cachedAttachment = (ClassworkAttachmentRealm) cache.get(attachmentItem);
                    if (cachedAttachment == null) {
                        RealmSchema schema = realm.A;
                        // schema.a() is called before g is read, here and in the create branch.
                        schema.a();
                        cachedAttachment = hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy.copyOrUpdate(realm,
                                (hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy.ClassworkAttachmentRealmColumnInfo) schema.g.a(ClassworkAttachmentRealm.class),
                                attachmentItem, true, cache, flags);
                    }
                    managedAttachmentList.add(cachedAttachment);
                }
                builder.M(columnInfo.attachmentListIndex, managedAttachmentList);
            } else {
                androidx.fragment.app.a_2.x(builder, columnInfo.attachmentListIndex);
            }
            builder.h(columnInfo.statusIdIndex, object.realmGet$statusId());
            builder.h(columnInfo.evaluationTypeIdIndex, object.realmGet$evaluationTypeId());
            builder.T(columnInfo.evaluationIndex, object.realmGet$evaluation());
            builder.T(columnInfo.commentIndex, object.realmGet$comment());
            builder.z(columnInfo.lessonDateIndex, object.realmGet$lessonDate());
            builder.z(columnInfo.employeeIdIndex, object.realmGet$employeeId());
            builder.z(columnInfo.classIdIndex, object.realmGet$classId());
            builder.z(columnInfo.classGroupIdIndex, object.realmGet$classGroupId());
            builder.z(columnInfo.subjectIdIndex, object.realmGet$subjectId());
            builder.z(columnInfo.lessonNumberIndex, object.realmGet$lessonNumber());
            builder.T(columnInfo.solutionTextIndex, object.realmGet$solutionText());
            builder.d(columnInfo.isAllowToSendSolutionIndex, object.realmGet$isAllowToSendSolution());
            builder.d(columnInfo.isAllowToAttachFileIndex, object.realmGet$isAllowToAttachFile());
            // Y() is called once, after every column, the attachment list included, has been given
            // to the builder.
            builder.Y();
        } else {
            // A second cache check, since this branch is also reached with update set when h
            // returned -1.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                result = (ClassworkRealm) cachedCopy;
            } else {
                // Create a new row and wrap it in a proxy
                Table table = realm.A.h(ClassworkRealm.class);
                // The new row is built from 30 columns; attachmentList is left out here and filled
                // through the new proxy once the row exists.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.T(columnInfo.realmUidIndex, object.realmGet$realmUid());
                builder.T(columnInfo.idIndex, object.realmGet$id());
                builder.T(columnInfo.uidIndex, object.realmGet$uid());
                builder.T(columnInfo.profileIdIndex, object.realmGet$profileId());
                builder.d(columnInfo.readByUserIndex, object.realmGet$readByUser());
                builder.T(columnInfo.groupIdIndex, object.realmGet$groupId());
                builder.T(columnInfo.submittedClassworkIdIndex, object.realmGet$submittedClassworkId());
                builder.h(columnInfo.lengthInMinutesIndex, object.realmGet$lengthInMinutes());
                builder.T(columnInfo.scoreIndex, object.realmGet$score());
                builder.T(columnInfo.teacherNameIndex, object.realmGet$teacherName());
                builder.T(columnInfo.subjectNameIndex, object.realmGet$subjectName());
                builder.T(columnInfo.subjectCategoryUidIndex, object.realmGet$subjectCategoryUid());
                builder.T(columnInfo.classNameIndex, object.realmGet$className());
                builder.z(columnInfo.lessonTimeIndex, object.realmGet$lessonTime());
                builder.T(columnInfo.titleIndex, object.realmGet$title());
                builder.T(columnInfo.textIndex, object.realmGet$text());
                builder.z(columnInfo.creationTimeIndex, object.realmGet$creationTime());
                builder.h(columnInfo.statusIdIndex, object.realmGet$statusId());
                builder.h(columnInfo.evaluationTypeIdIndex, object.realmGet$evaluationTypeId());
                builder.T(columnInfo.evaluationIndex, object.realmGet$evaluation());
                builder.T(columnInfo.commentIndex, object.realmGet$comment());
                builder.z(columnInfo.lessonDateIndex, object.realmGet$lessonDate());
                builder.z(columnInfo.employeeIdIndex, object.realmGet$employeeId());
                builder.z(columnInfo.classIdIndex, object.realmGet$classId());
                builder.z(columnInfo.classGroupIdIndex, object.realmGet$classGroupId());
                builder.z(columnInfo.subjectIdIndex, object.realmGet$subjectId());
                builder.z(columnInfo.lessonNumberIndex, object.realmGet$lessonNumber());
                builder.T(columnInfo.solutionTextIndex, object.realmGet$solutionText());
                builder.d(columnInfo.isAllowToSendSolutionIndex, object.realmGet$isAllowToSendSolution());
                builder.d(columnInfo.isAllowToAttachFileIndex, object.realmGet$isAllowToAttachFile());
                // X() returns the row the new proxy wraps; the steps after it mirror the update
                // branch: fill the context, construct the proxy, then call newObjectContext.a().
                UncheckedRow row = builder.X();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                RealmSchema schema = realm.A;
                schema.a();
                // Column info is taken from the schema's g for ClassworkRealm, not from the
                // columnInfo argument.
                ColumnInfo newColumnInfo = schema.g.a(ClassworkRealm.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.a = realm;
                newObjectContext.b = row;
                newObjectContext.c = newColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = excludeFields;
                hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy newProxy = new hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy();
                // result is put in the cache below, before the attachments are copied, so an
                // attachment path that returns to object gets this proxy.
                result = newProxy;
                newObjectContext.a();
                ((Map) cache).put(object, result);
                RealmList<ClassworkAttachmentRealm> attachmentList = object.realmGet$attachmentList();
                if (attachmentList != null) {
                    // The list is reached through the new proxy's getter, which also caches the
                    // wrapper in that proxy; clear() empties it before the items are added in
                    // source order.
                    RealmList<ClassworkAttachmentRealm> managedAttachmentList = newProxy.realmGet$attachmentList();
                    managedAttachmentList.clear();
                    for (int i = 0; i < attachmentList.size(); i++) {
                        ClassworkAttachmentRealm attachmentItem = attachmentList.get(i);
                        ClassworkAttachmentRealm cachedAttachment = (ClassworkAttachmentRealm) cache.get(attachmentItem);
                        if (cachedAttachment == null) {
                            RealmSchema attachmentSchema = realm.A;
                            attachmentSchema.a();
                            // Passes the caller's update flag through, unlike the update branch,
                            // which passes true; with update set but no row found, attachments
                            // still receive update true.
                            cachedAttachment = hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy.copyOrUpdate(realm,
                                    (hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy.ClassworkAttachmentRealmColumnInfo) attachmentSchema.g.a(ClassworkAttachmentRealm.class),
                                    attachmentItem, update, cache, flags);
                        }
                        managedAttachmentList.add(cachedAttachment);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns Invalid object when RealmObject.isValid is false. Otherwise it lists each property
     * as {name:value}, joined by commas inside ClassworkRealm = proxy[...], and attachmentList
     * shows only its size, for example RealmList<ClassworkAttachmentRealm>[2].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClassworkRealm = proxy[");
        stringBuilder.append("{realmUid:");
        // StringBuilder appends a null String as the text null, so realmUid needs no check here.
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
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
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submittedClassworkId:");
        stringBuilder.append(realmGet$submittedClassworkId() != null ? realmGet$submittedClassworkId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthInMinutes:");
        stringBuilder.append(realmGet$lengthInMinutes() != null ? realmGet$lengthInMinutes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score() != null ? realmGet$score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teacherName:");
        stringBuilder.append(realmGet$teacherName() != null ? realmGet$teacherName() : "null");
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
        stringBuilder.append("{className:");
        stringBuilder.append(realmGet$className() != null ? realmGet$className() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lessonTime:");
        stringBuilder.append(realmGet$lessonTime() != null ? realmGet$lessonTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationTime:");
        stringBuilder.append(realmGet$creationTime() != null ? realmGet$creationTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentList:");
        // realmGet$attachmentList builds and caches the wrapper if none is cached yet, so toString
        // can leave that wrapper behind.
        stringBuilder.append("RealmList<ClassworkAttachmentRealm>[").append(realmGet$attachmentList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusId:");
        stringBuilder.append(realmGet$statusId() != null ? realmGet$statusId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evaluationTypeId:");
        stringBuilder.append(realmGet$evaluationTypeId() != null ? realmGet$evaluationTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evaluation:");
        stringBuilder.append(realmGet$evaluation() != null ? realmGet$evaluation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lessonDate:");
        stringBuilder.append(realmGet$lessonDate() != null ? realmGet$lessonDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employeeId:");
        stringBuilder.append(realmGet$employeeId() != null ? realmGet$employeeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classId:");
        stringBuilder.append(realmGet$classId() != null ? realmGet$classId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classGroupId:");
        stringBuilder.append(realmGet$classGroupId() != null ? realmGet$classGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subjectId:");
        stringBuilder.append(realmGet$subjectId() != null ? realmGet$subjectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lessonNumber:");
        stringBuilder.append(realmGet$lessonNumber() != null ? realmGet$lessonNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{solutionText:");
        stringBuilder.append(realmGet$solutionText() != null ? realmGet$solutionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAllowToSendSolution:");
        stringBuilder.append(realmGet$isAllowToSendSolution() != null ? realmGet$isAllowToSendSolution() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAllowToAttachFile:");
        stringBuilder.append(realmGet$isAllowToAttachFile() != null ? realmGet$isAllowToAttachFile() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm's s.c, the table name from q() and the row number N() with multiplier 31.
     * equals checks these three values and more, so equal proxies always hash the same. Example
     * with both names null and row 5: 17*31 = 527, 527*31 = 16337, 16337*31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.s.c;
        String tableName = proxyState.c.g().q();
        long rowIndex = proxyState.c.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row number into 32 bits: for row 4294967297 (2^32 + 1), rowIndex >>> 32
        // is 1, the XOR gives 2^32, and the int cast gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, their Realms share s.c, W() and the
     * version ID from u, and they point at the same table name and row number; the property values
     * themselves are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so a plain ClassworkRealm with the same
        // values never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy aClassworkRealm = (hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aClassworkRealm.proxyState.e;
        String path = realm.s.c;
        String otherPath = otherRealm.s.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row seen through Realms whose W() or version ID differ is not equal, even when
        // path, table and row number match.
        if (realm.W() != otherRealm.W()) return false;
        if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) return false;

        String tableName = proxyState.c.g().q();
        String otherTableName = aClassworkRealm.proxyState.c.g().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test: the same row number within the same table.
        return proxyState.c.N() == aClassworkRealm.proxyState.c.N();
    }
}
