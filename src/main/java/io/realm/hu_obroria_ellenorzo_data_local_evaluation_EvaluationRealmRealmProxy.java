/*
 * Maps the EvaluationRealm model onto a Realm table row: a nested column-index holder resolves the
 * 28 field columns by name, and the proxy's getters and setters read and write those columns on a
 * bound row instead of on Java fields. A proxy gets its realm, row and column info in a(), which
 * reads the per-thread object context; copyOrUpdate and copy fill that context just before they
 * construct a proxy, so the context must be set first. copyOrUpdate either rewrites an existing
 * row found by its realmUid or inserts a new row through an object builder. It uses a cache keyed
 * by the source object, so each source yields one managed proxy per pass. createDetachedCopy goes
 * the other way, copying a managed row's values into a plain EvaluationRealm, while equals and
 * hashCode identify a proxy by its realm path, table name and row number.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.evaluation.EvaluationRealm;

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
import realminternal.Row;

/**
 * Subclass of EvaluationRealm whose accessors are overridden to go through proxyState and
 * columnInfo rather than the inherited fields. Both must be set, by a(), before any getter or
 * setter runs. The static methods build, update and detach rows and need no instance of their own.
 */
public class hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy extends EvaluationRealm
        implements RealmObjectProxy {

    /**
     * Holds one column index per persisted field, read once from the schema. Getters, setters and
     * the builder calls in copy and update all address columns only through these values, so a
     * field missing here cannot be read or written.
     */
    public static final class EvaluationRealmColumnInfo extends ColumnInfo {
        /**
         * Column of realmUid. copyOrUpdate searches this column to find an existing row, and the
         * realmUid setter on a proxy never writes to it.
         */
        public long realmUidIndex;
        public long uidIndex;
        public long formIndex;
        public long typeNameIndex;
        public long typeDescriptionIndex;
        public long formTypeNameIndex;
        public long formTypeDescriptionIndex;
        public long subjectNameIndex;
        public long subjectCategoryUidIndex;
        public long subjectCategoryDescriptionIndex;
        public long subjectCategoryNameIndex;
        public long themeIndex;
        public long modeNameIndex;
        public long modeDescriptionIndex;
        public long weightIndex;
        public long valueIndex;
        public long shortValueIndex;
        /**
         * Integer field stored in an INTEGER column, like educationTypeSortIndex and sortIndex.
         * Its accessors use the integer row calls rather than the string ones.
         */
        public long numberValueIndex;
        /**
         * Long field stored in an INTEGER column, the same column type as the Integer fields. The
         * Long getters simply skip the narrowing cast.
         */
        public long seenByTutelaryIndex;
        public long teacherIndex;
        public long dateIndex;
        public long creatingTimeIndex;
        public long profileIdIndex;
        /**
         * The only BOOLEAN column; its accessors use m, D and h instead of the integer or string
         * calls.
         */
        public long readByUserIndex;
        public long groupUidIndex;
        public long educationTypeDisplayNameIndex;
        public long educationTypeSortIndexIndex;
        public long sortIndexIndex;

        /**
         * Resolves each index by passing the field name twice, plus the EvaluationRealm schema
         * entry, to the inherited a. The 28 given to super equals the number of index fields
         * filled below.
         */
        public EvaluationRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(28, true);
            // Every lookup below depends on this entry. The name must match the class name given
            // to the builder in createExpectedObjectSchemaInfo, and each field name must match one
            // registered there.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EvaluationRealm");
            // Indices are assigned in the same order as the properties in
            // createExpectedObjectSchemaInfo. The order has no effect on the values, because each
            // lookup goes by name.
            this.realmUidIndex = this.a("realmUid", "realmUid", objectSchemaInfo);
            this.uidIndex = this.a("uid", "uid", objectSchemaInfo);
            this.formIndex = this.a("form", "form", objectSchemaInfo);
            this.typeNameIndex = this.a("typeName", "typeName", objectSchemaInfo);
            this.typeDescriptionIndex = this.a("typeDescription", "typeDescription", objectSchemaInfo);
            this.formTypeNameIndex = this.a("formTypeName", "formTypeName", objectSchemaInfo);
            this.formTypeDescriptionIndex = this.a("formTypeDescription", "formTypeDescription", objectSchemaInfo);
            this.subjectNameIndex = this.a("subjectName", "subjectName", objectSchemaInfo);
            this.subjectCategoryUidIndex = this.a("subjectCategoryUid", "subjectCategoryUid", objectSchemaInfo);
            this.subjectCategoryDescriptionIndex = this.a("subjectCategoryDescription", "subjectCategoryDescription", objectSchemaInfo);
            this.subjectCategoryNameIndex = this.a("subjectCategoryName", "subjectCategoryName", objectSchemaInfo);
            this.themeIndex = this.a("theme", "theme", objectSchemaInfo);
            this.modeNameIndex = this.a("modeName", "modeName", objectSchemaInfo);
            this.modeDescriptionIndex = this.a("modeDescription", "modeDescription", objectSchemaInfo);
            this.weightIndex = this.a("weight", "weight", objectSchemaInfo);
            this.valueIndex = this.a("value", "value", objectSchemaInfo);
            this.shortValueIndex = this.a("shortValue", "shortValue", objectSchemaInfo);
            this.numberValueIndex = this.a("numberValue", "numberValue", objectSchemaInfo);
            this.seenByTutelaryIndex = this.a("seenByTutelary", "seenByTutelary", objectSchemaInfo);
            this.teacherIndex = this.a("teacher", "teacher", objectSchemaInfo);
            this.dateIndex = this.a("date", "date", objectSchemaInfo);
            this.creatingTimeIndex = this.a("creatingTime", "creatingTime", objectSchemaInfo);
            this.profileIdIndex = this.a("profileId", "profileId", objectSchemaInfo);
            this.readByUserIndex = this.a("readByUser", "readByUser", objectSchemaInfo);
            this.groupUidIndex = this.a("groupUid", "groupUid", objectSchemaInfo);
            this.educationTypeDisplayNameIndex = this.a("educationTypeDisplayName", "educationTypeDisplayName", objectSchemaInfo);
            this.educationTypeSortIndexIndex = this.a("educationTypeSortIndex", "educationTypeSortIndex", objectSchemaInfo);
            this.sortIndexIndex = this.a("sortIndex", "sortIndex", objectSchemaInfo);
        }

        // Copies every column index from src into dst.
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast before any assignment, so passing a ColumnInfo of another
            // class throws ClassCastException and leaves dst untouched.
            final EvaluationRealmColumnInfo srcInfo = (EvaluationRealmColumnInfo) src;
            final EvaluationRealmColumnInfo dstInfo = (EvaluationRealmColumnInfo) dst;
            // The copy is field by field. A new index field added to this class must be added here
            // too, or dst keeps its old value for that column.
            dstInfo.realmUidIndex = srcInfo.realmUidIndex;
            dstInfo.uidIndex = srcInfo.uidIndex;
            dstInfo.formIndex = srcInfo.formIndex;
            dstInfo.typeNameIndex = srcInfo.typeNameIndex;
            dstInfo.typeDescriptionIndex = srcInfo.typeDescriptionIndex;
            dstInfo.formTypeNameIndex = srcInfo.formTypeNameIndex;
            dstInfo.formTypeDescriptionIndex = srcInfo.formTypeDescriptionIndex;
            dstInfo.subjectNameIndex = srcInfo.subjectNameIndex;
            dstInfo.subjectCategoryUidIndex = srcInfo.subjectCategoryUidIndex;
            dstInfo.subjectCategoryDescriptionIndex = srcInfo.subjectCategoryDescriptionIndex;
            dstInfo.subjectCategoryNameIndex = srcInfo.subjectCategoryNameIndex;
            dstInfo.themeIndex = srcInfo.themeIndex;
            dstInfo.modeNameIndex = srcInfo.modeNameIndex;
            dstInfo.modeDescriptionIndex = srcInfo.modeDescriptionIndex;
            dstInfo.weightIndex = srcInfo.weightIndex;
            dstInfo.valueIndex = srcInfo.valueIndex;
            dstInfo.shortValueIndex = srcInfo.shortValueIndex;
            dstInfo.numberValueIndex = srcInfo.numberValueIndex;
            dstInfo.seenByTutelaryIndex = srcInfo.seenByTutelaryIndex;
            dstInfo.teacherIndex = srcInfo.teacherIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.creatingTimeIndex = srcInfo.creatingTimeIndex;
            dstInfo.profileIdIndex = srcInfo.profileIdIndex;
            dstInfo.readByUserIndex = srcInfo.readByUserIndex;
            dstInfo.groupUidIndex = srcInfo.groupUidIndex;
            dstInfo.educationTypeDisplayNameIndex = srcInfo.educationTypeDisplayNameIndex;
            dstInfo.educationTypeSortIndexIndex = srcInfo.educationTypeSortIndexIndex;
            dstInfo.sortIndexIndex = srcInfo.sortIndexIndex;
        }
    }

    /**
     * Set only in a(), from the context slot c, which copyOrUpdate and copy fill with the column
     * info for EvaluationRealm. It stays null until a() has run.
     */
    public EvaluationRealmColumnInfo columnInfo;
    /**
     * Bundles the realm (e), the row (c) and flags b, f and g for this proxy. a() creates it only
     * when it is still null, so it is never replaced once set.
     */
    public ProxyState<EvaluationRealm> proxyState;

    public hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy() {
        this.proxyState.d();
    }

    // Binds this proxy to the realm and row held by the current thread's object context.
    @Override
    public void a() {
        // A proxy that already has a proxyState is left alone. A second call cannot rebind it to
        // whatever the thread's context now holds.
        if (this.proxyState != null) {
            return;
        }
        // The context is taken from BaseRealm.z.get() on the calling thread. copyOrUpdate and copy
        // write the same slots right before constructing a proxy, so a() expects those values to
        // be present.
        final BaseRealm.ObjectContext objectContext = (BaseRealm.ObjectContext) BaseRealm.z.get();
        // Slot c is cast to this class's column info. Any other ColumnInfo type in that slot fails
        // here with ClassCastException.
        this.columnInfo = (EvaluationRealmColumnInfo) objectContext.c;
        this.proxyState = new ProxyState<EvaluationRealm>(this);
        // Slot mapping: context a becomes proxyState.e, which equals() treats as a BaseRealm. b
        // becomes proxyState.c, which the setters use as a Row. d becomes f, and e becomes g. Both
        // copy paths put false in d and an empty list in e.
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Exposes proxyState so copyOrUpdate and createDetachedCopy can reach another proxy's realm
     * through b().e. It returns null for a proxy whose a() has not yet run.
     */
    @Override
    public ProxyState<?> b() {
        return this.proxyState;
    }

    /**
     * The String getters all share this shape. Each calls g() on the realm in proxyState.e, then
     * reads the column through H on the row in proxyState.c. The cast to String has no null check,
     * and a null result passes through the cast unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$realmUid() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.realmUidIndex);
    }

    /**
     * realmUid cannot be changed through a proxy. Either the call is ignored or it ends in an
     * exception, and no branch writes the value.
     */
    @Override
    public void realmSet$realmUid(String value) {
        // The check comes before any call on the realm, so when proxyState.b is set any value,
        // null included, is ignored without touching the row.
        if (this.proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        throw android.support.v4.media.c_2.h(this.proxyState.e, "Primary key field 'realmUid' cannot be changed after object was created.");
    }

    /**
     * Same read path as realmGet$realmUid, against uidIndex instead of the realmUid column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$uid() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.uidIndex);
    }

    /**
     * Writes uid on the bound row. A null value is stored through a separate call (G or C) rather
     * than being passed to the string writers H or f. Every String setter below repeats this shape
     * with its own index.
     */
    @Override
    public void realmSet$uid(String value) {
        // When proxyState.b is set, the value is written only if proxyState.f is also set.
        // Otherwise the call returns and the value is dropped without any error.
        if (this.proxyState.b) {
            // Proxies built by copyOrUpdate and copy have f false, because both put false in the
            // context slot d that a() copies into f. For those proxies this early return is taken
            // whenever b is set.
            if (!this.proxyState.f) {
                return;
            }
            // In this branch the write goes to the table returned by row.g(). It is addressed by
            // the row's N() with a final true argument, rather than written through the row
            // itself.
            final Row row = this.proxyState.c;
            if (value == null) {
                // Null is passed as G with only the index, row number and true. H below receives
                // the String itself.
                row.g().G(this.columnInfo.uidIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.uidIndex, row.N(), value, true);
            }
            return;
        }

        // The direct path first calls g() on the realm in proxyState.e, as every getter does, and
        // only then writes the value on the row.
        this.proxyState.e.g();
        if (value == null) {
            // Null goes through C with only the column index. A non-null String goes through f
            // with the value.
            this.proxyState.c.C(this.columnInfo.uidIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.uidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$form() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.formIndex);
    }

    /**
     * Same two write paths as realmSet$uid, against formIndex. A null form is written through G or
     * C.
     */
    @Override
    public void realmSet$form(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.formIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.formIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.formIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.formIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$typeName() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.typeNameIndex);
    }

    /**
     * Same as realmSet$uid with typeNameIndex. Changing which index is passed here would move
     * writes onto another column, because all of them share the same row.
     */
    @Override
    public void realmSet$typeName(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.typeNameIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.typeNameIndex, row.N(), value, true);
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$typeDescription() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.typeDescriptionIndex);
    }

    /**
     * typeDescription follows the String setter shape. No validation of length or content happens
     * before the write.
     */
    @Override
    public void realmSet$typeDescription(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.typeDescriptionIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.typeDescriptionIndex, row.N(), value, true);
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$formTypeName() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.formTypeNameIndex);
    }

    /**
     * formTypeName uses the same two branches. With b set and f unset, the new value never reaches
     * the row.
     */
    @Override
    public void realmSet$formTypeName(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.formTypeNameIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.formTypeNameIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.formTypeNameIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.formTypeNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$formTypeDescription() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.formTypeDescriptionIndex);
    }

    @Override
    public void realmSet$formTypeDescription(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.formTypeDescriptionIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.formTypeDescriptionIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.formTypeDescriptionIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.formTypeDescriptionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$subjectName() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.subjectNameIndex);
    }

    /**
     * subjectName is written like the other String fields. Null stays distinct from an empty
     * string because it takes the G or C call.
     */
    @Override
    public void realmSet$subjectName(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.subjectNameIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.subjectNameIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.subjectNameIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.subjectNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$subjectCategoryUid() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.subjectCategoryUidIndex);
    }

    /**
     * subjectCategoryUid is a plain STRING column here. No check is made that it matches another
     * row.
     */
    @Override
    public void realmSet$subjectCategoryUid(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.subjectCategoryUidIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.subjectCategoryUidIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.subjectCategoryUidIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.subjectCategoryUidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$subjectCategoryDescription() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.subjectCategoryDescriptionIndex);
    }

    @Override
    public void realmSet$subjectCategoryDescription(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.subjectCategoryDescriptionIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.subjectCategoryDescriptionIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.subjectCategoryDescriptionIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.subjectCategoryDescriptionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$subjectCategoryName() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.subjectCategoryNameIndex);
    }

    @Override
    public void realmSet$subjectCategoryName(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.subjectCategoryNameIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.subjectCategoryNameIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.subjectCategoryNameIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.subjectCategoryNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$theme() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.themeIndex);
    }

    /**
     * theme follows the shared String setter shape against themeIndex.
     */
    @Override
    public void realmSet$theme(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.themeIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.themeIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.themeIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.themeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$modeName() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.modeNameIndex);
    }

    @Override
    public void realmSet$modeName(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.modeNameIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.modeNameIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.modeNameIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.modeNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$modeDescription() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.modeDescriptionIndex);
    }

    @Override
    public void realmSet$modeDescription(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.modeDescriptionIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.modeDescriptionIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.modeDescriptionIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.modeDescriptionIndex, value);
        }
    }

    /**
     * weight is declared as a STRING column, so the getter casts H's result to String and performs
     * no numeric conversion.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$weight() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.weightIndex);
    }

    /**
     * The setter stores the String unchanged. Any numeric meaning is left to callers.
     */
    @Override
    public void realmSet$weight(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.weightIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.weightIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.weightIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.weightIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$value() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.valueIndex);
    }

    /**
     * The parameter is named value like every setter's parameter, while the column is valueIndex.
     * Both refer to the field named value.
     */
    @Override
    public void realmSet$value(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.valueIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.valueIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.valueIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.valueIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$shortValue() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.shortValueIndex);
    }

    @Override
    public void realmSet$shortValue(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.shortValueIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.shortValueIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.shortValueIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.shortValueIndex, value);
        }
    }

    /**
     * Boxed getters check t() on the column first and return null when it is true, so o() is
     * called only for non-null cells.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$numberValue() {
        this.proxyState.e.g();
        if (this.proxyState.c.t(columnInfo.numberValueIndex)) {
            return null;
        }
        // o()'s result is cast to int and boxed. If o returns a long, only the low 32 bits are
        // kept, so a stored 4294967297 would read back as 1.
        return (int) this.proxyState.c.o(columnInfo.numberValueIndex);
    }

    /**
     * Non-null Integers are written through F on the table path and r on the row path, the writer
     * pair every Integer and Long setter here uses. Null still goes through G or C.
     */
    @Override
    public void realmSet$numberValue(Integer value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.numberValueIndex, row.N(), true);
            } else {
                // This is the only write on the table path for numberValue. It uses the same
                // row.N() addressing and trailing true as the String setters.
                row.g().F(this.columnInfo.numberValueIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.numberValueIndex);
        } else {
            this.proxyState.c.r(this.columnInfo.numberValueIndex, value);
        }
    }

    /**
     * Long getter: after the same t() null test, the value is cast to long, so no bits are lost.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$seenByTutelary() {
        this.proxyState.e.g();
        if (this.proxyState.c.t(columnInfo.seenByTutelaryIndex)) {
            return null;
        }
        return (long) this.proxyState.c.o(columnInfo.seenByTutelaryIndex);
    }

    /**
     * seenByTutelary is stored through the same F and r calls as the Integer fields, with a null
     * value going through G or C.
     */
    @Override
    public void realmSet$seenByTutelary(Long value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.seenByTutelaryIndex, row.N(), true);
            } else {
                row.g()
                        .F(this.columnInfo.seenByTutelaryIndex, row.N(), value, true);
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

    /**
     * teacher is read through H and cast to String, like the other String fields, so a null cell
     * comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$teacher() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.teacherIndex);
    }

    @Override
    public void realmSet$teacher(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.teacherIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.teacherIndex, row.N(), value, true);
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

    /**
     * date is a Long in an INTEGER column. The getter returns null only when t() reports the cell
     * as null.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$date() {
        this.proxyState.e.g();
        if (this.proxyState.c.t(columnInfo.dateIndex)) {
            return null;
        }
        return (long) this.proxyState.c.o(columnInfo.dateIndex);
    }

    /**
     * Writes date with F on the table path or r on the row path. Null goes through G or C, leaving
     * no sentinel number in the cell.
     */
    @Override
    public void realmSet$date(Long value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.dateIndex, row.N(), true);
            } else {
                row.g().F(this.columnInfo.dateIndex, row.N(), value, true);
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

    /**
     * creatingTime has the same read shape as date: a null check through t(), then o() cast to
     * long.
     */
    @SuppressWarnings("cast")
    @Override
    public Long realmGet$creatingTime() {
        this.proxyState.e.g();
        if (this.proxyState.c.t(columnInfo.creatingTimeIndex)) {
            return null;
        }
        return (long) this.proxyState.c.o(columnInfo.creatingTimeIndex);
    }

    /**
     * Same write paths as realmSet$date, against creatingTimeIndex.
     */
    @Override
    public void realmSet$creatingTime(Long value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.creatingTimeIndex, row.N(), true);
            } else {
                row.g().F(this.columnInfo.creatingTimeIndex, row.N(), value, true);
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

    /**
     * profileId is an ordinary STRING column, read with the same H call and String cast as the
     * other text fields.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$profileId() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.profileIdIndex);
    }

    @Override
    public void realmSet$profileId(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.profileIdIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.profileIdIndex, row.N(), value, true);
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

    /**
     * Boolean getter: after the t() null test the column is read through m instead of o, and the
     * value is cast to boolean before boxing.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$readByUser() {
        this.proxyState.e.g();
        if (this.proxyState.c.t(columnInfo.readByUserIndex)) {
            return null;
        }
        return (boolean) this.proxyState.c.m(columnInfo.readByUserIndex);
    }

    /**
     * Writes readByUser with D on the table path and h on the row path, the only use of those
     * calls in this class. Null uses G or C as for every other type.
     */
    @Override
    public void realmSet$readByUser(Boolean value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.readByUserIndex, row.N(), true);
            } else {
                row.g().D(this.columnInfo.readByUserIndex, row.N(), value, true);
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

    /**
     * groupUid reads like the other String fields, with no null check before the cast.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$groupUid() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.groupUidIndex);
    }

    @Override
    public void realmSet$groupUid(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.groupUidIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.groupUidIndex, row.N(), value, true);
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

    /**
     * educationTypeDisplayName reads through H and is cast to String, like the other text columns.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$educationTypeDisplayName() {
        this.proxyState.e.g();
        return (java.lang.String) this.proxyState.c.H(columnInfo.educationTypeDisplayNameIndex);
    }

    @Override
    public void realmSet$educationTypeDisplayName(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.educationTypeDisplayNameIndex, row.N(), true);
            } else {
                row.g().H(this.columnInfo.educationTypeDisplayNameIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.educationTypeDisplayNameIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.educationTypeDisplayNameIndex, value);
        }
    }

    /**
     * Integer getter with the same null test and int cast as numberValue. A null sort index stays
     * null rather than 0.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$educationTypeSortIndex() {
        this.proxyState.e.g();
        if (this.proxyState.c.t(columnInfo.educationTypeSortIndexIndex)) {
            return null;
        }
        return (int) this.proxyState.c.o(columnInfo.educationTypeSortIndexIndex);
    }

    /**
     * Same F and r writers as realmSet$numberValue, against educationTypeSortIndexIndex.
     */
    @Override
    public void realmSet$educationTypeSortIndex(Integer value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.educationTypeSortIndexIndex, row.N(), true);
            } else {
                row.g()
                        .F(this.columnInfo.educationTypeSortIndexIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.educationTypeSortIndexIndex);
        } else {
            this.proxyState.c.r(this.columnInfo.educationTypeSortIndexIndex, value);
        }
    }

    /**
     * sortIndex is the last of the three Integer fields and follows the same read path as
     * numberValue.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$sortIndex() {
        this.proxyState.e.g();
        if (this.proxyState.c.t(columnInfo.sortIndexIndex)) {
            return null;
        }
        return (int) this.proxyState.c.o(columnInfo.sortIndexIndex);
    }

    /**
     * Last setter in schema order. Its two write paths match the other Integer setters exactly.
     */
    @Override
    public void realmSet$sortIndex(Integer value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.g().G(this.columnInfo.sortIndexIndex, row.N(), true);
            } else {
                row.g().F(this.columnInfo.sortIndexIndex, row.N(), value, true);
            }
            return;
        }

        this.proxyState.e.g();
        if (value == null) {
            this.proxyState.c.C(this.columnInfo.sortIndexIndex);
        } else {
            this.proxyState.c.r(this.columnInfo.sortIndexIndex, value);
        }
    }

    /**
     * Built once when the class is initialised, by calling createExpectedObjectSchemaInfo, and
     * then shared by every caller.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 28 here equals the number of properties added below. The class name must match the
        // one the column-info constructor looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EvaluationRealm", false, 28, 0);
        // realmUid is the only property registered with the flags true, false, true. It is also
        // the column copyOrUpdate searches, and the one whose proxy setter refuses writes.
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        // Every other property is registered with all three flags false. Each one takes the type
        // that matches its Java field: String becomes STRING, Integer and Long become INTEGER, and
        // Boolean becomes BOOLEAN.
        builder.b("", "uid", RealmFieldType.STRING, false, false, false);
        builder.b("", "form", RealmFieldType.STRING, false, false, false);
        builder.b("", "typeName", RealmFieldType.STRING, false, false, false);
        builder.b("", "typeDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "formTypeName", RealmFieldType.STRING, false, false, false);
        builder.b("", "formTypeDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "subjectName", RealmFieldType.STRING, false, false, false);
        builder.b("", "subjectCategoryUid", RealmFieldType.STRING, false, false, false);
        builder.b("", "subjectCategoryDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "subjectCategoryName", RealmFieldType.STRING, false, false, false);
        builder.b("", "theme", RealmFieldType.STRING, false, false, false);
        builder.b("", "modeName", RealmFieldType.STRING, false, false, false);
        builder.b("", "modeDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "weight", RealmFieldType.STRING, false, false, false);
        builder.b("", "value", RealmFieldType.STRING, false, false, false);
        builder.b("", "shortValue", RealmFieldType.STRING, false, false, false);
        builder.b("", "numberValue", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "seenByTutelary", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "teacher", RealmFieldType.STRING, false, false, false);
        builder.b("", "date", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "creatingTime", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        builder.b("", "readByUser", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "groupUid", RealmFieldType.STRING, false, false, false);
        builder.b("", "educationTypeDisplayName", RealmFieldType.STRING, false, false, false);
        builder.b("", "educationTypeSortIndex", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "sortIndex", RealmFieldType.INTEGER, false, false, false);
        return builder.d();
    }

    /**
     * Returns a managed EvaluationRealm for object. If object is already a live proxy of this
     * realm it comes back as is. Otherwise an existing row with the same realmUid is rewritten
     * when update is true, or a new row is inserted.
     */
    public static EvaluationRealm copyOrUpdate(Realm realm, EvaluationRealmColumnInfo columnInfo, EvaluationRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a non-frozen proxy can be returned unchanged. A plain EvaluationRealm, or a frozen
        // proxy, always goes on to the cache check and to copy or update.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose proxyState has no realm in e skips both realm checks and is treated
            // like a plain object.
            if (proxy.b().e != null) {
                final BaseRealm otherRealm = proxy.b().e;
                // If the r values of the two realms differ, the call fails with
                // IllegalArgumentException before anything is cached or written.
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // When both realms hold the same path string at s.c, the object is returned as is.
                // The cache is not consulted and the update flag has no effect.
                if (otherRealm.s.c.equals(realm.s.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.ObjectContext objectContext = (BaseRealm.ObjectContext) BaseRealm.z.get();
        // A source already handled in this pass returns its proxy, so the same object reached
        // twice yields one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EvaluationRealm) cachedRealmObject;
        }

        EvaluationRealm realmObject = null;
        boolean canUpdate = update;
        // When update is false, no lookup is made and copy inserts a new row even if one with the
        // same realmUid exists.
        if (canUpdate) {
            Table table = realm.A.h(EvaluationRealm.class);
            long pkColumnIndex = columnInfo.realmUidIndex;
            // The row is looked up by the source's realmUid in the realmUidIndex column, through
            // table.h.
            long rowIndex = table.h(pkColumnIndex, object.realmGet$realmUid());
            // A result of -1 means no row has that key. canUpdate becomes false, and copy is
            // called below while still receiving the caller's original update flag.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.s(rowIndex);
                    List<String> excludeFields = Collections.<String> emptyList();
                    // The five context slots are filled just before the constructor, the same
                    // slots a() reads through BaseRealm.z.get(). The row found above goes in b, d
                    // is false and the exclude list is empty.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new io.realm.hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy();
                    // The managed proxy is cached under the source object before update writes any
                    // column, so the entry exists even if update fails.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Because this is in finally, objectContext.a() runs even when fetching the
                    // row or constructing the proxy throws.
                    objectContext.a();
                }
            }
        }
        // Example: with update true and a row holding the same realmUid, update rewrites that row
        // and returns the proxy made above. With update false, or with no such row, copy inserts a
        // new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    private static EvaluationRealm copy(Realm realm, EvaluationRealmColumnInfo columnInfo, EvaluationRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check is repeated, so a source already mapped in this pass returns its
        // existing proxy and no second row is built.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EvaluationRealm) cachedRealmObject;
        }
        Table table = realm.A.h(EvaluationRealm.class);
        // The builder targets the EvaluationRealm table and carries the caller's import flags.
        // Values are handed to it column by column, and the row is obtained from X() once all 28
        // are set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.T(columnInfo.realmUidIndex, newObject.realmGet$realmUid());
        // Each builder call matches the field's boxed type: T for String, h for Integer, z for
        // Long and d for Boolean. A new field must use the call for its own type.
        builder.T(columnInfo.uidIndex, newObject.realmGet$uid());
        builder.T(columnInfo.formIndex, newObject.realmGet$form());
        builder.T(columnInfo.typeNameIndex, newObject.realmGet$typeName());
        builder.T(columnInfo.typeDescriptionIndex, newObject.realmGet$typeDescription());
        builder.T(columnInfo.formTypeNameIndex, newObject.realmGet$formTypeName());
        builder.T(columnInfo.formTypeDescriptionIndex, newObject.realmGet$formTypeDescription());
        builder.T(columnInfo.subjectNameIndex, newObject.realmGet$subjectName());
        builder.T(columnInfo.subjectCategoryUidIndex, newObject.realmGet$subjectCategoryUid());
        builder.T(columnInfo.subjectCategoryDescriptionIndex, newObject.realmGet$subjectCategoryDescription());
        builder.T(columnInfo.subjectCategoryNameIndex, newObject.realmGet$subjectCategoryName());
        builder.T(columnInfo.themeIndex, newObject.realmGet$theme());
        builder.T(columnInfo.modeNameIndex, newObject.realmGet$modeName());
        builder.T(columnInfo.modeDescriptionIndex, newObject.realmGet$modeDescription());
        builder.T(columnInfo.weightIndex, newObject.realmGet$weight());
        builder.T(columnInfo.valueIndex, newObject.realmGet$value());
        builder.T(columnInfo.shortValueIndex, newObject.realmGet$shortValue());
        // numberValue is an Integer and goes through h, like the two sort-index fields further
        // down. seenByTutelary, date and creatingTime are Long and use z.
        builder.h(columnInfo.numberValueIndex, newObject.realmGet$numberValue());
        builder.z(columnInfo.seenByTutelaryIndex, newObject.realmGet$seenByTutelary());
        builder.T(columnInfo.teacherIndex, newObject.realmGet$teacher());
        builder.z(columnInfo.dateIndex, newObject.realmGet$date());
        builder.z(columnInfo.creatingTimeIndex, newObject.realmGet$creatingTime());
        builder.T(columnInfo.profileIdIndex, newObject.realmGet$profileId());
        // readByUser is the only field handed to d, matching its BOOLEAN column.
        builder.d(columnInfo.readByUserIndex, newObject.realmGet$readByUser());
        builder.T(columnInfo.groupUidIndex, newObject.realmGet$groupUid());
        builder.T(columnInfo.educationTypeDisplayNameIndex, newObject.realmGet$educationTypeDisplayName());
        builder.h(columnInfo.educationTypeSortIndexIndex, newObject.realmGet$educationTypeSortIndex());
        builder.h(columnInfo.sortIndexIndex, newObject.realmGet$sortIndex());

        // X() returns the UncheckedRow that the new proxy is bound to through the context below.
        UncheckedRow row = builder.X();
        BaseRealm.ObjectContext objectContext = (BaseRealm.ObjectContext) BaseRealm.z.get();
        RealmSchema realmSchema = realm.A;
        // realmSchema.a() is called before realmSchema.g is read. The ColumnInfo put in the
        // context comes from that schema, not from the columnInfo argument used to address the
        // builder above.
        realmSchema.a();
        ColumnInfo columnInfo_ = realmSchema.g.a(EvaluationRealm.class);
        List<String> excludeFields = Collections.<String> emptyList();
        objectContext.a = realm;
        objectContext.b = row;
        objectContext.c = columnInfo_;
        objectContext.d = false;
        objectContext.e = excludeFields;
        // The proxy is constructed only after all five context slots hold this realm, the new row
        // and the schema's column info, then objectContext.a() is called on the context.
        io.realm.hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy realmObjectCopy = new io.realm.hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy();
        objectContext.a();
        // Caching the new proxy under the source means a later copyOrUpdate for the same source in
        // this pass returns this proxy instead of inserting again.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Rewrites the row behind realmObject with every value from newObject, and returns realmObject
     * itself rather than a new proxy.
     */
    private static EvaluationRealm update(Realm realm, EvaluationRealmColumnInfo columnInfo, EvaluationRealm realmObject, EvaluationRealm newObject, Set<ImportFlag> flags) {
        Table table = realm.A.h(EvaluationRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All 28 columns are set again, realmUid included, from newObject. The existing row's
        // values are not read first, so a null in newObject is written as null.
        builder.T(columnInfo.realmUidIndex, newObject.realmGet$realmUid());
        builder.T(columnInfo.uidIndex, newObject.realmGet$uid());
        builder.T(columnInfo.formIndex, newObject.realmGet$form());
        builder.T(columnInfo.typeNameIndex, newObject.realmGet$typeName());
        builder.T(columnInfo.typeDescriptionIndex, newObject.realmGet$typeDescription());
        builder.T(columnInfo.formTypeNameIndex, newObject.realmGet$formTypeName());
        builder.T(columnInfo.formTypeDescriptionIndex, newObject.realmGet$formTypeDescription());
        builder.T(columnInfo.subjectNameIndex, newObject.realmGet$subjectName());
        builder.T(columnInfo.subjectCategoryUidIndex, newObject.realmGet$subjectCategoryUid());
        builder.T(columnInfo.subjectCategoryDescriptionIndex, newObject.realmGet$subjectCategoryDescription());
        builder.T(columnInfo.subjectCategoryNameIndex, newObject.realmGet$subjectCategoryName());
        builder.T(columnInfo.themeIndex, newObject.realmGet$theme());
        builder.T(columnInfo.modeNameIndex, newObject.realmGet$modeName());
        builder.T(columnInfo.modeDescriptionIndex, newObject.realmGet$modeDescription());
        builder.T(columnInfo.weightIndex, newObject.realmGet$weight());
        builder.T(columnInfo.valueIndex, newObject.realmGet$value());
        builder.T(columnInfo.shortValueIndex, newObject.realmGet$shortValue());
        builder.h(columnInfo.numberValueIndex, newObject.realmGet$numberValue());
        builder.z(columnInfo.seenByTutelaryIndex, newObject.realmGet$seenByTutelary());
        builder.T(columnInfo.teacherIndex, newObject.realmGet$teacher());
        builder.z(columnInfo.dateIndex, newObject.realmGet$date());
        builder.z(columnInfo.creatingTimeIndex, newObject.realmGet$creatingTime());
        builder.T(columnInfo.profileIdIndex, newObject.realmGet$profileId());
        builder.d(columnInfo.readByUserIndex, newObject.realmGet$readByUser());
        builder.T(columnInfo.groupUidIndex, newObject.realmGet$groupUid());
        builder.T(columnInfo.educationTypeDisplayNameIndex, newObject.realmGet$educationTypeDisplayName());
        builder.h(columnInfo.educationTypeSortIndexIndex, newObject.realmGet$educationTypeSortIndex());
        builder.h(columnInfo.sortIndexIndex, newObject.realmGet$sortIndex());
        // The builder is finished with Y() rather than X(). No row is returned here, and the proxy
        // built in copyOrUpdate for the matched row is handed back.
        builder.Y();
        return realmObject;
    }

    /**
     * Copies a managed row into a plain EvaluationRealm. It returns null when currentDepth exceeds
     * maxDepth, and the cache ties each managed object to one plain copy.
     */
    public static EvaluationRealm createDetachedCopy(EvaluationRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. The schema
        // has no link fields, so depth matters only for the cache rule below.
        if (currentDepth <= maxDepth) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            EvaluationRealm unmanagedObject;
            // On the first visit a new plain EvaluationRealm is created and cached together with
            // the depth at which it was reached.
            if (cachedObject == null) {
                unmanagedObject = new EvaluationRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse the cached copy unless this visit is shallower than the cached one.
                if (currentDepth >= cachedObject.a) {
                    return (EvaluationRealm) cachedObject.b;
                }
                // Example: an object cached at depth 2 and now reached at depth 1 reuses the same
                // plain object, has its recorded depth lowered to 1, and gets all fields copied
                // again. Reached again at depth 2 or 3, it is returned as is.
                unmanagedObject = (EvaluationRealm) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e;
            // Each value is read through this proxy's getter and written through the plain
            // object's setter, in schema order. A new field needs a line here, or detached copies
            // leave it at its default.
            unmanagedObject.realmSet$realmUid(realmObject.realmGet$realmUid());
            unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
            unmanagedObject.realmSet$form(realmObject.realmGet$form());
            unmanagedObject.realmSet$typeName(realmObject.realmGet$typeName());
            unmanagedObject.realmSet$typeDescription(realmObject.realmGet$typeDescription());
            unmanagedObject.realmSet$formTypeName(realmObject.realmGet$formTypeName());
            unmanagedObject.realmSet$formTypeDescription(realmObject.realmGet$formTypeDescription());
            unmanagedObject.realmSet$subjectName(realmObject.realmGet$subjectName());
            unmanagedObject.realmSet$subjectCategoryUid(realmObject.realmGet$subjectCategoryUid());
            unmanagedObject.realmSet$subjectCategoryDescription(realmObject.realmGet$subjectCategoryDescription());
            unmanagedObject.realmSet$subjectCategoryName(realmObject.realmGet$subjectCategoryName());
            unmanagedObject.realmSet$theme(realmObject.realmGet$theme());
            unmanagedObject.realmSet$modeName(realmObject.realmGet$modeName());
            unmanagedObject.realmSet$modeDescription(realmObject.realmGet$modeDescription());
            unmanagedObject.realmSet$weight(realmObject.realmGet$weight());
            unmanagedObject.realmSet$value(realmObject.realmGet$value());
            unmanagedObject.realmSet$shortValue(realmObject.realmGet$shortValue());
            unmanagedObject.realmSet$numberValue(realmObject.realmGet$numberValue());
            unmanagedObject.realmSet$seenByTutelary(realmObject.realmGet$seenByTutelary());
            unmanagedObject.realmSet$teacher(realmObject.realmGet$teacher());
            unmanagedObject.realmSet$date(realmObject.realmGet$date());
            unmanagedObject.realmSet$creatingTime(realmObject.realmGet$creatingTime());
            unmanagedObject.realmSet$profileId(realmObject.realmGet$profileId());
            unmanagedObject.realmSet$readByUser(realmObject.realmGet$readByUser());
            unmanagedObject.realmSet$groupUid(realmObject.realmGet$groupUid());
            unmanagedObject.realmSet$educationTypeDisplayName(realmObject.realmGet$educationTypeDisplayName());
            unmanagedObject.realmSet$educationTypeSortIndex(realmObject.realmGet$educationTypeSortIndex());
            unmanagedObject.realmSet$sortIndex(realmObject.realmGet$sortIndex());
            return unmanagedObject;
        }
        // A null return means the depth limit was passed, not that the source was empty.
        return null;
    }

    @Override
    public String toString() {
        // An invalid proxy is reported without reading any column, because every getter goes
        // through the realm and row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = android.support.v4.media.c_2.o("EvaluationRealm = proxy[", "{realmUid:");
        // realmUid is appended without a null check. StringBuilder.append(String) writes null for
        // a null String, so the output matches the other fields.
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        // Every other field calls its getter twice, once to test for null and once to append, so
        // each field costs two reads of the row.
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{form:");
        stringBuilder.append(realmGet$form() != null ? realmGet$form() : "null");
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
        stringBuilder.append("{formTypeName:");
        stringBuilder.append(realmGet$formTypeName() != null ? realmGet$formTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formTypeDescription:");
        stringBuilder.append(realmGet$formTypeDescription() != null ? realmGet$formTypeDescription() : "null");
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
        stringBuilder.append("{subjectCategoryDescription:");
        stringBuilder.append(realmGet$subjectCategoryDescription() != null ? realmGet$subjectCategoryDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subjectCategoryName:");
        stringBuilder.append(realmGet$subjectCategoryName() != null ? realmGet$subjectCategoryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theme:");
        stringBuilder.append(realmGet$theme() != null ? realmGet$theme() : "null");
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
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortValue:");
        stringBuilder.append(realmGet$shortValue() != null ? realmGet$shortValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberValue:");
        stringBuilder.append(realmGet$numberValue() != null ? realmGet$numberValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seenByTutelary:");
        stringBuilder.append(realmGet$seenByTutelary() != null ? realmGet$seenByTutelary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teacher:");
        stringBuilder.append(realmGet$teacher() != null ? realmGet$teacher() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatingTime:");
        stringBuilder.append(realmGet$creatingTime() != null ? realmGet$creatingTime() : "null");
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
        stringBuilder.append(",");
        stringBuilder.append("{educationTypeDisplayName:");
        stringBuilder.append(realmGet$educationTypeDisplayName() != null ? realmGet$educationTypeDisplayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{educationTypeSortIndex:");
        stringBuilder.append(realmGet$educationTypeSortIndex() != null ? realmGet$educationTypeSortIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortIndex:");
        stringBuilder.append(realmGet$sortIndex() != null ? realmGet$sortIndex() : "null");
        stringBuilder.append("}");
        // A closing bracket follows the last field with no trailing comma, so the text ends like
        // ...,{sortIndex:3}].
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built only from values equals also compares: the path at s.c, the table name
        // from q() and the row number from N(). Proxies that are equal therefore always hash
        // alike.
        String realmName = proxyState.e.s.c;
        String tableName = proxyState.c.g().q();
        long rowIndex = proxyState.c.N();

        // Example: with both names null and row 5, the steps give 31*17 = 527, then 31*527 =
        // 16337, then 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This step folds the 64-bit row number into 32 bits. For row 4294967299 (2^32 + 3), the
        // shift gives 1, the XOR gives 4294967298, and the int cast leaves 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() test means only proxies of this exact class can be equal. A plain
        // EvaluationRealm with the same values never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy aEvaluationRealm = (hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy)o;

        BaseRealm otherRealm = aEvaluationRealm.proxyState.e;
        String path = proxyState.e.s.c;
        String otherPath = otherRealm.s.c;
        // Paths are compared null-safely: two null paths count as a match, and a single null path
        // counts as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The W() results of both realms must match before any version or row is compared.
        if (proxyState.e.W() != otherRealm.W()) return false;

        // Proxies with the same path and row are still unequal if the two realms' u.getVersionID()
        // values differ. hashCode leaves this out, which is allowed because unequal objects may
        // share a hash.
        if (!proxyState.e.u.getVersionID().equals(otherRealm.u.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.g().q();
        String otherTableName = aEvaluationRealm.proxyState.c.g().q();
        // Table names from q() are compared with the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row number from N() is compared last. Once path, flags, version and table all agree,
        // equal row numbers make the proxies equal.
        if (proxyState.c.N() != aEvaluationRealm.proxyState.c.N()) return false;

        return true;
    }
}
