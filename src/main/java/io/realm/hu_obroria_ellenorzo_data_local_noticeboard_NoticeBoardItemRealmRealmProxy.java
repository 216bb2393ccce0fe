/*
 * Binds NoticeBoardItemRealm objects to rows of a nine-column Realm table, so each field is read
 * from and written to the row instead of a Java field. The nested column info class resolves every
 * column key once, and all getters and setters share those keys. The static schema describes the
 * same nine columns, with realmUid as the key that copyOrUpdate searches on. copyOrUpdate makes an
 * unmanaged or foreign object managed, either by inserting a row or by overwriting the row with
 * the same realmUid through update. Each new proxy takes its realm, row and column keys from the
 * thread's object context, which callers fill just before construction and clear right after.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.noticeboard.NoticeBoardItemRealm;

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
 * Subclasses the model, so callers keep working with NoticeBoardItemRealm while every
 * realmGet$/realmSet$ override goes to the bound row through proxyState.
 */
public class hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy extends NoticeBoardItemRealm implements RealmObjectProxy {
    /**
     * Built once when the class loads; it lists the columns this proxy expects the table to have.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the context's column info; all accessors index the row
     * with these keys.
     */
    public NoticeBoardItemRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags. Getters and setters dereference it, so it must
     * be set before any accessor runs.
     */
    public ProxyState<NoticeBoardItemRealm> proxyState;

    /**
     * Maps each model field to its column key in the opened table. A key is a handle into the
     * table, not a position in the model.
     */
    public static final class NoticeBoardItemRealmColumnInfo extends ColumnInfo {
        public long content;
        public long expireEndTime;
        public long expireStartTime;
        public long madeBy;
        public long profileId;
        public long readByUser;
        public long realmUid;
        public long title;
        public long uid;

        public NoticeBoardItemRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 9 matches the nine addColumnDetails calls below and the nine properties in
            // createExpectedObjectSchemaInfo. Adding a field means updating all three.
            super(9, true);
            // Looks the columns up by class name. The name must stay equal to the one passed to
            // the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NoticeBoardItemRealm");
            this.realmUid = addColumnDetails("realmUid", "realmUid", objectSchemaInfo);
            this.uid = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.expireStartTime = addColumnDetails("expireStartTime", "expireStartTime", objectSchemaInfo);
            this.expireEndTime = addColumnDetails("expireEndTime", "expireEndTime", objectSchemaInfo);
            this.content = addColumnDetails("content", "content", objectSchemaInfo);
            this.title = addColumnDetails("title", "title", objectSchemaInfo);
            this.madeBy = addColumnDetails("madeBy", "madeBy", objectSchemaInfo);
            this.profileId = addColumnDetails("profileId", "profileId", objectSchemaInfo);
            this.readByUser = addColumnDetails("readByUser", "readByUser", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo dst) {
            NoticeBoardItemRealmColumnInfo src = (NoticeBoardItemRealmColumnInfo) columnInfo;
            NoticeBoardItemRealmColumnInfo target = (NoticeBoardItemRealmColumnInfo) dst;
            target.realmUid = src.realmUid;
            target.uid = src.uid;
            target.expireStartTime = src.expireStartTime;
            target.expireEndTime = src.expireEndTime;
            target.content = src.content;
            target.title = src.title;
            target.madeBy = src.madeBy;
            target.profileId = src.profileId;
            target.readByUser = src.readByUser;
        }
    }

