/*
 * Binds a HomeworkSolutionAttachmentRealm to one row of a database table, so that each of its ten
 * string properties is read from and written to that row instead of plain Java fields. The nested
 * column-info class holds the column index of every property. a() takes that column info, together
 * with the realm, the row and two flags, from the thread's BaseRealm object context, so the
 * context must be filled before a proxy is bound. copyOrUpdate turns a plain or foreign object
 * into a bound proxy: it either reuses the row whose realmUid matches or builds a new row, and it
 * records each result in the caller's cache. equals and hashCode identify a proxy by its realm,
 * table and row, not by its field values.
 */
package io.realm;

import realmcore.ColumnInfo;
import realmcore.Row;

import hu.obroria.ellenorzo.data.local.homework.HomeworkSolutionAttachmentRealm;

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
 * Extends the model class, so callers can hold it as a HomeworkSolutionAttachmentRealm while every
 * accessor goes through proxyState and columnInfo.
 */
@SuppressWarnings("all")
public class hu_obroria_ellenorzo_data_local_homework_HomeworkSolutionAttachmentRealmRealmProxy extends HomeworkSolutionAttachmentRealm
    implements RealmObjectProxy {

    /**
     * Maps each property to its column index in the "HomeworkSolutionAttachmentRealm" object
     * schema; the ten long fields are filled once in the constructor and then read by every
     * accessor and by copyOrUpdate.
     */
    public static final class HomeworkSolutionAttachmentRealmColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; copyOrUpdate searches this column to choose between
         * overwriting a row and inserting one.
         */
        public long realmUidIndex;
        public long idIndex;
        public long uidIndex;
        public long uploaderStudentIdIndex;
        public long uploaderEmployeeIdIndex;
        public long submittedHomeworkIdIndex;
        public long nameIndex;
        public long fileNameIndex;
        public long extensionIndex;
        public long profileIdIndex;

        public HomeworkSolutionAttachmentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 10 matches the ten index assignments below and the ten properties in
            // createExpectedObjectSchemaInfo; all three have to stay in step when a property is
            // added.
            super(10, true);
            // Every index below comes from this one object schema, and each call passes the
            // property name twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("HomeworkSolutionAttachmentRealm");
            this.realmUidIndex = a("realmUid", "realmUid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.uidIndex = a("uid", "uid", objectSchemaInfo);
            this.uploaderStudentIdIndex = a("uploaderStudentId", "uploaderStudentId", objectSchemaInfo);
            this.uploaderEmployeeIdIndex = a("uploaderEmployeeId", "uploaderEmployeeId", objectSchemaInfo);
            this.submittedHomeworkIdIndex = a("submittedHomeworkId", "submittedHomeworkId", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.fileNameIndex = a("fileName", "fileName", objectSchemaInfo);
            this.extensionIndex = a("extension", "extension", objectSchemaInfo);
            this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
        }

        /**
         * Copies all ten indexes from src to dst and leaves src unchanged; both arguments are cast
         * to this class, so any other ColumnInfo subtype throws ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomeworkSolutionAttachmentRealmColumnInfo src = (HomeworkSolutionAttachmentRealmColumnInfo) rawSrc;
            final HomeworkSolutionAttachmentRealmColumnInfo dst = (HomeworkSolutionAttachmentRealmColumnInfo) rawDst;
            dst.realmUidIndex = src.realmUidIndex;
            dst.idIndex = src.idIndex;
            dst.uidIndex = src.uidIndex;
            dst.uploaderStudentIdIndex = src.uploaderStudentIdIndex;
            dst.uploaderEmployeeIdIndex = src.uploaderEmployeeIdIndex;
            dst.submittedHomeworkIdIndex = src.submittedHomeworkIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.fileNameIndex = src.fileNameIndex;
            dst.extensionIndex = src.extensionIndex;
            dst.profileIdIndex = src.profileIdIndex;
        }
    }

    /**
     * Built once when the class is initialised; it describes the table layout this proxy expects,
     * with one STRING entry per property.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until a() runs; every getter and setter dereferences it, so a() must have bound the
     * proxy before any accessor is called.
     */
    public HomeworkSolutionAttachmentRealmColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the underConstruction and acceptDefaultValue flags; b() hands
     * it out to other code such as copyOrUpdate.
     */
    public ProxyState<HomeworkSolutionAttachmentRealm> proxyState;

    public hu_obroria_ellenorzo_data_local_homework_HomeworkSolutionAttachmentRealmRealmProxy() {
        proxyState.d();
    }

    /**
     * Binds the proxy on the first call by copying the realm, row, column info and both flags from
     * the current thread's object context; later calls return at once, so the first binding stays
     * even if the context has changed since.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeworkSolutionAttachmentRealmColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<HomeworkSolutionAttachmentRealm>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Each getter calls g() on the owning realm before reading, then casts the row value at this
     * property's column to String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$realmUid() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.realmUidIndex);
    }

    /**
     * realmUid is the primary key. Once construction is over, any call throws the exception that
     * c_2.h builds from the message below. During construction the call returns without writing,
     * so this setter never stores the key; copyOrUpdate passes the key to its OsObjectBuilder
     * instead.
     */
    @Override
    public void realmSet$realmUid(String value) {
        if (!proxyState.underConstruction) {
            throw android.support.v4.media.c_2.h(proxyState.realm, "Primary key field 'realmUid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.idIndex);
    }

    /**
     * Works in two modes. While underConstruction, the value goes through the row's table only
     * when acceptDefaultValue is set. After construction, the realm's g() runs first, and then
     * null goes to C and a string goes to f on the row.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // copyOrUpdate sets acceptDefaultValue to false for every proxy it creates, so during
            // those constructions this early return throws the value away.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                // Null and non-null values need separate table calls, G and H; both take the
                // column index, the row's N() value and true.
                row.g().G(columnInfo.idIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.idIndex, row.N(), value, true);
            }
            return;
        }

        // Outside construction, the write goes straight to the bound row, after the same g() call
        // the getters make.
        proxyState.realm.g();
        if (value == null) {
            proxyState.row.C(columnInfo.idIndex);
        } else {
            proxyState.row.f(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uid() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.uidIndex);
    }

    /**
     * Follows realmSet$id step for step with uidIndex; the setters below repeat the same pattern,
     * and only the column index changes.
     */
    @Override
    public void realmSet$uid(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.g().G(columnInfo.uidIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.uidIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.realm.g();
        if (value == null) {
            proxyState.row.C(columnInfo.uidIndex);
        } else {
            proxyState.row.f(columnInfo.uidIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uploaderStudentId() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.uploaderStudentIdIndex);
    }

    @Override
    public void realmSet$uploaderStudentId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.g().G(columnInfo.uploaderStudentIdIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.uploaderStudentIdIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.realm.g();
        if (value == null) {
            proxyState.row.C(columnInfo.uploaderStudentIdIndex);
        } else {
            proxyState.row.f(columnInfo.uploaderStudentIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uploaderEmployeeId() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.uploaderEmployeeIdIndex);
    }

    @Override
    public void realmSet$uploaderEmployeeId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.g().G(columnInfo.uploaderEmployeeIdIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.uploaderEmployeeIdIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.realm.g();
        if (value == null) {
            proxyState.row.C(columnInfo.uploaderEmployeeIdIndex);
        } else {
            proxyState.row.f(columnInfo.uploaderEmployeeIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$submittedHomeworkId() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.submittedHomeworkIdIndex);
    }

    @Override
    public void realmSet$submittedHomeworkId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.g().G(columnInfo.submittedHomeworkIdIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.submittedHomeworkIdIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.realm.g();
        if (value == null) {
            proxyState.row.C(columnInfo.submittedHomeworkIdIndex);
        } else {
            proxyState.row.f(columnInfo.submittedHomeworkIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.g().G(columnInfo.nameIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.nameIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.realm.g();
        if (value == null) {
            proxyState.row.C(columnInfo.nameIndex);
        } else {
            proxyState.row.f(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fileName() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.fileNameIndex);
    }

    @Override
    public void realmSet$fileName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.g().G(columnInfo.fileNameIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.fileNameIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.realm.g();
        if (value == null) {
            proxyState.row.C(columnInfo.fileNameIndex);
        } else {
            proxyState.row.f(columnInfo.fileNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$extension() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.extensionIndex);
    }

    @Override
    public void realmSet$extension(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.g().G(columnInfo.extensionIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.extensionIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.realm.g();
        if (value == null) {
            proxyState.row.C(columnInfo.extensionIndex);
        } else {
            proxyState.row.f(columnInfo.extensionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileId() {
        proxyState.realm.g();
        return (java.lang.String) proxyState.row.H(columnInfo.profileIdIndex);
    }

    @Override
    public void realmSet$profileId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.g().G(columnInfo.profileIdIndex, row.N(), true);
            } else {
                row.g().H(columnInfo.profileIdIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.realm.g();
        if (value == null) {
            proxyState.row.C(columnInfo.profileIdIndex);
        } else {
            proxyState.row.f(columnInfo.profileIdIndex, value);
        }
    }

    /**
     * Properties are added in the same order as the indexes in the column-info constructor, and
     * the 10 given to the builder is their count. realmUid is the only property added with the
     * flags true, false, true, and it is the column copyOrUpdate searches as the primary key; the
     * other nine pass false three times.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HomeworkSolutionAttachmentRealm", false, 10, 0);
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "uid", RealmFieldType.STRING, false, false, false);
        builder.b("", "uploaderStudentId", RealmFieldType.STRING, false, false, false);
        builder.b("", "uploaderEmployeeId", RealmFieldType.STRING, false, false, false);
        builder.b("", "submittedHomeworkId", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "fileName", RealmFieldType.STRING, false, false, false);
        builder.b("", "extension", RealmFieldType.STRING, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Returns a proxy bound to a row of realm that holds object's values. The outcomes are checked
     * in this order: object itself, when it is already a live proxy of a realm with the same s.c;
     * a proxy cached earlier for object; the existing row overwritten, when update is true and a
     * row has the same realmUid; otherwise a new row. Example: update is true but no row has
     * realmUid "a1", so h returns NO_MATCH, update becomes false and a new row is built.
     */
    public static HomeworkSolutionAttachmentRealm copyOrUpdate(Realm realm, HomeworkSolutionAttachmentRealmColumnInfo columnInfo, HomeworkSolutionAttachmentRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies and plain objects skip both checks below and fall through to the copy
        // path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy p = (RealmObjectProxy) object;
            if (p.b().realm != null) {
                final BaseRealm otherRealm = p.b().realm;
                // A live proxy whose realm runs on another thread is refused before any lookup or
                // write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // An equal s.c string means the object already lives in this realm, so it is
                // returned as it is and nothing is written.
                if (otherRealm.s.c.equals(realm.s.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it, so passing the same object
        // again with the same cache returns the first proxy instead of building a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeworkSolutionAttachmentRealm) cachedRealmObject;
        }

        HomeworkSolutionAttachmentRealm realmObject = null;
        if (update) {
            Table table = realm.schema.h(HomeworkSolutionAttachmentRealm.class);
            long pkColumnIndex = columnInfo.realmUidIndex;
            // Searches the realmUid column for the source's key; a miss turns the update into an
            // insert through the else branch below.
            long rowIndex = table.h(pkColumnIndex, object.realmGet$realmUid());
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // The thread's object context is filled before the proxy is constructed,
                    // because the proxy's a() binds from that context; acceptDefaultValue false
                    // makes setter calls made during construction discard their values.
                    objectContext.realm = realm;
                    objectContext.row = table.s(rowIndex);
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.<String>emptyList();
                    realmObject = new hu_obroria_ellenorzo_data_local_homework_HomeworkSolutionAttachmentRealmRealmProxy();
                    // Cached before the row is overwritten, so the mapping exists even if the
                    // builder below throws.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs in finally, so objectContext.a() is reached whether or not the proxy
                    // constructor throws.
                    objectContext.a();
                }
            }
        }

        if (update) {
            // Overwrite the existing row that matched the primary key
            Table table = realm.schema.h(HomeworkSolutionAttachmentRealm.class);
            // All ten values, including the unchanged key, go into one builder, which is finished
            // with Y(); the insert path instead calls X() and keeps the row it returns.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.T(columnInfo.realmUidIndex, object.realmGet$realmUid());
            builder.T(columnInfo.idIndex, object.realmGet$id());
            builder.T(columnInfo.uidIndex, object.realmGet$uid());
            builder.T(columnInfo.uploaderStudentIdIndex, object.realmGet$uploaderStudentId());
            builder.T(columnInfo.uploaderEmployeeIdIndex, object.realmGet$uploaderEmployeeId());
            builder.T(columnInfo.submittedHomeworkIdIndex, object.realmGet$submittedHomeworkId());
            builder.T(columnInfo.nameIndex, object.realmGet$name());
            builder.T(columnInfo.fileNameIndex, object.realmGet$fileName());
            builder.T(columnInfo.extensionIndex, object.realmGet$extension());
            builder.T(columnInfo.profileIdIndex, object.realmGet$profileId());
            builder.Y();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (HomeworkSolutionAttachmentRealm) cachedCopy;
            } else {
                // Create a new row and wrap it in a fresh proxy
                Table table = realm.schema.h(HomeworkSolutionAttachmentRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.T(columnInfo.realmUidIndex, object.realmGet$realmUid());
                builder.T(columnInfo.idIndex, object.realmGet$id());
                builder.T(columnInfo.uidIndex, object.realmGet$uid());
                builder.T(columnInfo.uploaderStudentIdIndex, object.realmGet$uploaderStudentId());
                builder.T(columnInfo.uploaderEmployeeIdIndex, object.realmGet$uploaderEmployeeId());
                builder.T(columnInfo.submittedHomeworkIdIndex, object.realmGet$submittedHomeworkId());
                builder.T(columnInfo.nameIndex, object.realmGet$name());
                builder.T(columnInfo.fileNameIndex, object.realmGet$fileName());
                builder.T(columnInfo.extensionIndex, object.realmGet$extension());
                builder.T(columnInfo.profileIdIndex, object.realmGet$profileId());
                // The new row from X() is what the context carries into the proxy built next.
                UncheckedRow row = builder.X();
                BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                // schema.a() is called before schema.g is read; the column info bound here comes
                // from the schema, not from the columnInfo argument.
                schema.a();
                ColumnInfo copyColumnInfo = schema.g.a(HomeworkSolutionAttachmentRealm.class);
                copyContext.realm = realm;
                copyContext.row = row;
                copyContext.columnInfo = copyColumnInfo;
                copyContext.acceptDefaultValue = false;
                copyContext.excludeFields = Collections.<String>emptyList();
                realmObject = new hu_obroria_ellenorzo_data_local_homework_HomeworkSolutionAttachmentRealmRealmProxy();
                copyContext.a();
                // Caching the new proxy lets a later call with the same source and cache return it
                // instead of inserting again.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" without reading any column when the proxy is not valid, because
     * every getter reads the row. Otherwise each property appears as {name:value}, joined by
     * commas and closed by ]; a null id, for example, shows as {id:null}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.c_2.o("HomeworkSolutionAttachmentRealm = proxy[", "{realmUid:");
        // realmUid is appended without the null check the other fields get; StringBuilder.append
        // writes "null" for a null String anyway.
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
        stringBuilder.append("{uploaderStudentId:");
        stringBuilder.append(realmGet$uploaderStudentId() != null ? realmGet$uploaderStudentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploaderEmployeeId:");
        stringBuilder.append(realmGet$uploaderEmployeeId() != null ? realmGet$uploaderEmployeeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submittedHomeworkId:");
        stringBuilder.append(realmGet$submittedHomeworkId() != null ? realmGet$submittedHomeworkId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileName:");
        stringBuilder.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extension:");
        stringBuilder.append(realmGet$extension() != null ? realmGet$extension() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state; copyOrUpdate reads another proxy's realm through this method.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Combines the realm's s.c string, the table name from q() and the row's N() value with the
     * usual 17 and 31 scheme, where a null string counts as 0. The version that equals also
     * compares is left out, so proxies that are equal still get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.s.c;
        String tableName = proxyState.row.g().q();
        long rowIndex = proxyState.row.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into 32 bits. For 5, the high half is 0 and the result is 5.
        // For 4294967299 (2^32 + 3), the value XOR 1 is 4294967298, whose low 32 bits give 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this exact class and they agree, in order, on the
     * realm's s.c string, W(), the shared realm's version ID, the table name and the row's N()
     * value; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_homework_HomeworkSolutionAttachmentRealmRealmProxy aHomeworkSolutionAttachmentRealm = (hu_obroria_ellenorzo_data_local_homework_HomeworkSolutionAttachmentRealmRealmProxy)o;

        String path = proxyState.realm.s.c;
        String otherPath = aHomeworkSolutionAttachmentRealm.proxyState.realm.s.c;
        // Null-tolerant comparison: two nulls count as equal, and one null as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.realm.W() != aHomeworkSolutionAttachmentRealm.proxyState.realm.W()) return false;
        // Proxies on the same row but read at different versions compare unequal.
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aHomeworkSolutionAttachmentRealm.proxyState.realm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.g().q();
        String otherTableName = aHomeworkSolutionAttachmentRealm.proxyState.row.g().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row check comes last, after realm, version and table all match, because the same N()
        // value in another table or realm is a different object.
        if (proxyState.row.N() != aHomeworkSolutionAttachmentRealm.proxyState.row.N()) return false;

        return true;
    }
}
