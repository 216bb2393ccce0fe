/*
 * Binds the QuameVoRealm model to one row of its Realm table: getters and setters read and write
 * columns through the row in proxyState, using column keys that QuameVoRealmColumnInfo resolves
 * against the schema described by expectedObjectSchemaInfo. copyOrUpdate decides whether an
 * incoming object is returned as is, matched by its realmUid primary key and overwritten through
 * update, or inserted as a new row through copy. copy and copyOrUpdate fill the shared object
 * context right before constructing a proxy and clear it afterwards, and realm$injectObjectContext
 * is what reads that context. createDetachedCopy goes the other way, copying a managed object into
 * a plain QuameVoRealm up to a depth limit. equals and hashCode identify an instance by realm
 * path, table name and object key rather than by field values.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.quamevo.QuameVoRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of the model whose overridden accessors redirect every field read and write to the
 * bound database row instead of the Java fields of QuameVoRealm.
 */
public class hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy extends QuameVoRealm
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field, so accessors can address columns by key instead of
     * looking names up on each call.
     */
    public static final class QuameVoRealmColumnInfo extends ColumnInfo {
        /**
         * Each key is filled once in the constructor and is only changed afterwards by copy.
         */
        public long realmUidColumnKey;
        public long quameVoIdColumnKey;
        public long groupIdColumnKey;
        public long profileIdColumnKey;
        public long nameColumnKey;
        public long emailsColumnKey;
        public long phoneNumbersColumnKey;
        public long educationTypeDescriptionColumnKey;
        public long groupNameColumnKey;
        public long groupSortIndexColumnKey;
        public long typeCodeColumnKey;


        /**
         * Resolves all eleven column keys from the live schema, so the object schema named
         * "QuameVoRealm" must already exist in osSchemaInfo.
         */
        public QuameVoRealmColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(11, true);
            // The class name looked up here must match the internal name given to the Builder in
            // createExpectedObjectSchemaInfo, or no schema info is found.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("QuameVoRealm");
            // The first argument is the Java field name and the second the column name in the
            // schema; they are identical for every field here.
            this.realmUidColumnKey = addColumnDetails("realmUid", "realmUid", objectSchemaInfo);
            this.quameVoIdColumnKey = addColumnDetails("quameVoId", "quameVoId", objectSchemaInfo);
            this.groupIdColumnKey = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.profileIdColumnKey = addColumnDetails("profileId", "profileId", objectSchemaInfo);
            this.nameColumnKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.emailsColumnKey = addColumnDetails("emails", "emails", objectSchemaInfo);
            this.phoneNumbersColumnKey = addColumnDetails("phoneNumbers", "phoneNumbers", objectSchemaInfo);
            this.educationTypeDescriptionColumnKey = addColumnDetails("educationTypeDescription", "educationTypeDescription", objectSchemaInfo);
            this.groupNameColumnKey = addColumnDetails("groupName", "groupName", objectSchemaInfo);
            this.groupSortIndexColumnKey = addColumnDetails("groupSortIndex", "groupSortIndex", objectSchemaInfo);
            this.typeCodeColumnKey = addColumnDetails("typeCode", "typeCode", objectSchemaInfo);
        }

        /**
         * Copies every key from the first argument into the second, so the direction is other to
         * other2; both must be QuameVoRealmColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo other2) {
            final QuameVoRealmColumnInfo otherInfo = (QuameVoRealmColumnInfo) other;
            final QuameVoRealmColumnInfo otherInfo2 = (QuameVoRealmColumnInfo) other2;
            otherInfo2.realmUidColumnKey = otherInfo.realmUidColumnKey;
            otherInfo2.quameVoIdColumnKey = otherInfo.quameVoIdColumnKey;
            otherInfo2.groupIdColumnKey = otherInfo.groupIdColumnKey;
            otherInfo2.profileIdColumnKey = otherInfo.profileIdColumnKey;
            otherInfo2.nameColumnKey = otherInfo.nameColumnKey;
            otherInfo2.emailsColumnKey = otherInfo.emailsColumnKey;
            otherInfo2.phoneNumbersColumnKey = otherInfo.phoneNumbersColumnKey;
            otherInfo2.educationTypeDescriptionColumnKey = otherInfo.educationTypeDescriptionColumnKey;
            otherInfo2.groupNameColumnKey = otherInfo.groupNameColumnKey;
            otherInfo2.groupSortIndexColumnKey = otherInfo.groupSortIndexColumnKey;
            otherInfo2.typeCodeColumnKey = otherInfo.typeCodeColumnKey;
        }
    }

    /**
     * Describes the table layout this proxy expects, built once when the class is loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 passed here matches the eleven properties added below; the 0 counts computed
        // properties, of which none are added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QuameVoRealm", false, 11, 0);
        // arguments: public name, internal name, type, primary key, indexed, required
        builder.addPersistedProperty("","realmUid", RealmFieldType.STRING, true, false, true);
        // Unlike realmUid, this and the other plain string columns are neither primary key nor
        // required, so they may hold null, which the setters rely on when they call setNull.
        builder.addPersistedProperty("","quameVoId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","groupId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","profileId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","name", RealmFieldType.STRING, false, false, false);
        // The required flag is false, so list elements may be null; realmSet$emails stores null
        // entries with addNull.
        builder.addPersistedValueListProperty("","emails", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("","phoneNumbers", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("","educationTypeDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","groupName", RealmFieldType.STRING, false, false, false);
        // Integer columns are stored as long; the getters narrow them back to Integer and return
        // null for null cells.
        builder.addPersistedProperty("","groupSortIndex", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("","typeCode", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Both columnInfo and proxyState are assigned in realm$injectObjectContext; every accessor
     * dereferences them.
     */
    public QuameVoRealmColumnInfo columnInfo;
    public ProxyState<QuameVoRealm> proxyState;
    /**
     * Lazily built wrappers around the two string-list columns, kept so repeated getter calls
     * return the same RealmList instance.
     */
    public RealmList<java.lang.String> emailsRealmList;
    public RealmList<java.lang.String> phoneNumbersRealmList;

    /**
     * copyOrUpdate and copy fill the shared object context right before calling this constructor
     * and clear it right after.
     */
    public hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and default-value settings that the caller
     * left in the shared object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns at once if a ProxyState already exists, so a second call keeps the first binding
        // instead of rebinding to whatever the context now holds.
        if (proxyState != null) {
            return;
        }
        // The context must have been filled just before, as copy and copyOrUpdate do; all five
        // values are copied out because the caller clears the context right after construction.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (QuameVoRealmColumnInfo) context.columnInfo;
        proxyState = new ProxyState<QuameVoRealm>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every getter first validates the realm and then reads straight from the row, so values are
     * live rather than cached on the object.
     */
    @Override
    public String realmGet$realmUid() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.realmUidColumnKey);
    }

    /**
     * While the proxy is under construction the value is ignored, because the primary key was
     * already written when the row was created; after construction any call throws, whatever the
     * value.
     */
    @Override
    public void realmSet$realmUid(String value) {
        if (!proxyState.underConstruction) {
            // Primary Key
            throw android.support.v4.media.ErrorMessageMapper.createRealmException(proxyState.realm,
                "Primary key field 'realmUid' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$quameVoId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.quameVoIdColumnKey);
    }

    /**
     * Two write paths: during construction the write goes through the table and only if
     * acceptDefaultValue is set, otherwise the call is a no-op; after construction it validates
     * the realm and writes through the row.
     */
    @Override
    public void realmSet$quameVoId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // The trailing true marks the write as a default value, which applies only on the
                // construction path.
                row.getTable().setNull(columnInfo.quameVoIdColumnKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.quameVoIdColumnKey, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction the realm is checked before writing, so a write on an invalid
            // realm fails before touching the row.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.quameVoIdColumnKey);
            } else {
                proxyState.row.setString(columnInfo.quameVoIdColumnKey, value);
            }
        }
    }

    @Override
    public String realmGet$groupId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.groupIdColumnKey);
    }

    /**
     * Same two-path rule as realmSet$quameVoId, applied to the groupId column.
     */
    @Override
    public void realmSet$groupId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.groupIdColumnKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.groupIdColumnKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.groupIdColumnKey);
            } else {
                proxyState.row.setString(columnInfo.groupIdColumnKey, value);
            }
        }
    }

    @Override
    public String realmGet$profileId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.profileIdColumnKey);
    }

    /**
     * Same two-path rule as realmSet$quameVoId, applied to the profileId column.
     */
    @Override
    public void realmSet$profileId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.profileIdColumnKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profileIdColumnKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.profileIdColumnKey);
            } else {
                proxyState.row.setString(columnInfo.profileIdColumnKey, value);
            }
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameColumnKey);
    }

    /**
     * Same two-path rule as realmSet$quameVoId, applied to the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumnKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumnKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.nameColumnKey);
            } else {
                proxyState.row.setString(columnInfo.nameColumnKey, value);
            }
        }
    }

    /**
     * Returns a RealmList backed by the column's OsList rather than a snapshot, so later changes
     * to the row show through it.
     */
    @Override
    public RealmList<java.lang.String> realmGet$emails() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (emailsRealmList != null) {
            return emailsRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.emailsColumnKey, RealmFieldType.STRING_LIST);
            emailsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.realm);
            return emailsRealmList;
        }
    }

    /**
     * Replaces the whole list contents. During construction it does nothing if default values are
     * not accepted or if "emails" is in excludeFields.
     */
    @Override
    public void realmSet$emails(RealmList<java.lang.String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("emails")) {
                return;
            }
        }
        // Unlike the scalar setters, both the construction and the normal path end up here and
        // write through the row's OsList.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.emailsColumnKey, RealmFieldType.STRING_LIST);
        // The list is emptied first so that the call replaces rather than appends; passing the
        // list's own cached wrapper would therefore be read only after it has already been
        // cleared.
        osList.removeAll();
        // A null argument leaves the column as an empty list rather than null.
        if (value == null) {
            return;
        }
        Iterator<java.lang.String> it = value.iterator();
        while (it.hasNext()) {
            java.lang.String value1 = it.next();
            // Null elements are kept as null entries, allowed because the column was declared with
            // required false; for example ["a", null] stores two entries.
            if (value1 == null) {
                osList.addNull();
            } else {
                osList.addString((java.lang.String) value1);
            }
        }
    }

    /**
     * Same caching rule as realmGet$emails, applied to the phoneNumbers column.
     */
    @Override
    public RealmList<java.lang.String> realmGet$phoneNumbers() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (phoneNumbersRealmList != null) {
            return phoneNumbersRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.phoneNumbersColumnKey, RealmFieldType.STRING_LIST);
            phoneNumbersRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.realm);
            return phoneNumbersRealmList;
        }
    }

    /**
     * Same replace-all rule as realmSet$emails, with "phoneNumbers" as the excluded-field name
     * that is checked.
     */
    @Override
    public void realmSet$phoneNumbers(RealmList<java.lang.String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("phoneNumbers")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.phoneNumbersColumnKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<java.lang.String> it = value.iterator();
        while (it.hasNext()) {
            java.lang.String value1 = it.next();
            if (value1 == null) {
                osList.addNull();
            } else {
                osList.addString((java.lang.String) value1);
            }
        }
    }

    @Override
    public String realmGet$educationTypeDescription() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.educationTypeDescriptionColumnKey);
    }

    /**
     * Same two-path rule as realmSet$quameVoId, applied to the educationTypeDescription column.
     */
    @Override
    public void realmSet$educationTypeDescription(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.educationTypeDescriptionColumnKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.educationTypeDescriptionColumnKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.educationTypeDescriptionColumnKey);
            } else {
                proxyState.row.setString(columnInfo.educationTypeDescriptionColumnKey, value);
            }
        }
    }

    @Override
    public String realmGet$groupName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.groupNameColumnKey);
    }

    /**
     * Same two-path rule as realmSet$quameVoId, applied to the groupName column.
     */
    @Override
    public void realmSet$groupName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.groupNameColumnKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.groupNameColumnKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.groupNameColumnKey);
            } else {
                proxyState.row.setString(columnInfo.groupNameColumnKey, value);
            }
        }
    }

    /**
     * Returns null for a null cell, otherwise the stored long narrowed to int.
     */
    @Override
    public Integer realmGet$groupSortIndex() {
        proxyState.realm.checkIfValid();
        // The null test must come first because getLong has no way to report a null cell.
        if (proxyState.row.isNull(columnInfo.groupSortIndexColumnKey)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.groupSortIndexColumnKey);
    }

    /**
     * Same two-path rule as the string setters; a non-null Integer is unboxed and widened to long
     * for setLong.
     */
    @Override
    public void realmSet$groupSortIndex(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.groupSortIndexColumnKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.groupSortIndexColumnKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.groupSortIndexColumnKey);
            } else {
                proxyState.row.setLong(columnInfo.groupSortIndexColumnKey, value);
            }
        }
    }

    @Override
    public Integer realmGet$typeCode() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.typeCodeColumnKey)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.typeCodeColumnKey);
    }

    /**
     * Same two-path rule as realmSet$groupSortIndex, applied to the typeCode column.
     */
    @Override
    public void realmSet$typeCode(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.typeCodeColumnKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.typeCodeColumnKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.typeCodeColumnKey);
            } else {
                proxyState.row.setLong(columnInfo.typeCodeColumnKey, value);
            }
        }
    }

    /**
     * Returns the managed counterpart of object in realm. Live proxies on the same thread and path
     * are returned unchanged; with update set, a row with an equal realmUid is reused and
     * overwritten; anything else is inserted as a new row by copy.
     */
    public static QuameVoRealm copyOrUpdate(Realm realm, QuameVoRealmColumnInfo columnInfo, QuameVoRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this check and are always copied or updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // A proxy owned by a realm on another thread is rejected with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object already lives in this file, so no copy is
                // made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its result, so an object reached twice during one
        // import yields the same managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuameVoRealm) cachedRealmObject;
        }

        hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy realmObjectCopy = null;
        if (update) {
            Table table = realm.schema.getTable(QuameVoRealm.class);
            long pkColumnIndex = columnInfo.realmUidColumnKey;
            String value = object.realmGet$realmUid();
            // The lookup is by the primary key realmUid; -1 means no row holds that key.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.<String> emptyList();
                    context.realm = realm;
                    context.row = row;
                    context.columnInfo = columnInfo;
                    // acceptDefaultValue is false, so setters called while this proxy is
                    // constructed skip their writes; the row data is then written by update.
                    context.acceptDefaultValue = false;
                    context.excludeFields = excludeFields;
                    realmObjectCopy = new hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy();
                    // Cached before update runs, so a later reference to the same source object
                    // reuses this proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving stale row and
                    // realm values in the shared context for the next proxy.
                    context.clear();
                }
            } else {
                // No matching key turns the request into a plain insert.
                update = false;
            }
        }

        if (update) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts newObject as a new row by collecting all eleven values in an OsObjectBuilder and
     * creating the row in one step, then wraps it in a new proxy. A cached result for the same
     * source is returned instead.
     */
    public static QuameVoRealm copy(Realm realm, QuameVoRealmColumnInfo columnInfo, QuameVoRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuameVoRealm) cachedRealmObject;
        } else {

            // The builder receives the import flags, so their handling applies to this insert.
            Table table = realm.schema.getTable(QuameVoRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.realmUidColumnKey, newObject.realmGet$realmUid());
            // Values are read through the source's accessors, so the source may itself be a
            // managed proxy or a plain object.
            builder.addString(columnInfo.quameVoIdColumnKey, newObject.realmGet$quameVoId());
            builder.addString(columnInfo.groupIdColumnKey, newObject.realmGet$groupId());
            builder.addString(columnInfo.profileIdColumnKey, newObject.realmGet$profileId());
            builder.addString(columnInfo.nameColumnKey, newObject.realmGet$name());
            builder.addStringList(columnInfo.emailsColumnKey, newObject.realmGet$emails());
            builder.addStringList(columnInfo.phoneNumbersColumnKey, newObject.realmGet$phoneNumbers());
            builder.addString(columnInfo.educationTypeDescriptionColumnKey, newObject.realmGet$educationTypeDescription());
            builder.addString(columnInfo.groupNameColumnKey, newObject.realmGet$groupName());
            builder.addInteger(columnInfo.groupSortIndexColumnKey, newObject.realmGet$groupSortIndex());
            builder.addInteger(columnInfo.typeCodeColumnKey, newObject.realmGet$typeCode());

            // Create the underlying object and cache it
            UncheckedRow row = builder.createNewObject();
            // The new proxy is given column info fetched from the schema, not the columnInfo
            // parameter used for the writes above.
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            final RealmSchema schema = realm.schema;
            // checkIndices runs before columnIndices is read so that the column info is ready for
            // the lookup that follows.
            schema.checkIndices();
            final ColumnInfo columnInfo1 = schema.columnIndices.getColumnInfo(QuameVoRealm.class);
            List<String> excludeFields = Collections.<String> emptyList();

            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = columnInfo1;
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;

            hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy realmObjectCopy = new hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy();
            // Cleared right after construction so that no later proxy can pick up this row by
            // mistake.
            objectContext.clear();
            // Cached under the source object so that repeated references within one copy resolve
            // to this single new row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Copies a managed object into a new unmanaged QuameVoRealm, with the cache recording the
     * shallowest depth at which each source was copied.
     */
    public static QuameVoRealm createDetachedCopy(QuameVoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits the walk: with maxDepth 1, calls at depth 0 and 1 copy and a call at depth
        // 2 returns null.
        if (currentDepth > maxDepth) {
            return null;
        }
        // Only set if not already present in the cache - update the cached depth even if we were there
        // before
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuameVoRealm unmanagedObject;
        // First visit creates the unmanaged object and records it at the current depth.
        if (cachedObject == null) {
            unmanagedObject = new QuameVoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If a source was cached at minDepth 1, a visit at depth 1 or 3 returns the cached
            // copy as is, while a visit at depth 0 falls through and copies again.
            if (currentDepth >= cachedObject.minDepth) {
                return (QuameVoRealm) cachedObject.object;
            }
            // Reuse the cached object and lower its depth.
            unmanagedObject = (QuameVoRealm) cachedObject.object;
            // Lowering minDepth records that this object was reached closer to the root, and the
            // field copies below refresh it.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        // Deep copy of realmUid
        unmanagedObject.realmSet$realmUid(realmObject.realmGet$realmUid());

        // Deep copy of quameVoId
        unmanagedObject.realmSet$quameVoId(realmObject.realmGet$quameVoId());

        // Deep copy of groupId
        unmanagedObject.realmSet$groupId(realmObject.realmGet$groupId());

        // Deep copy of profileId
        unmanagedObject.realmSet$profileId(realmObject.realmGet$profileId());

        // Deep copy of name
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of emails
        unmanagedObject.realmSet$emails(new RealmList<java.lang.String>());
        // The unmanaged copy gets its own new RealmList filled with the elements, so it does not
        // share the managed list.
        unmanagedObject.realmGet$emails().addAll(realmObject.realmGet$emails());

        // Deep copy of phoneNumbers
        unmanagedObject.realmSet$phoneNumbers(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$phoneNumbers().addAll(realmObject.realmGet$phoneNumbers());

        // Deep copy of educationTypeDescription
        unmanagedObject.realmSet$educationTypeDescription(realmObject.realmGet$educationTypeDescription());

        // Deep copy of groupName
        unmanagedObject.realmSet$groupName(realmObject.realmGet$groupName());

        // Deep copy of groupSortIndex
        unmanagedObject.realmSet$groupSortIndex(realmObject.realmGet$groupSortIndex());

        // Deep copy of typeCode
        unmanagedObject.realmSet$typeCode(realmObject.realmGet$typeCode());

        // Every field is set through the setters of QuameVoRealm, so any logic in those setters
        // runs on the copy.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row with the values of newObject, the primary key
     * included, and returns the proxy already bound to that row.
     */
    static QuameVoRealm update(Realm realm, QuameVoRealmColumnInfo columnInfo, QuameVoRealm realmObject, QuameVoRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
            Table table = realm.schema.getTable(QuameVoRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The primary key is written too; copyOrUpdate only reaches this method after finding
            // a row with an equal realmUid, so the key value matches.
            builder.addString(columnInfo.realmUidColumnKey, newObject.realmGet$realmUid());
            builder.addString(columnInfo.quameVoIdColumnKey, newObject.realmGet$quameVoId());
            builder.addString(columnInfo.groupIdColumnKey, newObject.realmGet$groupId());
            builder.addString(columnInfo.profileIdColumnKey, newObject.realmGet$profileId());
            builder.addString(columnInfo.nameColumnKey, newObject.realmGet$name());
            builder.addStringList(columnInfo.emailsColumnKey, newObject.realmGet$emails());
            builder.addStringList(columnInfo.phoneNumbersColumnKey, newObject.realmGet$phoneNumbers());
            builder.addString(columnInfo.educationTypeDescriptionColumnKey, newObject.realmGet$educationTypeDescription());
            builder.addString(columnInfo.groupNameColumnKey, newObject.realmGet$groupName());
            builder.addInteger(columnInfo.groupSortIndexColumnKey, newObject.realmGet$groupSortIndex());
            builder.addInteger(columnInfo.typeCodeColumnKey, newObject.realmGet$typeCode());
            // Only columns added to the builder above are written, and since all eleven are added,
            // the whole row is replaced.
            builder.updateExistingTopLevelObject();
            // realmObject is returned, not newObject, so the caller receives the managed proxy.
            return realmObject;
    }

    /**
     * Builds a one-line summary of every field, reading each value live from the row.
     */
    @Override
    public String toString() {
        // A deleted or closed-realm object is reported as "Invalid object" instead of letting the
        // getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder stringBuilder = android.support.v4.media.ErrorMessageMapper.concatToBuilder("QuameVoRealm = proxy[", "{realmUid:");
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quameVoId:");
        stringBuilder.append(realmGet$quameVoId() != null ? realmGet$quameVoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emails:");
        // Lists are summarised by length only, so two emails print as
        // "{emails:RealmList<String>[2]}".
        stringBuilder.append("RealmList<String>[").append(realmGet$emails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumbers:");
        stringBuilder.append("RealmList<String>[").append(realmGet$phoneNumbers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{educationTypeDescription:");
        stringBuilder.append(realmGet$educationTypeDescription() != null ? realmGet$educationTypeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupName:");
        stringBuilder.append(realmGet$groupName() != null ? realmGet$groupName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupSortIndex:");
        android.support.v4.media.ValueMapper.appendFour(stringBuilder, realmGet$groupSortIndex() != null ? realmGet$groupSortIndex() : "null",
                "}", ",", "{typeCode:");
        stringBuilder.append(realmGet$typeCode() != null ? realmGet$typeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same identity that equals compares: realm path, table name and object key,
     * combined with the usual 17 and 31 factors.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 gives 4294967296
        // after the XOR, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * file, with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An exact class match is required, so a plain QuameVoRealm never equals a proxy even if
        // its field values match.
        if (getClass() != o.getClass()) {
            return false;
        }

        hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy aQuameVoRealm = (hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aQuameVoRealm.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // The null-safe comparison treats two null paths as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // A frozen and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        // Proxies read at different versions are unequal even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aQuameVoRealm.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // The object key is compared last, after path, frozen state, version and table all agree.
        if (proxyState.row.getObjectKey() != aQuameVoRealm.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }
}