    public hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy() {
        // Needs proxyState to be non-null already, filled from the thread's object context. This
        // is why copyOrUpdate sets that context before each new proxy and clears it afterwards.
        // From here on, setters write to the row instead of being handled as construction-time
        // assignments.
        this.proxyState.setConstructionFinished();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares nine persisted properties and no computed ones, the same count as the column
        // info class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NoticeBoardItemRealm", false, 9, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // realmUid is the only property registered with its first flag set. It is the column
        // copyOrUpdate searches with findFirstString to find an existing object.
        builder.addPersistedProperty("", "realmUid", realmFieldType, true, false, true);
        builder.addPersistedProperty("", "uid", realmFieldType, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        // The two expire times are INTEGER columns. The getters map a null cell to a null Long.
        builder.addPersistedProperty("", "expireStartTime", realmFieldType2, false, false, false);
        builder.addPersistedProperty("", "expireEndTime", realmFieldType2, false, false, false);
        builder.addPersistedProperty("", "content", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "title", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "madeBy", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "profileId", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "readByUser", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns a managed NoticeBoardItemRealm for object. The source object is the cache key, so
     * one source object yields one managed copy within a single call tree. With update true, an
     * existing row with the same realmUid is overwritten; otherwise a new row is inserted.
     */
    public static NoticeBoardItemRealm copyOrUpdate(Realm realm, NoticeBoardItemRealmColumnInfo columnInfo, NoticeBoardItemRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A managed object may only be used on its own Realm's thread, so a cross-thread
                // object is rejected before any copying.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different Realm file: the method falls through and copies the
                // object into this Realm instead of returning it.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // This thread-local context is how the proxy constructor receives its row and column info.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NoticeBoardItemRealm) cachedRealmObject;
        }
        hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy realmObject = null;
        if (update) {
            // Look up an existing row with the same primary key.
            Table table = realm.schema.getTable(NoticeBoardItemRealm.class);
            long pkColumnKey = columnInfo.realmUid;
            String value = object.realmGet$realmUid();
            // Returns -1 when no row has this key. In that case update is switched off below, and
            // the object is inserted as new instead of failing.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == -1) {
                update = false;
            } else {
                try {
                    UncheckedRow uncheckedRow = table.getUncheckedRow(objKey);
                    List<String> emptyList = Collections.emptyList();
                    // Fills the context the new proxy reads in realm$injectObjectContext.
                    // acceptDefaultValue is false, so field initializers run during construction
                    // do not touch the existing row.
                    objectContext.realm = realm;
                    objectContext.row = uncheckedRow;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludedFields = emptyList;
                    hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy existingObject = new hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy();
                    // Caches the proxy before update runs, so a second reference to the same
                    // source object reuses it.
                    cache.put(object, existingObject);
                    realmObject = existingObject;
                } finally {
                    // Clears the context even if construction throws, so a later proxy on this
                    // thread cannot bind to this row.
                    objectContext.clear();
                }
            }
        }
        if (update) {
            // Overwrites every column of the found row with the source values and returns the
            // existing proxy.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        }
        // Checks the cache again before inserting, so an object already copied is not inserted
        // twice.
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (NoticeBoardItemRealm) cachedCopy;
        }
        Table table = realm.schema.getTable(NoticeBoardItemRealm.class);
        // Collects the nine values. createNewObject then writes them as one row, primary key
        // included, which is the only way realmUid reaches the row.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.addString(columnInfo.realmUid, object.realmGet$realmUid());
        osObjectBuilder.addString(columnInfo.uid, object.realmGet$uid());
        osObjectBuilder.addInteger(columnInfo.expireStartTime, object.realmGet$expireStartTime());
        osObjectBuilder.addInteger(columnInfo.expireEndTime, object.realmGet$expireEndTime());
        osObjectBuilder.addString(columnInfo.content, object.realmGet$content());
        osObjectBuilder.addString(columnInfo.title, object.realmGet$title());
        osObjectBuilder.addString(columnInfo.madeBy, object.realmGet$madeBy());
        osObjectBuilder.addString(columnInfo.profileId, object.realmGet$profileId());
        osObjectBuilder.addBoolean(columnInfo.readByUser, object.realmGet$readByUser());
        UncheckedRow newRow = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema realmSchema = realm.schema;
        realmSchema.checkIndices();
        // Takes the column info from the schema's own index cache after checkIndices, not the
        // columnInfo argument, when binding the new proxy.
        ColumnInfo noticeBoardItemRealmColumnInfo = realmSchema.columnIndices.getColumnInfo(NoticeBoardItemRealm.class);
        List<String> emptyList = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = newRow;
        newObjectContext.columnInfo = noticeBoardItemRealmColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludedFields = emptyList;
        hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy newObject = new hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy();
        // Clears the context right after construction so the next proxy on this thread binds to
        // its own row.
        newObjectContext.clear();
        cache.put(object, newObject);
        return newObject;
    }

    /**
     * Writes all nine source values, realmUid included, into the existing row with the same
     * realmUid, then returns realmObject, which is already bound to that row. The newObject passed
     * in stays unmanaged.
     */
    private static NoticeBoardItemRealm update(Realm realm, NoticeBoardItemRealmColumnInfo columnInfo, NoticeBoardItemRealm realmObject, NoticeBoardItemRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(NoticeBoardItemRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.addString(columnInfo.realmUid, newObject.realmGet$realmUid());
        osObjectBuilder.addString(columnInfo.uid, newObject.realmGet$uid());
        osObjectBuilder.addInteger(columnInfo.expireStartTime, newObject.realmGet$expireStartTime());
        osObjectBuilder.addInteger(columnInfo.expireEndTime, newObject.realmGet$expireEndTime());
        osObjectBuilder.addString(columnInfo.content, newObject.realmGet$content());
        osObjectBuilder.addString(columnInfo.title, newObject.realmGet$title());
        osObjectBuilder.addString(columnInfo.madeBy, newObject.realmGet$madeBy());
        osObjectBuilder.addString(columnInfo.profileId, newObject.realmGet$profileId());
        osObjectBuilder.addBoolean(columnInfo.readByUser, newObject.realmGet$readByUser());
        // Applies the collected values to the row matched by the primary key, replacing existing
        // values with null wherever the source field is null.
        osObjectBuilder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (NoticeBoardItemRealmColumnInfo) objectContext.columnInfo;
        ProxyState<NoticeBoardItemRealm> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy other = (hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy) o;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = baseRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen and a live view of the same row count as different objects.
        if (baseRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Object keys are compared last; they only identify a row within one table.
        return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        ProxyState<NoticeBoardItemRealm> proxyState = this.proxyState;
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objKey = this.proxyState.row.getObjectKey();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$content() {
        // Checks the Realm is still open and usable on this thread before reading, so a closed
        // Realm fails here instead of reading a stale row.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.content);
    }

    @Override
    public Long realmGet$expireEndTime() {
        this.proxyState.realm.checkIfValid();
        // A null cell becomes a null Long rather than 0, keeping "no expiry set" apart from zero.
        if (this.proxyState.row.isNull(this.columnInfo.expireEndTime)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.expireEndTime));
    }

    @Override
    public Long realmGet$expireStartTime() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.expireStartTime)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.expireStartTime));
    }

    @Override
    public String realmGet$madeBy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.madeBy);
    }

    @Override
    public String realmGet$profileId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.profileId);
    }

    @Override
    public Boolean realmGet$readByUser() {
        this.proxyState.realm.checkIfValid();
        // Three states: null when the cell is empty, otherwise the stored true or false.
        if (this.proxyState.row.isNull(this.columnInfo.readByUser)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.row.getBoolean(this.columnInfo.readByUser));
    }

    @Override
    public String realmGet$realmUid() {
        this.proxyState.realm.checkIfValid();
        // Read straight from the row; the value is fixed once the row is created, because
        // realmSet$realmUid never writes it.
        return this.proxyState.row.getString(this.columnInfo.realmUid);
    }

    @Override
    public String realmGet$title() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.title);
    }

    @Override
    public String realmGet$uid() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.uid);
    }

    @Override
    public void realmSet$content(String str) {
        ProxyState<NoticeBoardItemRealm> proxyState = this.proxyState;
        // Only checks validity on the normal path. During construction the Realm check is skipped
        // and the write goes through the table by object key.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.content);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.content, str);
                return;
            }
        }
        // acceptDefaultValue is false in both paths of copyOrUpdate, so values assigned while
        // constructing those proxies never reach the row.
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.content, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.content, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public void realmSet$expireEndTime(Long l) {
        ProxyState<NoticeBoardItemRealm> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (l == null) {
                this.proxyState.row.setNull(this.columnInfo.expireEndTime);
                return;
            } else {
                this.proxyState.row.setLong(this.columnInfo.expireEndTime, l.longValue());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (l == null) {
                row.getTable().setNull(this.columnInfo.expireEndTime, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.expireEndTime, row.getObjectKey(), l.longValue(), true);
            }
        }
    }

    @Override
    public void realmSet$expireStartTime(Long l) {
        ProxyState<NoticeBoardItemRealm> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (l == null) {
                this.proxyState.row.setNull(this.columnInfo.expireStartTime);
                return;
            } else {
                this.proxyState.row.setLong(this.columnInfo.expireStartTime, l.longValue());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (l == null) {
                row.getTable().setNull(this.columnInfo.expireStartTime, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.expireStartTime, row.getObjectKey(), l.longValue(), true);
            }
        }
    }

    @Override
    public void realmSet$madeBy(String str) {
        ProxyState<NoticeBoardItemRealm> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.madeBy);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.madeBy, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.madeBy, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.madeBy, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public void realmSet$profileId(String str) {
        ProxyState<NoticeBoardItemRealm> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.profileId);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.profileId, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.profileId, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.profileId, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public void realmSet$readByUser(Boolean bool) {
        ProxyState<NoticeBoardItemRealm> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (bool == null) {
                this.proxyState.row.setNull(this.columnInfo.readByUser);
                return;
            } else {
                this.proxyState.row.setBoolean(this.columnInfo.readByUser, bool.booleanValue());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (bool == null) {
                row.getTable().setNull(this.columnInfo.readByUser, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.readByUser, row.getObjectKey(), bool.booleanValue(), true);
            }
        }
    }

    @Override
    public void realmSet$realmUid(String str) {
        ProxyState<NoticeBoardItemRealm> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            throw android.support.v4.media.c_2.h(proxyState.realm,
                    "Primary key field 'realmUid' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$title(String str) {
        ProxyState<NoticeBoardItemRealm> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.title);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.title, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.title, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.title, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public void realmSet$uid(String str) {
        ProxyState<NoticeBoardItemRealm> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.uid);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.uid, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.uid, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.uid, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Reads every field through the getters, so it reflects the row's current values. An object
     * that fails RealmObject.isValid prints as "Invalid object" instead of throwing.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder concatToBuilder = android.support.v4.media.c_2.o("NoticeBoardItemRealm = proxy[", "{realmUid:");
        // No null test is needed here: StringBuilder prints a null String as "null", the same text
        // the ternaries below produce.
        concatToBuilder.append(realmGet$realmUid());
        concatToBuilder.append("}");
        concatToBuilder.append(",");
        concatToBuilder.append("{uid:");
        // Each nullable field is read twice, once for the test and once for the value, so a row
        // changing between the two reads is shown as it is on the second read.
        androidx.fragment.app.a_2.y(concatToBuilder, realmGet$uid() != null ? realmGet$uid() : "null", "}", ",", "{expireStartTime:");
        android.support.v4.media.d_2.u(concatToBuilder, realmGet$expireStartTime() != null ? realmGet$expireStartTime() : "null", "}", ",", "{expireEndTime:");
        android.support.v4.media.d_2.u(concatToBuilder, realmGet$expireEndTime() != null ? realmGet$expireEndTime() : "null", "}", ",", "{content:");
        androidx.fragment.app.a_2.y(concatToBuilder, realmGet$content() != null ? realmGet$content() : "null", "}", ",", "{title:");
        androidx.fragment.app.a_2.y(concatToBuilder, realmGet$title() != null ? realmGet$title() : "null", "}", ",", "{madeBy:");
        androidx.fragment.app.a_2.y(concatToBuilder, realmGet$madeBy() != null ? realmGet$madeBy() : "null", "}", ",", "{profileId:");
        androidx.fragment.app.a_2.y(concatToBuilder, realmGet$profileId() != null ? realmGet$profileId() : "null", "}", ",", "{readByUser:");
        // readByUser prints as true, false or the text "null" for an empty cell.
        concatToBuilder.append(realmGet$readByUser() != null ? realmGet$readByUser() : "null");
        concatToBuilder.append("}");
        // Closes the proxy[ ... ] text, with each field printed as {name:value} and separated by
        // commas.
        concatToBuilder.append("]");
        return concatToBuilder.toString();
    }
}
