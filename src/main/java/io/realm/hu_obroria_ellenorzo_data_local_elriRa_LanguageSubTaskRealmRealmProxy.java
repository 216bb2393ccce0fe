/*
 * Binds a LanguageSubTaskRealm object to one row of its Realm table, so every field read and write
 * goes to that row instead of to Java fields. The nested column-info class resolves each of the
 * nine property names to a column key once. The static schema describes the table the proxy
 * expects: realmUid is the required primary key and the other eight properties are nullable.
 * copyOrUpdate stores a plain object by filling the thread-local object context, constructing a
 * proxy that takes its state from that context, and then clearing it. createDetachedCopy goes the
 * other way and copies a managed row's values into a plain object.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.elriRa.LanguageSubTaskRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for {@link LanguageSubTaskRealm} that reads and writes its fields through the
 * underlying table row of the Realm it belongs to.
 */
public class hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskRealmRealmProxy
        extends LanguageSubTaskRealm
        implements RealmObjectProxy {
    /**
     * Column keys for this object's table. They are set from the thread-local context in
     * realm$injectObjectContext, and every accessor reads them.
     */
    public LanguageSubTaskRealmColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs. Its underConstruction flag decides whether a setter writes a
     * default value or a live value.
     */
    public ProxyState<LanguageSubTaskRealm> proxyState;

    /**
     * Caches the column key of each persisted field, so accessors never look a column up by name
     * on each call.
     */
    public static final class LanguageSubTaskRealmColumnInfo extends ColumnInfo {

        public long realmUidColumnIndex;
        public long idColumnIndex;
        public long titleColumnIndex;
        public long durationInMinutesColumnIndex;
        public long xeropanLessonIdColumnIndex;
        public long percentColumnIndex;
        public long timeSpentColumnIndex;
        public long submissionDateColumnIndex;
        public long profileIdColumnIndex;

        /**
         * Looks up the LanguageSubTaskRealm object schema and records the key of each of the nine
         * columns. The 9 passed to the superclass matches that count, so adding a field means
         * changing both places.
         */
        public LanguageSubTaskRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LanguageSubTaskRealm");
            this.realmUidColumnIndex = addColumnDetails("realmUid", "realmUid", objectSchemaInfo);
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColumnIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.durationInMinutesColumnIndex = addColumnDetails("durationInMinutes", "durationInMinutes", objectSchemaInfo);
            this.xeropanLessonIdColumnIndex = addColumnDetails("xeropanLessonId", "xeropanLessonId", objectSchemaInfo);
            this.percentColumnIndex = addColumnDetails("percent", "percent", objectSchemaInfo);
            this.timeSpentColumnIndex = addColumnDetails("timeSpent", "timeSpent", objectSchemaInfo);
            this.submissionDateColumnIndex = addColumnDetails("submissionDate", "submissionDate", objectSchemaInfo);
            this.profileIdColumnIndex = addColumnDetails("profileId", "profileId", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst, one field at a time. Both arguments must be of
         * this class, or the casts throw ClassCastException. A new column field must be added here
         * too, or dst keeps a stale key.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final LanguageSubTaskRealmColumnInfo srcInfo = (LanguageSubTaskRealmColumnInfo) src;
            final LanguageSubTaskRealmColumnInfo dstInfo = (LanguageSubTaskRealmColumnInfo) dst;
            dstInfo.realmUidColumnIndex = srcInfo.realmUidColumnIndex;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.titleColumnIndex = srcInfo.titleColumnIndex;
            dstInfo.durationInMinutesColumnIndex = srcInfo.durationInMinutesColumnIndex;
            dstInfo.xeropanLessonIdColumnIndex = srcInfo.xeropanLessonIdColumnIndex;
            dstInfo.percentColumnIndex = srcInfo.percentColumnIndex;
            dstInfo.timeSpentColumnIndex = srcInfo.timeSpentColumnIndex;
            dstInfo.submissionDateColumnIndex = srcInfo.submissionDateColumnIndex;
            dstInfo.profileIdColumnIndex = srcInfo.profileIdColumnIndex;
        }
    }

    /**
     * The schema this proxy expects the stored table to match. It is built once, when the class
     * loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares 9 persisted properties and 0 computed properties under the class name
        // LanguageSubTaskRealm.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LanguageSubTaskRealm", false, 9, 0);
        // The last three flags are primary key, indexed and required. realmUid is the only
        // property with primary key and required set, so every property declared below may hold
        // null.
        builder.addPersistedProperty("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        // The five numeric fields are stored as INTEGER and appear as nullable Long values in the
        // accessors below.
        builder.addPersistedProperty("", "durationInMinutes", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "xeropanLessonId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "percent", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "timeSpent", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "submissionDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "profileId", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Marks construction as finished. From here on, setters write through the row, and
     * realmSet$realmUid throws instead of returning silently.
     */
    public hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info and flags from the thread-local object context that
     * copyOrUpdate fills just before it constructs a proxy. The early return keeps a second call
     * from replacing state that is already bound to a row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The cast assumes the thread-local holds a RealmObjectContext. Its fields are used as
        // they stand, with no null check.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (LanguageSubTaskRealmColumnInfo) context.columnInfo;
        proxyState = new ProxyState<LanguageSubTaskRealm>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Checks that the realm is still usable on this thread before touching the row, then reads the
     * primary key column.
     */
    @Override
    public String realmGet$realmUid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.realmUidColumnIndex);
    }

    /**
     * The primary key can never be reassigned. During construction the call is ignored, and
     * afterwards it always throws, so a different realmUid means a different row.
     */
    @Override
    public void realmSet$realmUid(String value) {
        if (proxyState.underConstruction) {
            // The primary key is not written while the object is still under construction.
            return;
        } else {
            throw android.support.v4.media.c_2.h(proxyState.realm, "Primary key field 'realmUid' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idColumnIndex);
    }

    /**
     * Works in two modes. While the object is under construction, a value is stored only if the
     * context accepts defaults, and the trailing true writes it as a default. After construction,
     * the realm is checked first, then null clears the column and any other value stores the
     * string.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // copyOrUpdate sets acceptDefaultValue to false. So values assigned during proxy
            // construction are dropped rather than written over the row's data.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.idColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.idColumnIndex);
        } else {
            proxyState.row.setString(columnInfo.idColumnIndex, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleColumnIndex);
    }

    /**
     * Uses the same two-phase write as realmSet$id, aimed at the title column.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.titleColumnIndex);
        } else {
            proxyState.row.setString(columnInfo.titleColumnIndex, value);
        }
    }

    /**
     * isNull is checked first so that a stored null comes back as a null Long rather than as a
     * number. Callers must handle null for every integer field.
     */
    @Override
    public Long realmGet$durationInMinutes() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.durationInMinutesColumnIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.durationInMinutesColumnIndex);
    }

    /**
     * Follows the two-phase pattern of realmSet$id but writes through setLong. The Long is unboxed
     * only on the non-null branch, so null never reaches setLong.
     */
    @Override
    public void realmSet$durationInMinutes(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.durationInMinutesColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.durationInMinutesColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.durationInMinutesColumnIndex);
        } else {
            proxyState.row.setLong(columnInfo.durationInMinutesColumnIndex, value);
        }
    }

    /**
     * Returns null for an empty column, like the other Long getters.
     */
    @Override
    public Long realmGet$xeropanLessonId() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.xeropanLessonIdColumnIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.xeropanLessonIdColumnIndex);
    }

    /**
     * Uses the same two-phase write as realmSet$durationInMinutes, aimed at the xeropanLessonId
     * column.
     */
    @Override
    public void realmSet$xeropanLessonId(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.xeropanLessonIdColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.xeropanLessonIdColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.xeropanLessonIdColumnIndex);
        } else {
            proxyState.row.setLong(columnInfo.xeropanLessonIdColumnIndex, value);
        }
    }

    /**
     * Reads percent as a nullable Long. The code places no range limit on the stored number.
     */
    @Override
    public Long realmGet$percent() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.percentColumnIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.percentColumnIndex);
    }

    /**
     * Uses the same two-phase write as the other Long setters. Any long is accepted, including
     * negative values.
     */
    @Override
    public void realmSet$percent(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.percentColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.percentColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.percentColumnIndex);
        } else {
            proxyState.row.setLong(columnInfo.percentColumnIndex, value);
        }
    }

    /**
     * Reads timeSpent as a nullable Long. The code does not fix the unit.
     */
    @Override
    public Long realmGet$timeSpent() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.timeSpentColumnIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.timeSpentColumnIndex);
    }

    /**
     * Uses the same two-phase write as the other Long setters, aimed at the timeSpent column.
     */
    @Override
    public void realmSet$timeSpent(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.timeSpentColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.timeSpentColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.timeSpentColumnIndex);
        } else {
            proxyState.row.setLong(columnInfo.timeSpentColumnIndex, value);
        }
    }

    /**
     * Reads submissionDate as a plain nullable Long. It is stored as INTEGER, not as a date type.
     */
    @Override
    public Long realmGet$submissionDate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.submissionDateColumnIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.submissionDateColumnIndex);
    }

    /**
     * Uses the same two-phase write as the other Long setters, aimed at the submissionDate column.
     */
    @Override
    public void realmSet$submissionDate(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.submissionDateColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.submissionDateColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.submissionDateColumnIndex);
        } else {
            proxyState.row.setLong(columnInfo.submissionDateColumnIndex, value);
        }
    }

    /**
     * Reads profileId from its own column after the validity check.
     */
    @Override
    public String realmGet$profileId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.profileIdColumnIndex);
    }

    /**
     * Uses the same two-phase write as realmSet$id, aimed at the profileId column.
     */
    @Override
    public void realmSet$profileId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.profileIdColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profileIdColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.profileIdColumnIndex);
        } else {
            proxyState.row.setString(columnInfo.profileIdColumnIndex, value);
        }
    }

    /**
     * Exposes the realm and row behind this object. copyOrUpdate reads it to spot objects that are
     * already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same row in the same snapshot. That means
     * the same class, the same canonical Realm path (compared null-safely), the same frozen state,
     * the same version ID, the same table name and the same object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskRealmRealmProxy aLanguageSubTaskRealm = (hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskRealmRealmProxy)o;

        BaseRealm otherRealm = proxyState.realm;
        BaseRealm thisRealm = aLanguageSubTaskRealm.proxyState.realm;
        String otherRealmPath = otherRealm.configuration.canonicalPath;
        String thisRealmPath = thisRealm.configuration.canonicalPath;
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Because the version is compared, two proxies for one row held at different versions
        // compare unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aLanguageSubTaskRealm.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aLanguageSubTaskRealm.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Mixes the canonical path, table name and object key using the usual 31 multiplier. Version
     * and frozen state are left out, so objects that equals calls equal still get the same hash.
     * Example: with both strings null and key 5, 17 becomes 527, then 16337, then 16337 + (5 ^ 0)
     * = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves, so the high bits
        // still affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns a fixed placeholder for an object that is no longer valid, instead of reading its
     * row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.c_2.o("LanguageSubTaskRealm = proxy[", "{realmUid:");
        // realmUid is appended as read, with no null check. Every later field passes the literal
        // "null" when its value is absent.
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{title:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$title() != null ? realmGet$title() : "null", "}", ",",
                "{durationInMinutes:");
        android.support.v4.media.d_2.u(stringBuilder,
                realmGet$durationInMinutes() != null ? realmGet$durationInMinutes() : "null", "}", ",",
                "{xeropanLessonId:");
        android.support.v4.media.d_2.u(stringBuilder,
                realmGet$xeropanLessonId() != null ? realmGet$xeropanLessonId() : "null", "}", ",", "{percent:");
        android.support.v4.media.d_2.u(stringBuilder, realmGet$percent() != null ? realmGet$percent() : "null", "}", ",",
                "{timeSpent:");
        android.support.v4.media.d_2.u(stringBuilder, realmGet$timeSpent() != null ? realmGet$timeSpent() : "null", "}", ",",
                "{submissionDate:");
        android.support.v4.media.d_2.u(stringBuilder, realmGet$submissionDate() != null ? realmGet$submissionDate() : "null",
                "}", ",", "{profileId:");
        return androidx.fragment.app.a_2.q(stringBuilder, realmGet$profileId() != null ? realmGet$profileId() : "null", "}",
                "]");
    }

    /**
     * Stores newObject in this realm and returns the managed proxy for it. With update true, an
     * existing row whose realmUid matches is overwritten; otherwise, or when no row matches, a new
     * row is inserted. The cache maps source objects to the proxies already made in this
     * operation, so one source yields one proxy.
     */
    public static LanguageSubTaskRealm copyOrUpdate(Realm realm, LanguageSubTaskRealmColumnInfo columnInfo, LanguageSubTaskRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy is inspected first. Frozen objects fall through and are copied like plain
        // ones.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy) newObject;
            if (existingRealmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm existingRealm = existingRealmObjectProxy.realmGet$proxyState().realm;
                // An object from another thread is rejected outright, before any row is touched.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm, nothing to copy.
                if (existingRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        // This thread-local context is how realm$injectObjectContext of a newly constructed proxy
        // receives its realm, row and column info.
        ThreadLocal objectContexts = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LanguageSubTaskRealm) cachedRealmObject;
        }

        LanguageSubTaskRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(LanguageSubTaskRealm.class);
            // Looks up the primary key. A result of -1 means no row holds this realmUid, which
            // turns the update into an insert.
            long objectKey = table.findFirstString(columnInfo.realmUidColumnIndex, newObject.realmGet$realmUid());
            if (objectKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(objectKey);
                    final List<String> columnNames = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // Set to false so that values from field initializers cannot overwrite the
                    // found row while the proxy is being built.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = columnNames;
                    // The context must be filled before this construction and cleared after it.
                    // Otherwise the proxy binds to no row or to a stale one.
                    realmObject = new hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskRealmRealmProxy();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally means a failed construction does not leave this row in
                    // the context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the row found by primary key with the values of the new object.
            Table table = realm.schema.getTable(LanguageSubTaskRealm.class);
            // The builder collects all nine values, and updateExistingTopLevelObject writes them
            // over the row with the same realmUid. Every column is sent, including those newObject
            // holds as null.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.realmUidColumnIndex, newObject.realmGet$realmUid());
            builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
            builder.addString(columnInfo.titleColumnIndex, newObject.realmGet$title());
            builder.addInteger(columnInfo.durationInMinutesColumnIndex, newObject.realmGet$durationInMinutes());
            builder.addInteger(columnInfo.xeropanLessonIdColumnIndex, newObject.realmGet$xeropanLessonId());
            builder.addInteger(columnInfo.percentColumnIndex, newObject.realmGet$percent());
            builder.addInteger(columnInfo.timeSpentColumnIndex, newObject.realmGet$timeSpent());
            builder.addInteger(columnInfo.submissionDateColumnIndex, newObject.realmGet$submissionDate());
            builder.addString(columnInfo.profileIdColumnIndex, newObject.realmGet$profileId());
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedNewObject = cache.get(newObject);
            if (cachedNewObject != null) {
                realmObject = (LanguageSubTaskRealm) cachedNewObject;
            } else {
                // Insert a new row and bind a fresh proxy to it.
                Table table = realm.schema.getTable(LanguageSubTaskRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.realmUidColumnIndex, newObject.realmGet$realmUid());
                builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
                builder.addString(columnInfo.titleColumnIndex, newObject.realmGet$title());
                builder.addInteger(columnInfo.durationInMinutesColumnIndex, newObject.realmGet$durationInMinutes());
                builder.addInteger(columnInfo.xeropanLessonIdColumnIndex, newObject.realmGet$xeropanLessonId());
                builder.addInteger(columnInfo.percentColumnIndex, newObject.realmGet$percent());
                builder.addInteger(columnInfo.timeSpentColumnIndex, newObject.realmGet$timeSpent());
                builder.addInteger(columnInfo.submissionDateColumnIndex, newObject.realmGet$submissionDate());
                builder.addString(columnInfo.profileIdColumnIndex, newObject.realmGet$profileId());
                // createNewObject inserts the row. Because realmUid is the primary key, a realmUid
                // that already exists makes the insert fail.
                UncheckedRow row = builder.createNewObject();
                // The new proxy takes its column info from the realm's schema, not from the
                // columnInfo argument.
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                RealmSchema schema = realm.schema;
                schema.a();
                ColumnInfo newColumnInfo = schema.g.a(LanguageSubTaskRealm.class);
                final List<String> columnNames = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = columnNames;
                realmObject = new hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskRealmRealmProxy();
                // Cleared right after construction, so the next proxy built on this thread does
                // not reuse this row.
                newObjectContext.clear();
                cache.put(newObject, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged LanguageSubTaskRealm holding the current values of realmObject. It
     * returns null for a null object or when currentDepth exceeds maxDepth. The cache is keyed on
     * the managed object and remembers the shallowest depth at which each copy was filled.
     */
    public static LanguageSubTaskRealm createDetachedCopy(LanguageSubTaskRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LanguageSubTaskRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LanguageSubTaskRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LanguageSubTaskRealm) cachedObject.object;
            } else {
                unmanagedObject = (LanguageSubTaskRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // All nine fields are copied, realmUid included, through the unmanaged object's own
        // setters rather than this proxy's. The result no longer follows later changes to the row.
        unmanagedObject.realmSet$realmUid(realmObject.realmGet$realmUid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$durationInMinutes(realmObject.realmGet$durationInMinutes());
        unmanagedObject.realmSet$xeropanLessonId(realmObject.realmGet$xeropanLessonId());
        unmanagedObject.realmSet$percent(realmObject.realmGet$percent());
        unmanagedObject.realmSet$timeSpent(realmObject.realmGet$timeSpent());
        unmanagedObject.realmSet$submissionDate(realmObject.realmGet$submissionDate());
        unmanagedObject.realmSet$profileId(realmObject.realmGet$profileId());

        return unmanagedObject;
    }
}
