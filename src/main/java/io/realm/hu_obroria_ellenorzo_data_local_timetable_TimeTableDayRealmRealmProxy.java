/*
 * Backs a TimeTableDayRealm object with a row in a Realm table. The static block declares the
 * table's three columns, TimeTableDayRealmColumnInfo maps those names to column keys, and each
 * realmGet$/realmSet$ pair reads or writes the row through proxyState. That state is copied from
 * the thread's BaseRealm.objectContext by realm$injectObjectContext, and the constructor
 * dereferences proxyState, so injection must come first. Setters behave differently while
 * underConstruction is set. equals and hashCode identify the object by Realm file path, table name
 * and object key rather than by field values.
 */
package io.realm;

import dg.ColumnInfo;
import dg.Row;

import hu.obroria.ellenorzo.data.local.timetable.TimeTableDayRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("all")
public class hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy extends TimeTableDayRealm
    implements RealmObjectProxy {

    /**
     * Built once by the static block below and shared by all instances; its table name
     * "TimeTableDayRealm" must match the name TimeTableDayRealmColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column keys for this table, taken from the injected context; every getter and setter indexes
     * the row through it.
     */
    public TimeTableDayRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the owning Realm, the backing row and the
     * construction flags the setters check.
     */
    public ProxyState<TimeTableDayRealm> proxyState;

    // Describes the persisted properties of the TimeTableDayRealm table.
    static {
        // Three slots, one per column in declaration order: id, date, profileId; no computed
        // properties are declared, hence the empty array.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // id is the only column given true in both flag positions, and realmSet$id refuses changes
        // to it as the primary key.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.convertFromRealmFieldType(stringType, true), true, false);
        // date is the only INTEGER column, matching the Long type of its getter and setter.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("date", "", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false,
                false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("profileId", "", Property.convertFromRealmFieldType(stringType, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "TimeTableDayRealm", false, null);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    @SuppressWarnings("unused")
    public static final class TimeTableDayRealmColumnInfo extends ColumnInfo {
        public long idIndex;
        public long dateIndex;
        public long profileIdIndex;

        public TimeTableDayRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 is the number of columns registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimeTableDayRealm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.profileIdIndex = addColumnDetails("profileId", "profileId", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TimeTableDayRealmColumnInfo src = (TimeTableDayRealmColumnInfo) rawSrc;
            final TimeTableDayRealmColumnInfo dst = (TimeTableDayRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.dateIndex = src.dateIndex;
            dst.profileIdIndex = src.profileIdIndex;
        }
    }

    /**
     * Ends the construction phase so later setter calls write through to the row instead of
     * following the underConstruction branch; proxyState must already have been injected or this
     * line throws NullPointerException.
     */
    public hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (TimeTableDayRealmColumnInfo) context.columnInfo;
        proxyState = new ProxyState<TimeTableDayRealm>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key, and we can't change it.
        throw android.support.v4.media.c_2.h(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Long realmGet$date() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (Long) proxyState.row.getLong(columnInfo.dateIndex);
    }

    public void realmSet$date(Long value) {
        // While constructing, a value is written only if acceptDefaultValue is set, and then
        // directly through the table using the row's object key; otherwise the call is ignored and
        // the row keeps its stored value.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.dateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the Realm is validated first, then null clears the cell and any
        // other value is stored as a long.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.dateIndex);
        } else {
            proxyState.row.setLong(columnInfo.dateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$profileId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.profileIdIndex);
    }

    public void realmSet$profileId(String value) {
        // Same two-phase rule as realmSet$date, writing strings instead of longs.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.profileIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profileIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.profileIdIndex);
        } else {
            proxyState.row.setString(columnInfo.profileIdIndex, value);
        }
    }

    public String toString() {
        // Returns a fixed text for an object that RealmObject.isValid rejects, before any getter
        // could run checkIfValid on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.c_2.o("TimeTableDayRealm = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        // Null date and profileId values are printed as the text "null"; each getter is called
        // twice, once for the test and once for the value.
        android.support.v4.media.d_2.u(stringBuilder, realmGet$date() != null ? realmGet$date() : "null", "}", ",",
                "{profileId:");
        return androidx.fragment.app.a_2.q(stringBuilder, realmGet$profileId() != null ? realmGet$profileId() : "null", "}",
                "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy aTimeTableDayRealm = (hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy)o;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = aTimeTableDayRealm.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTimeTableDayRealm.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aTimeTableDayRealm.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
