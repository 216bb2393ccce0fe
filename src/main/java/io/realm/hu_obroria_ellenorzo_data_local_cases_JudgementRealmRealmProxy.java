/*
 * Maps the JudgementRealm model onto a Realm table row, with realmUid as the string primary key
 * and six nullable columns. A static schema describes the table, and ColumnInfo resolves each
 * property name to a column key in the opened schema. copyOrUpdate either returns an object
 * already managed by the same Realm, reuses a copy made earlier in the same call, updates the row
 * whose realmUid matches, or builds a new row. Proxies receive their realm, row and column keys
 * through the thread-local BaseRealm.objectContext, which must be filled before a proxy is
 * constructed and cleared afterwards. Accessors read and write the bound row directly, and
 * createDetachedCopy copies the values back into a plain JudgementRealm.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.cases.JudgementRealm;

import io.realm.exceptions.RealmException;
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

import realminternal.Row;

public class hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy extends JudgementRealm
        implements RealmObjectProxy {
    /**
     * Schema this proxy expects for the JudgementRealm table, built once in the static block and
     * holding seven persisted properties and no computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this proxy's row, taken from the thread-local object context by
     * realm$injectObjectContext; each getter and setter indexes the row through it.
     */
    public io.realm.hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.ColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; it stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    public ProxyState<JudgementRealm> proxyState;

    /**
     * Holds one column key per persisted property, resolved by property name against the schema of
     * the opened Realm rather than by a fixed position.
     */
    public static final class ColumnInfo extends realminternal.ColumnInfo {
        public long descriptionIndex;
        public long idIndex;
        public long judgementTypeIndex;
        public long nameIndex;
        public long profileIdIndex;
        public long realmUidIndex;
        public long shortNameIndex;

        /**
         * The seven add calls fill all seven slots requested from the superclass, each storing the
         * key that addColumnDetails finds for that name in the JudgementRealm object schema.
         */
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(7, true);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("JudgementRealm");
            this.realmUidIndex = addColumnDetails("realmUid", "realmUid", info);
            this.profileIdIndex = addColumnDetails("profileId", "profileId", info);
            this.idIndex = addColumnDetails("id", "id", info);
            this.judgementTypeIndex = addColumnDetails("judgementType", "judgementType", info);
            this.shortNameIndex = addColumnDetails("shortName", "shortName", info);
            this.nameIndex = addColumnDetails("name", "name", info);
            this.descriptionIndex = addColumnDetails("description", "description", info);
        }

        /**
         * Overwrites every column key in the destination with the source's keys; both arguments
         * must be instances of this ColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(realminternal.ColumnInfo srcInfo, realminternal.ColumnInfo dstInfo) {
            io.realm.hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.ColumnInfo src = (io.realm.hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.ColumnInfo) srcInfo;
            io.realm.hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.ColumnInfo dst = (io.realm.hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.ColumnInfo) dstInfo;
            dst.realmUidIndex = src.realmUidIndex;
            dst.profileIdIndex = src.profileIdIndex;
            dst.idIndex = src.idIndex;
            dst.judgementTypeIndex = src.judgementTypeIndex;
            dst.shortNameIndex = src.shortNameIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
        }
    }

    static {
        // Names the JudgementRealm class and reserves room for 7 persisted and 0 computed
        // properties; the counts match the seven addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "JudgementRealm", false, 7, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // realmUid is the only property flagged as primary key and required, which is why its
        // setter below rejects changes once the object exists.
        builder.addPersistedProperty("", "realmUid", realmFieldType, true, false, true);
        // The remaining properties pass false for every flag, so they accept null; the setters
        // below write null with setNull for them.
        builder.addPersistedProperty("", "profileId", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "judgementType", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "shortName", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "name", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "description", realmFieldType, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Returns a managed JudgementRealm for the given object; with update set it overwrites the row
     * that has the same realmUid, otherwise it inserts a new row, and map records each copy so the
     * same source returns the same result.
     */
    public static JudgementRealm copyOrUpdate(Realm realm, ColumnInfo columnInfo, JudgementRealm judgementRealm, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((judgementRealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(judgementRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) judgementRealm;
            // Only a live (unfrozen) proxy that is bound to a Realm is checked here; an unmanaged
            // object or a frozen one falls through and is copied.
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A managed object on another thread is rejected; one on the same thread whose
                // Realm has the same file path is returned unchanged, and one from a different
                // file is copied.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return judgementRealm;
                }
            }
        }
        // Thread-local hand-off slot that the proxy constructor reads through
        // realm$injectObjectContext to learn its realm, row and column keys.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied earlier in this operation returns that same copy, so it is never
        // written twice.
        RealmObjectProxy cachedProxy = map.get(judgementRealm);
        if (cachedProxy != null) {
            return (JudgementRealm) cachedProxy;
        }
        JudgementRealm result = null;
        if (update) {
            Table table = realm.schema.getTable(JudgementRealm.class);
            // Looks up the existing row by primary key; findFirstString returns -1 when no row has
            // this realmUid, and the code then switches to inserting.
            long objectKey = table.findFirstString(columnInfo.realmUidIndex, judgementRealm.realmGet$realmUid());
            if (objectKey == -1) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(objectKey);
                    List<String> emptyList = Collections.emptyList();
                    // The context must be filled before the proxy is constructed, because
                    // construction pulls realm, row and columnInfo from it; default values are not
                    // accepted and no fields are excluded.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludedFields = emptyList;
                    hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy existingProxy = new hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy();
                    map.put(judgementRealm, existingProxy);
                    result = existingProxy;
                } finally {
                    // Runs even if construction throws, so the next proxy built on this thread
                    // does not inherit this row.
                    objectContext.clear();
                }
            }
        }
        // Still true only when a matching row was found; every column, realmUid included, is
        // written again to that existing row through the builder.
        if (update) {
            Table table = realm.schema.getTable(JudgementRealm.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(columnInfo.realmUidIndex, judgementRealm.realmGet$realmUid());
            osObjectBuilder.addString(columnInfo.profileIdIndex, judgementRealm.realmGet$profileId());
            osObjectBuilder.addInteger(columnInfo.idIndex, judgementRealm.realmGet$id());
            osObjectBuilder.addString(columnInfo.judgementTypeIndex, judgementRealm.realmGet$judgementType());
            osObjectBuilder.addString(columnInfo.shortNameIndex, judgementRealm.realmGet$shortName());
            osObjectBuilder.addString(columnInfo.nameIndex, judgementRealm.realmGet$name());
            osObjectBuilder.addString(columnInfo.descriptionIndex, judgementRealm.realmGet$description());
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            // Insert path: a copy already recorded in map is returned instead of building a second
            // row.
            RealmObjectProxy cachedCopy = map.get(judgementRealm);
            if (cachedCopy != null) {
                result = (JudgementRealm) cachedCopy;
            } else {
                Table table = realm.schema.getTable(JudgementRealm.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
                osObjectBuilder.addString(columnInfo.realmUidIndex, judgementRealm.realmGet$realmUid());
                osObjectBuilder.addString(columnInfo.profileIdIndex, judgementRealm.realmGet$profileId());
                osObjectBuilder.addInteger(columnInfo.idIndex, judgementRealm.realmGet$id());
                osObjectBuilder.addString(columnInfo.judgementTypeIndex, judgementRealm.realmGet$judgementType());
                osObjectBuilder.addString(columnInfo.shortNameIndex, judgementRealm.realmGet$shortName());
                osObjectBuilder.addString(columnInfo.nameIndex, judgementRealm.realmGet$name());
                osObjectBuilder.addString(columnInfo.descriptionIndex, judgementRealm.realmGet$description());
                // The builder writes all seven collected values in one step and returns the new
                // row, which the proxy below is bound to.
                UncheckedRow newRow = osObjectBuilder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // Column keys are refreshed from the schema before binding, so the new proxy gets
                // the table's current ColumnInfo rather than the columnInfo argument.
                realm.schema.checkColumnKeys();
                realminternal.ColumnInfo tableColumnInfo = realm.schema.columnIndices.getColumnInfo(JudgementRealm.class);
                List<String> emptyList = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = newRow;
                newObjectContext.columnInfo = tableColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludedFields = emptyList;
                hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy newProxy = new hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy();
                result = newProxy;
                // The context is cleared only after the proxy has been constructed and has copied
                // its values.
                newObjectContext.clear();
                map.put(judgementRealm, newProxy);
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged JudgementRealm holding the same seven values; map remembers, for each
     * source, the copy and the smallest depth at which it was made.
     */
    public static JudgementRealm createDetachedCopy(JudgementRealm judgementRealm, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // Beyond maxDepth, or for a null source, the result is null; for example with maxDepth 0
        // only a call at depth 0 produces a copy.
        if (currentDepth > maxDepth || judgementRealm == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(judgementRealm);
        JudgementRealm unmanagedObject;
        // First visit creates the copy and records the current depth as its minimum.
        if (cacheData == null) {
            unmanagedObject = new JudgementRealm();
            map.put(judgementRealm, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.minDepth) {
            return (JudgementRealm) cacheData.object;
        } else {
            unmanagedObject = (JudgementRealm) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) judgementRealm).realmGet$proxyState().realm;
        unmanagedObject.realmSet$realmUid(judgementRealm.realmGet$realmUid());
        unmanagedObject.realmSet$profileId(judgementRealm.realmGet$profileId());
        unmanagedObject.realmSet$id(judgementRealm.realmGet$id());
        unmanagedObject.realmSet$judgementType(judgementRealm.realmGet$judgementType());
        unmanagedObject.realmSet$shortName(judgementRealm.realmGet$shortName());
        unmanagedObject.realmSet$name(judgementRealm.realmGet$name());
        unmanagedObject.realmSet$description(judgementRealm.realmGet$description());
        return unmanagedObject;
    }

    /**
     * Binds a freshly constructed proxy to the values left in the thread-local object context; the
     * null check makes later calls do nothing, so binding happens once.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (ColumnInfo) objectContext.columnInfo;
            ProxyState<JudgementRealm> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.realm = objectContext.realm;
            proxyState.row = objectContext.row;
            proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
            proxyState.excludeFields = objectContext.excludedFields;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Two proxies are equal only when they share the Realm file path, the frozen state, the read
     * version, the table name and the row's object key.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy other = (hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy) obj;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String str = realm.configuration.canonicalPath;
        String str2 = otherRealm.configuration.canonicalPath;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        // Different read versions of the same file make the proxies unequal, even for the same
        // row.
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    /**
     * Combines file path, table name and object key with the usual 31 multiplier, so it agrees
     * with equals except that version and frozen state are ignored.
     */
    @Override
    public int hashCode() {
        String str = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // The long key is folded into an int by XOR of its halves, e.g. key 0x100000002 gives 1 ^
        // 0x100000002, which casts to 3; with null path and table name and key 5 the result is
        // 527*31*31 + 5 = 506452.
        return (((((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey)));
    }

    /**
     * Each getter first checks that the Realm is still usable, then reads the column through the
     * key held in columnInfo.
     */
    @Override
    public String realmGet$description() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.descriptionIndex);
    }

    @Override
    public Integer realmGet$id() {
        this.proxyState.realm.checkIfValid();
        // The id column stores a long and may be null; the value is narrowed to int, so e.g.
        // 4294967297 would read back as 1, while values written by realmSet$id always fit.
        return this.proxyState.row.isNull(this.columnInfo.idIndex) ? null : Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.idIndex));
    }

    @Override
    public String realmGet$judgementType() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.judgementTypeIndex);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public String realmGet$profileId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.profileIdIndex);
    }

    @Override
    public String realmGet$realmUid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.realmUidIndex);
    }

    @Override
    public String realmGet$shortName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.shortNameIndex);
    }

    /**
     * Setters take one of two paths: while the proxy is under construction they write only when
     * default values are accepted, otherwise they validate the Realm and write straight to the
     * bound row.
     */
    @Override
    public void realmSet$description(String str) {
        // During construction a write with acceptDefaultValue false is silently dropped, so field
        // initialisers do not overwrite the values the builder stored.
        if (this.proxyState.underConstruction) {
            Row row;
            if (this.proxyState.acceptDefaultValue) {
                row = this.proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.descriptionIndex, row.getObjectKey(), true);
                } else {
                    // The final true marks the write as a default value when it goes through the
                    // table with the row's object key.
                    row.getTable().setString(this.columnInfo.descriptionIndex, row.getObjectKey(), str, true);
                }
            }
        } else {
            // A null argument clears the column with setNull; any other value is written with
            // setString.
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.descriptionIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.descriptionIndex, str);
        }
    }

    @Override
    public void realmSet$id(Integer num) {
        if (this.proxyState.underConstruction) {
            Row row;
            if (this.proxyState.acceptDefaultValue) {
                row = this.proxyState.row;
                if (num == null) {
                    row.getTable().setNull(this.columnInfo.idIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(this.columnInfo.idIndex, row.getObjectKey(), num.intValue(), true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (num == null) {
                this.proxyState.row.setNull(this.columnInfo.idIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.idIndex, num.intValue());
            }
        }
    }

    @Override
    public void realmSet$judgementType(String str) {
        if (this.proxyState.underConstruction) {
            Row row;
            if (this.proxyState.acceptDefaultValue) {
                row = this.proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.judgementTypeIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.judgementTypeIndex, row.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.judgementTypeIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.judgementTypeIndex, str);
        }
    }

    @Override
    public void realmSet$name(String str) {
        if (this.proxyState.underConstruction) {
            Row row;
            if (this.proxyState.acceptDefaultValue) {
                row = this.proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.nameIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.nameIndex, row.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.nameIndex, str);
        }
    }

    @Override
    public void realmSet$profileId(String str) {
        if (this.proxyState.underConstruction) {
            Row row;
            if (this.proxyState.acceptDefaultValue) {
                row = this.proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.profileIdIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.profileIdIndex, row.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.profileIdIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.profileIdIndex, str);
        }
    }

    /**
     * During construction the primary key is ignored; afterwards any call, even with the current
     * value, fails once the Realm has been checked for validity.
     */
    @Override
    public void realmSet$realmUid(String str) {
        if (this.proxyState.underConstruction) {
            return;
        }
        this.proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'realmUid' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$shortName(String str) {
        if (this.proxyState.underConstruction) {
            Row row;
            if (this.proxyState.acceptDefaultValue) {
                row = this.proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.shortNameIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.shortNameIndex, row.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.shortNameIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.shortNameIndex, str);
        }
    }

    /**
     * Marks construction as finished so later setter calls take the direct-write path; proxyState
     * must already be set here, and because the field has no initializer a value assigned while
     * the superclass constructor runs is kept.
     */
    public hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Lists all seven properties in schema order inside "JudgementRealm = proxy[...]"; an object
     * that is no longer valid prints only "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("JudgementRealm = proxy[");
        stringBuilder.append("{realmUid:");
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        // The literal "null" stands in for each missing value; realmUid is appended without this
        // substitution.
        String str = "null";
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{judgementType:");
        stringBuilder.append(realmGet$judgementType() != null ? realmGet$judgementType() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortName:");
        stringBuilder.append(realmGet$shortName() != null ? realmGet$shortName() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : str);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        // The placeholder variable is overwritten with the description itself when one is present,
        // so it serves as the last field's value.
        if (realmGet$description() != null) {
            str = realmGet$description();
        }
        stringBuilder.append(str);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
