/*
 * Maps SubjectRealm onto a table of fourteen columns, ten strings and four integers. The static
 * block registers that schema, SubjectRealmColumnInfo resolves each property name to a column
 * index in it, and a() fills columnInfo and proxyState from the context returned by
 * BaseRealm.z.get(). Every getter and setter then reads or writes the row in proxyState.c at the
 * index kept in columnInfo, so a() must have run before any accessor is used. hashCode identifies
 * an object by its realm's s.c string, its table name and its row's N(); equals compares those
 * too, plus W() and the version IDs.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.subject.SubjectRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class hu_obroria_ellenorzo_data_local_subject_SubjectRealmRealmProxy extends SubjectRealm
    implements RealmObjectProxy {

    /**
     * Keeps one column index per persisted property. The fourteen fields match the 14 passed to
     * super and the fourteen properties built in the static block. Adding a property therefore
     * means changing this field list, the constructor, b, and both counts together.
     */
    public static final class SubjectRealmColumnInfo extends dg.c_2 {
        public long realmUidIndex;
        public long uidIndex;
        public long profileIdIndex;
        public long subjectIndex;
        public long subjectCategoryUidIndex;
        public long averageIndex;
        public long sumOfWeightedEvaluationsIndex;
        public long sumOfWeightsIndex;
        public long sortIndexIndex;
        public long educationTypeNameIndex;
        public long educationTypeUidIndex;
        public long educationTypeSortIndexIndex;
        public long sortedListOfAveragesIndex;
        public long groupUidIndex;

        public SubjectRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(14, true);
            // Every index is resolved against the "SubjectRealm" object schema, the same name the
            // static block gives its builder, and a receives each property name twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SubjectRealm");
            this.realmUidIndex = this.a("realmUid", "realmUid", objectSchemaInfo);
            this.uidIndex = this.a("uid", "uid", objectSchemaInfo);
            this.profileIdIndex = this.a("profileId", "profileId", objectSchemaInfo);
            this.subjectIndex = this.a("subject", "subject", objectSchemaInfo);
            this.subjectCategoryUidIndex = this.a("subjectCategoryUid", "subjectCategoryUid", objectSchemaInfo);
            this.averageIndex = this.a("average", "average", objectSchemaInfo);
            this.sumOfWeightedEvaluationsIndex = this.a("sumOfWeightedEvaluations", "sumOfWeightedEvaluations", objectSchemaInfo);
            this.sumOfWeightsIndex = this.a("sumOfWeights", "sumOfWeights", objectSchemaInfo);
            this.sortIndexIndex = this.a("sortIndex", "sortIndex", objectSchemaInfo);
            this.educationTypeNameIndex = this.a("educationTypeName", "educationTypeName", objectSchemaInfo);
            this.educationTypeUidIndex = this.a("educationTypeUid", "educationTypeUid", objectSchemaInfo);
            this.educationTypeSortIndexIndex = this.a("educationTypeSortIndex", "educationTypeSortIndex", objectSchemaInfo);
            this.sortedListOfAveragesIndex = this.a("sortedListOfAverages", "sortedListOfAverages", objectSchemaInfo);
            this.groupUidIndex = this.a("groupUid", "groupUid", objectSchemaInfo);
        }

        // Copies all column indices from one column info to another
        @Override
        public final void b(dg.c_2 src, dg.c_2 dst) {
            // Both casts throw ClassCastException if either argument is another column-info type.
            // A field left out of this list keeps the target's previous index after a copy.
            SubjectRealmColumnInfo source = (SubjectRealmColumnInfo)src;
            SubjectRealmColumnInfo target = (SubjectRealmColumnInfo)dst;
            target.realmUidIndex = source.realmUidIndex;
            target.uidIndex = source.uidIndex;
            target.profileIdIndex = source.profileIdIndex;
            target.subjectIndex = source.subjectIndex;
            target.subjectCategoryUidIndex = source.subjectCategoryUidIndex;
            target.averageIndex = source.averageIndex;
            target.sumOfWeightedEvaluationsIndex = source.sumOfWeightedEvaluationsIndex;
            target.sumOfWeightsIndex = source.sumOfWeightsIndex;
            target.sortIndexIndex = source.sortIndexIndex;
            target.educationTypeNameIndex = source.educationTypeNameIndex;
            target.educationTypeUidIndex = source.educationTypeUidIndex;
            target.educationTypeSortIndexIndex = source.educationTypeSortIndexIndex;
            target.sortedListOfAveragesIndex = source.sortedListOfAveragesIndex;
            target.groupUidIndex = source.groupUidIndex;
        }
    }

    /**
     * Built once by the static block at the end of the class.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Set only by a(). Every accessor takes its column index from here.
     */
    public SubjectRealmColumnInfo columnInfo;
    /**
     * Set by a() together with columnInfo. Its c field is the row object and e is the BaseRealm.
     * The b and f flags choose how the setters write.
     */
    public ProxyState<SubjectRealm> proxyState;

    public hu_obroria_ellenorzo_data_local_subject_SubjectRealmRealmProxy() {
        this.proxyState.d();
    }

    // Injects the realm, row and column info from the current object context
    @Override
    public void a() {
        // The null check makes the body run at most once, so later calls keep the first context's
        // values. The context's a goes to e, b to c, d to f and e to g. context.c must be a
        // SubjectRealmColumnInfo, or the cast throws.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.z.get();
            this.columnInfo = (SubjectRealmColumnInfo)context.c;
            ProxyState<SubjectRealm> state = new ProxyState<>(this);
            this.proxyState = state;
            state.e = context.a;
            state.c = context.b;
            state.f = context.d;
            state.g = context.e;
        }
    }

    @Override
    public ProxyState<?> b() {
        // Returns null until a() has filled proxyState.
        return this.proxyState;
    }

    @Override
    public String realmGet$realmUid() {
        // Each getter calls e.g() on the realm before touching the row, then returns what c.H
        // yields at the column's index.
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.realmUidIndex);
    }

    @Override
    public void realmSet$realmUid(String value) {
        // Throws what c_2.h builds from the realm and the message when proxyState.b is false. When
        // b is true, it returns without writing, so value is never stored through this setter.
        if (!this.proxyState.b) {
            throw android.support.v4.media.c_2.h(this.proxyState.e, "Primary key field 'realmUid' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$uid() {
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(String value) {
        // Two write paths depend on proxyState.b. When b is set, the setter writes only if f is
        // also set, going through the table from row.g() with row.N() and a trailing true. When f
        // is clear, it returns without writing. When b is clear, it calls e.g() first, as the
        // getters do, and then writes on the row itself. A null value always goes to G or C, so H
        // and f only ever receive a non-null string.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            dg.j_2 row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.uidIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.uidIndex, row.N(), value, true);
            }
        } else {
            this.proxyState.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.uidIndex);
            } else {
                this.proxyState.c.f(this.columnInfo.uidIndex, value);
            }
        }

    }

    @Override
    public String realmGet$profileId() {
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.profileIdIndex);
    }

    @Override
    public void realmSet$profileId(String value) {
        // Follows the same two paths as realmSet$uid, aimed at profileIdIndex. A copy of this
        // block for a new column needs all four index references changed, or it writes to the
        // wrong column.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            dg.j_2 row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.profileIdIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.profileIdIndex, row.N(), value, true);
            }
        } else {
            this.proxyState.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.profileIdIndex);
            } else {
                this.proxyState.c.f(this.columnInfo.profileIdIndex, value);
            }
        }

    }

    @Override
    public String realmGet$subject() {
        // Reads the subject column with the same e.g()-then-H sequence.
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.subjectIndex);
    }

    @Override
    public void realmSet$subject(String value) {
        // Works like realmSet$uid on subjectIndex.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            dg.j_2 row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.subjectIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.subjectIndex, row.N(), value, true);
            }
        } else {
            this.proxyState.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.subjectIndex);
            } else {
                this.proxyState.c.f(this.columnInfo.subjectIndex, value);
            }
        }

    }

    @Override
    public String realmGet$subjectCategoryUid() {
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.subjectCategoryUidIndex);
    }

    @Override
    public void realmSet$subjectCategoryUid(String value) {
        // Works like realmSet$uid on subjectCategoryUidIndex.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            dg.j_2 row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.subjectCategoryUidIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.subjectCategoryUidIndex, row.N(), value, true);
            }
        } else {
            this.proxyState.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.subjectCategoryUidIndex);
            } else {
                this.proxyState.c.f(this.columnInfo.subjectCategoryUidIndex, value);
            }
        }

    }

    @Override
    public String realmGet$average() {
        this.proxyState.e.g();
        // average is stored and returned as a string column, not a number.
        return this.proxyState.c.H(this.columnInfo.averageIndex);
    }

    @Override
    public void realmSet$average(String value) {
        // Works like realmSet$uid on averageIndex.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            dg.j_2 row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.averageIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.averageIndex, row.N(), value, true);
            }
        } else {
            this.proxyState.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.averageIndex);
            } else {
                this.proxyState.c.f(this.columnInfo.averageIndex, value);
            }
        }

    }

    @Override
    public Integer realmGet$sumOfWeightedEvaluations() {
        this.proxyState.e.g();
        // t decides the null case: when it returns true the getter yields null. Otherwise the long
        // from o is narrowed by the (int) cast, which keeps its low 32 bits, so a stored
        // 4294967301 would read as 5.
        return !this.proxyState.c.t(this.columnInfo.sumOfWeightedEvaluationsIndex) ? (int)this.proxyState.c.o(this.columnInfo.sumOfWeightedEvaluationsIndex) : null;
    }

    @Override
    public void realmSet$sumOfWeightedEvaluations(Integer value) {
        // Works like the string setters, but non-null values reach F or r as value.intValue(). The
        // unboxing comes after the null check, so a null Integer cannot throw here and is routed
        // to G or C instead.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            dg.j_2 row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.sumOfWeightedEvaluationsIndex, row.N(), true);
            } else {
                row.g().F(this.columnInfo.sumOfWeightedEvaluationsIndex, row.N(), value.intValue(), true);
            }
        } else {
            this.proxyState.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.sumOfWeightedEvaluationsIndex);
            } else {
                this.proxyState.c.r(this.columnInfo.sumOfWeightedEvaluationsIndex, value.intValue());
            }
        }

    }

    @Override
    public Integer realmGet$sumOfWeights() {
        this.proxyState.e.g();
        // Uses the same t/o pattern and 32-bit narrowing as realmGet$sumOfWeightedEvaluations.
        return !this.proxyState.c.t(this.columnInfo.sumOfWeightsIndex) ? (int)this.proxyState.c.o(this.columnInfo.sumOfWeightsIndex) : null;
    }

    @Override
    public void realmSet$sumOfWeights(Integer value) {
        // Works like the integer setter above, on sumOfWeightsIndex.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            dg.j_2 row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.sumOfWeightsIndex, row.N(), true);
            } else {
                row.g().F(this.columnInfo.sumOfWeightsIndex, row.N(), value.intValue(), true);
            }
        } else {
            this.proxyState.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.sumOfWeightsIndex);
            } else {
                this.proxyState.c.r(this.columnInfo.sumOfWeightsIndex, value.intValue());
            }
        }

    }

    @Override
    public Integer realmGet$sortIndex() {
        this.proxyState.e.g();
        // Returns null rather than 0 when t reports the sortIndex column, so callers sorting by it
        // must handle null.
        return !this.proxyState.c.t(this.columnInfo.sortIndexIndex) ? (int)this.proxyState.c.o(this.columnInfo.sortIndexIndex) : null;
    }

    @Override
    public void realmSet$sortIndex(Integer value) {
        // Works like the integer setter above, on sortIndexIndex.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            dg.j_2 row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.sortIndexIndex, row.N(), true);
            } else {
                row.g().F(this.columnInfo.sortIndexIndex, row.N(), value.intValue(), true);
            }
        } else {
            this.proxyState.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.sortIndexIndex);
            } else {
                this.proxyState.c.r(this.columnInfo.sortIndexIndex, value.intValue());
            }
        }

    }

    @Override
    public String realmGet$educationTypeName() {
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.educationTypeNameIndex);
    }

    @Override
    public void realmSet$educationTypeName(String value) {
        // Works like realmSet$uid on educationTypeNameIndex.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            dg.j_2 row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.educationTypeNameIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.educationTypeNameIndex, row.N(), value, true);
            }
        } else {
            this.proxyState.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.educationTypeNameIndex);
            } else {
                this.proxyState.c.f(this.columnInfo.educationTypeNameIndex, value);
            }
        }

    }

    @Override
    public String realmGet$educationTypeUid() {
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.educationTypeUidIndex);
    }

    @Override
    public void realmSet$educationTypeUid(String value) {
        // Works like realmSet$uid on educationTypeUidIndex.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            dg.j_2 row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.educationTypeUidIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.educationTypeUidIndex, row.N(), value, true);
            }
        } else {
            this.proxyState.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.educationTypeUidIndex);
            } else {
                this.proxyState.c.f(this.columnInfo.educationTypeUidIndex, value);
            }
        }

    }

    @Override
    public Integer realmGet$educationTypeSortIndex() {
        this.proxyState.e.g();
        // Uses the same t/o null check and int narrowing as the other integer getters.
        return !this.proxyState.c.t(this.columnInfo.educationTypeSortIndexIndex) ? (int)this.proxyState.c.o(this.columnInfo.educationTypeSortIndexIndex) : null;
    }

    @Override
    public void realmSet$educationTypeSortIndex(Integer value) {
        // Works like the integer setters, on educationTypeSortIndexIndex.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            dg.j_2 row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.educationTypeSortIndexIndex, row.N(), true);
            } else {
                row.g().F(this.columnInfo.educationTypeSortIndexIndex, row.N(), value.intValue(), true);
            }
        } else {
            this.proxyState.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.educationTypeSortIndexIndex);
            } else {
                this.proxyState.c.r(this.columnInfo.educationTypeSortIndexIndex, value.intValue());
            }
        }

    }

    @Override
    public String realmGet$sortedListOfAverages() {
        this.proxyState.e.g();
        // Despite its name, sortedListOfAverages is one string column, and it is returned exactly
        // as stored.
        return this.proxyState.c.H(this.columnInfo.sortedListOfAveragesIndex);
    }

    @Override
    public void realmSet$sortedListOfAverages(String value) {
        // Works like realmSet$uid on sortedListOfAveragesIndex.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            dg.j_2 row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.sortedListOfAveragesIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.sortedListOfAveragesIndex, row.N(), value, true);
            }
        } else {
            this.proxyState.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.sortedListOfAveragesIndex);
            } else {
                this.proxyState.c.f(this.columnInfo.sortedListOfAveragesIndex, value);
            }
        }

    }

    @Override
    public String realmGet$groupUid() {
        this.proxyState.e.g();
        return this.proxyState.c.H(this.columnInfo.groupUidIndex);
    }

    @Override
    public void realmSet$groupUid(String value) {
        // Works like realmSet$uid on groupUidIndex, the last of the fourteen columns.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }

            dg.j_2 row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.groupUidIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.groupUidIndex, row.N(), value, true);
            }
        } else {
            this.proxyState.e.g();
            if (value == null) {
                this.proxyState.c.C(this.columnInfo.groupUidIndex);
            } else {
                this.proxyState.c.f(this.columnInfo.groupUidIndex, value);
            }
        }

    }

    static {
        // The 14 given to the builder matches the fourteen b calls below. realmUid alone is
        // registered with the flags true, false, true, and its setter's message calls it the
        // primary key. Every other property uses false, false, false. Each property is registered
        // under the same name that SubjectRealmColumnInfo later looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SubjectRealm", false, 14, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("", "realmUid", stringType, true, false, true);
        builder.b("", "uid", stringType, false, false, false);
        builder.b("", "profileId", stringType, false, false, false);
        builder.b("", "subject", stringType, false, false, false);
        builder.b("", "subjectCategoryUid", stringType, false, false, false);
        builder.b("", "average", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("", "sumOfWeightedEvaluations", integerType, false, false, false);
        builder.b("", "sumOfWeights", integerType, false, false, false);
        builder.b("", "sortIndex", integerType, false, false, false);
        builder.b("", "educationTypeName", stringType, false, false, false);
        builder.b("", "educationTypeUid", stringType, false, false, false);
        builder.b("", "educationTypeSortIndex", integerType, false, false, false);
        builder.b("", "sortedListOfAverages", stringType, false, false, false);
        builder.b("", "groupUid", stringType, false, false, false);
        // The built schema is kept in the static field, whose name "SubjectRealm" is the one the
        // column-info constructor resolves against.
        schemaInfo = builder.d();
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid gets fixed text, so no getter runs on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The text opens with "SubjectRealm = proxy[" and "{realmUid:". realmUid is appended
        // exactly as its getter returns it.
        StringBuilder stringBuilder = android.support.v4.media.c_2.o("SubjectRealm = proxy[", "{realmUid:");
        stringBuilder.append(this.realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        // From uid onward, each field passes the literal "null" when its getter returns null, so
        // each of those getters runs twice, once for the test and once for the value.
        androidx.fragment.app.a_2.y(stringBuilder, this.realmGet$uid() != null ? this.realmGet$uid() : "null", "}", ",", "{profileId:");
        androidx.fragment.app.a_2.y(stringBuilder, this.realmGet$profileId() != null ? this.realmGet$profileId() : "null", "}", ",",
                "{subject:");
        androidx.fragment.app.a_2.y(stringBuilder, this.realmGet$subject() != null ? this.realmGet$subject() : "null", "}", ",",
                "{subjectCategoryUid:");
        androidx.fragment.app.a_2.y(stringBuilder,
                this.realmGet$subjectCategoryUid() != null ? this.realmGet$subjectCategoryUid() : "null", "}", ",", "{average:");
        androidx.fragment.app.a_2.y(stringBuilder, this.realmGet$average() != null ? this.realmGet$average() : "null", "}", ",",
                "{sumOfWeightedEvaluations:");
        // Integer fields go through d_2.u rather than a_2.y, receiving either the Integer or the
        // string "null".
        android.support.v4.media.d_2.u(stringBuilder,
                this.realmGet$sumOfWeightedEvaluations() != null ? this.realmGet$sumOfWeightedEvaluations() : "null", "}", ",",
                "{sumOfWeights:");
        android.support.v4.media.d_2.u(stringBuilder, this.realmGet$sumOfWeights() != null ? this.realmGet$sumOfWeights() : "null", "}",
                ",", "{sortIndex:");
        android.support.v4.media.d_2.u(stringBuilder, this.realmGet$sortIndex() != null ? this.realmGet$sortIndex() : "null", "}", ",",
                "{educationTypeName:");
        androidx.fragment.app.a_2.y(stringBuilder,
                this.realmGet$educationTypeName() != null ? this.realmGet$educationTypeName() : "null", "}", ",",
                "{educationTypeUid:");
        androidx.fragment.app.a_2.y(stringBuilder, this.realmGet$educationTypeUid() != null ? this.realmGet$educationTypeUid() : "null",
                "}", ",", "{educationTypeSortIndex:");
        android.support.v4.media.d_2.u(stringBuilder,
                this.realmGet$educationTypeSortIndex() != null ? this.realmGet$educationTypeSortIndex() : "null", "}", ",",
                "{sortedListOfAverages:");
        androidx.fragment.app.a_2.y(stringBuilder,
                this.realmGet$sortedListOfAverages() != null ? this.realmGet$sortedListOfAverages() : "null", "}", ",",
                "{groupUid:");
        // The last call adds groupUid, "}" and the closing "]", and its result is the returned
        // text.
        return androidx.fragment.app.a_2.q(stringBuilder, this.realmGet$groupUid() != null ? this.realmGet$groupUid() : "null", "}", "]");
    }

    @Override
    public boolean equals(Object o) {
        // Only objects of exactly this proxy class can match. Another SubjectRealm instance of a
        // different class is never equal, even with the same field values.
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            hu_obroria_ellenorzo_data_local_subject_SubjectRealmRealmProxy aSubjectRealm = (hu_obroria_ellenorzo_data_local_subject_SubjectRealmRealmProxy)o;
            BaseRealm realm = this.proxyState.e;
            BaseRealm otherRealm = aSubjectRealm.proxyState.e;
            // The two realms' s.c strings must both be null or be equal. The same null-safe test
            // is repeated below for the table names.
            String path = realm.s.c;
            String otherPath = otherRealm.s.c;
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // W() and the version IDs from u must also agree, so two proxies of the same row at
            // different version IDs are not equal.
            if (realm.W() != otherRealm.W()) {
                return false;
            } else if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.c.g().q();
                String otherTableName = aSubjectRealm.proxyState.c.g().q();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                // The final test compares the N() values of the two rows.
                return this.proxyState.c.N() == aSubjectRealm.proxyState.c.N();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses only the s.c string, the table name and N(), all of which equals also compares, so
        // equal objects always get equal hashes.
        String realmName = this.proxyState.e.s.c;
        String tableName = this.proxyState.c.g().q();
        long rowIndex = this.proxyState.c.N();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The row value is folded to 32 bits by XOR with its high half. With both names null and
        // N() equal to 5, the result is 31 × (31 × 17) + 5 = 506452. An N() of 4294967299 folds to
        // 2.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }
}
