/*
 * Maps SchoolYearCalendarEntryRealm objects onto rows of an eleven-column Realm table keyed by the
 * realmUid string. The column-info class resolves each property's column key from the schema, and
 * the proxy reads and writes row cells through those keys via its ProxyState. copyOrUpdate turns a
 * plain or foreign object into a proxy. It either reuses the row found by realmUid or inserts a
 * new one, and it fills the context object from BaseRealm.z.get() before each proxy is constructed
 * so that a() can pick up the realm, row and column info. equals and hashCode identify a proxy by
 * realm path, table name and row key rather than by field values.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.schoolYearCalendar.SchoolYearCalendarEntryRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for an entry in the school year calendar.
 */
@SuppressWarnings("all")
public class hu_obroria_ellenorzo_data_local_schoolYearCalendar_SchoolYearCalendarEntryRealmRealmProxy extends SchoolYearCalendarEntryRealm
    implements RealmObjectProxy {

    /**
     * Expected schema for this class, built once when the class loads by
     * createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("unused")
    public static final class SchoolYearCalendarEntryRealmColumnInfo extends ColumnInfo {
        public long realmUidColKey;
        public long uidColKey;
        public long profileIdColKey;
        public long dateColKey;
        public long typeColKey;
        public long typeDescColKey;
        public long irregularDayTypeColKey;
        public long irregularDayTypeDescColKey;
        public long weekTypeColKey;
        public long weekTypeDescColKey;
        public long groupUidColKey;

        public SchoolYearCalendarEntryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed to super matches the eleven addColumnDetails calls below; adding a
            // property means raising this count and adding a field, a lookup here and a line in
            // copy.
            super(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SchoolYearCalendarEntryRealm");
            // Each key is the value addColumnDetails returns for the named property; both name
            // arguments are identical for every property in this class.
            this.realmUidColKey = addColumnDetails("realmUid", "realmUid", objectSchemaInfo);
            this.uidColKey = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.profileIdColKey = addColumnDetails("profileId", "profileId", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.typeDescColKey = addColumnDetails("typeDesc", "typeDesc", objectSchemaInfo);
            this.irregularDayTypeColKey = addColumnDetails("irregularDayType", "irregularDayType", objectSchemaInfo);
            this.irregularDayTypeDescColKey = addColumnDetails("irregularDayTypeDesc", "irregularDayTypeDesc", objectSchemaInfo);
            this.weekTypeColKey = addColumnDetails("weekType", "weekType", objectSchemaInfo);
            this.weekTypeDescColKey = addColumnDetails("weekTypeDesc", "weekTypeDesc", objectSchemaInfo);
            this.groupUidColKey = addColumnDetails("groupUid", "groupUid", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SchoolYearCalendarEntryRealmColumnInfo src = (SchoolYearCalendarEntryRealmColumnInfo) rawSrc;
            final SchoolYearCalendarEntryRealmColumnInfo dst = (SchoolYearCalendarEntryRealmColumnInfo) rawDst;
            dst.realmUidColKey = src.realmUidColKey;
            dst.uidColKey = src.uidColKey;
            dst.profileIdColKey = src.profileIdColKey;
            dst.dateColKey = src.dateColKey;
            dst.typeColKey = src.typeColKey;
            dst.typeDescColKey = src.typeDescColKey;
            dst.irregularDayTypeColKey = src.irregularDayTypeColKey;
            dst.irregularDayTypeDescColKey = src.irregularDayTypeDescColKey;
            dst.weekTypeColKey = src.weekTypeColKey;
            dst.weekTypeDescColKey = src.weekTypeDescColKey;
            dst.groupUidColKey = src.groupUidColKey;
        }
    }

    /**
     * Column keys and per-object state; both stay null until a() runs, and every accessor
     * dereferences them without a check.
     */
    public SchoolYearCalendarEntryRealmColumnInfo columnInfo;
    public ProxyState<SchoolYearCalendarEntryRealm> proxyState;

    public hu_obroria_ellenorzo_data_local_schoolYearCalendar_SchoolYearCalendarEntryRealmRealmProxy() {
        proxyState.d();
    }

    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        // The mapping is fixed: context a goes to proxyState.e, b to the row in proxyState.c, c to
        // columnInfo, d to proxyState.f and e to proxyState.g; copyOrUpdate sets these to the
        // realm, the row, the column info, false and an empty list.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
        this.columnInfo = (SchoolYearCalendarEntryRealmColumnInfo) context.c;
        this.proxyState = new ProxyState<SchoolYearCalendarEntryRealm>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$realmUid() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.realmUidColKey);
    }

    @Override
    public void realmSet$realmUid(String value) {
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        throw android.support.v4.media.c_2.h(proxyState.e, "Primary key field 'realmUid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uid() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.uidColKey);
    }

    @Override
    public void realmSet$uid(String value) {
        if (proxyState.b) {
            // proxyState.f comes from the context's d, which both paths of copyOrUpdate set to
            // false, so proxies built there return here on this path.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.uidColKey, row.N(), true);
            } else {
                row.g().H(columnInfo.uidColKey, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.uidColKey);
        } else {
            proxyState.c.f(columnInfo.uidColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileId() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.profileIdColKey);
    }

    @Override
    public void realmSet$profileId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.profileIdColKey, row.N(), true);
            } else {
                row.g().H(columnInfo.profileIdColKey, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.profileIdColKey);
        } else {
            proxyState.c.f(columnInfo.profileIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$date() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.dateColKey)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.dateColKey);
    }

    @Override
    public void realmSet$date(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.dateColKey, row.N(), true);
            } else {
                row.g().F(columnInfo.dateColKey, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.dateColKey);
        } else {
            proxyState.c.r(columnInfo.dateColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.typeColKey, row.N(), true);
            } else {
                row.g().H(columnInfo.typeColKey, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.typeColKey);
        } else {
            proxyState.c.f(columnInfo.typeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeDesc() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.typeDescColKey);
    }

    @Override
    public void realmSet$typeDesc(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.typeDescColKey, row.N(), true);
            } else {
                row.g().H(columnInfo.typeDescColKey, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.typeDescColKey);
        } else {
            proxyState.c.f(columnInfo.typeDescColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$irregularDayType() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.irregularDayTypeColKey);
    }

    @Override
    public void realmSet$irregularDayType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.irregularDayTypeColKey, row.N(), true);
            } else {
                row.g().H(columnInfo.irregularDayTypeColKey, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.irregularDayTypeColKey);
        } else {
            proxyState.c.f(columnInfo.irregularDayTypeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$irregularDayTypeDesc() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.irregularDayTypeDescColKey);
    }

    @Override
    public void realmSet$irregularDayTypeDesc(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.irregularDayTypeDescColKey, row.N(), true);
            } else {
                row.g().H(columnInfo.irregularDayTypeDescColKey, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.irregularDayTypeDescColKey);
        } else {
            proxyState.c.f(columnInfo.irregularDayTypeDescColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$weekType() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.weekTypeColKey);
    }

    @Override
    public void realmSet$weekType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.weekTypeColKey, row.N(), true);
            } else {
                row.g().H(columnInfo.weekTypeColKey, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.weekTypeColKey);
        } else {
            proxyState.c.f(columnInfo.weekTypeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$weekTypeDesc() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.weekTypeDescColKey);
    }

    @Override
    public void realmSet$weekTypeDesc(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.weekTypeDescColKey, row.N(), true);
            } else {
                row.g().H(columnInfo.weekTypeDescColKey, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.weekTypeDescColKey);
        } else {
            proxyState.c.f(columnInfo.weekTypeDescColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupUid() {
        proxyState.e.g();
        return (java.lang.String) proxyState.c.H(columnInfo.groupUidColKey);
    }

    @Override
    public void realmSet$groupUid(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.g().G(columnInfo.groupUidColKey, row.N(), true);
            } else {
                row.g().H(columnInfo.groupUidColKey, row.N(), value, true);
            }
            return;
        }

        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.groupUidColKey);
        } else {
            proxyState.c.f(columnInfo.groupUidColKey, value);
        }
    }

    /**
     * Declares the eleven properties in the same order as the column-info lookups, and the 11
     * passed to the Builder must equal the number of b calls. realmUid is the only property with
     * the flags true, false, true, matching its use as the key column in copyOrUpdate; the others
     * pass false three times. date is the single INTEGER property, matching its Long accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SchoolYearCalendarEntryRealm", false, 11, 0);
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.b("", "uid", RealmFieldType.STRING, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        builder.b("", "date", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "typeDesc", RealmFieldType.STRING, false, false, false);
        builder.b("", "irregularDayType", RealmFieldType.STRING, false, false, false);
        builder.b("", "irregularDayTypeDesc", RealmFieldType.STRING, false, false, false);
        builder.b("", "weekType", RealmFieldType.STRING, false, false, false);
        builder.b("", "weekTypeDesc", RealmFieldType.STRING, false, false, false);
        builder.b("", "groupUid", RealmFieldType.STRING, false, false, false);

        return builder.d();
    }

    @SuppressWarnings("cast")
    public static SchoolYearCalendarEntryRealm copyOrUpdate(Realm realm, SchoolYearCalendarEntryRealmColumnInfo columnInfo,
            SchoolYearCalendarEntryRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen proxies, and proxies whose proxyState.e is null, skip these checks and are
            // copied like plain objects.
            if (!RealmObject.isFrozen(object) && (proxy.b().e != null)) {
                // A proxy whose realm has a different r value is rejected with
                // IllegalArgumentException instead of being copied.
                if (proxy.b().e.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the path strings in s.c match, the object is returned as is and no row is
                // written.
                if (proxy.b().e.s.c.equals(realm.s.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SchoolYearCalendarEntryRealm) cachedRealmObject;
        }

        SchoolYearCalendarEntryRealm realmObject = null;
        boolean canUpdate = update;
        // With update, the realmUid value looks up an existing row; NO_MATCH falls through to the
        // insert path, so an update for a realmUid absent from the table creates a new row.
        if (canUpdate) {
            Table table = realm.A.h(SchoolYearCalendarEntryRealm.class);
            long pkColumnKey = columnInfo.realmUidColKey;
            long rowIndex = table.h(pkColumnKey, object.realmGet$realmUid());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.s(rowIndex);
                    // The context must be filled before the constructor runs, because a() reads
                    // these fields to set up the proxy; the finally block calls objectContext.a()
                    // even if construction throws.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = Collections.emptyList();
                    realmObject = new hu_obroria_ellenorzo_data_local_schoolYearCalendar_SchoolYearCalendarEntryRealmRealmProxy();
                    // Caching here lets a later visit of the same source object return this proxy
                    // from the earlier cache check.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Writes all eleven columns of the matched row, the primary key included, from the source
        // object's getters and then calls Y(); the proxy returned is the one created and cached
        // above.
        if (canUpdate) {
            Table table = realm.A.h(SchoolYearCalendarEntryRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.T(columnInfo.realmUidColKey, object.realmGet$realmUid());
            builder.T(columnInfo.uidColKey, object.realmGet$uid());
            builder.T(columnInfo.profileIdColKey, object.realmGet$profileId());
            builder.z(columnInfo.dateColKey, object.realmGet$date());
            builder.T(columnInfo.typeColKey, object.realmGet$type());
            builder.T(columnInfo.typeDescColKey, object.realmGet$typeDesc());
            builder.T(columnInfo.irregularDayTypeColKey, object.realmGet$irregularDayType());
            builder.T(columnInfo.irregularDayTypeDescColKey, object.realmGet$irregularDayTypeDesc());
            builder.T(columnInfo.weekTypeColKey, object.realmGet$weekType());
            builder.T(columnInfo.weekTypeDescColKey, object.realmGet$weekTypeDesc());
            builder.T(columnInfo.groupUidColKey, object.realmGet$groupUid());

            builder.Y();
        } else {
            // Checks cache again before inserting; a proxy found here is returned without writing
            // a row.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (SchoolYearCalendarEntryRealm) cachedCopy;
            } else {
                Table table = realm.A.h(SchoolYearCalendarEntryRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.T(columnInfo.realmUidColKey, object.realmGet$realmUid());
                builder.T(columnInfo.uidColKey, object.realmGet$uid());
                builder.T(columnInfo.profileIdColKey, object.realmGet$profileId());
                builder.z(columnInfo.dateColKey, object.realmGet$date());
                builder.T(columnInfo.typeColKey, object.realmGet$type());
                builder.T(columnInfo.typeDescColKey, object.realmGet$typeDesc());
                builder.T(columnInfo.irregularDayTypeColKey, object.realmGet$irregularDayType());
                builder.T(columnInfo.irregularDayTypeDescColKey, object.realmGet$irregularDayTypeDesc());
                builder.T(columnInfo.weekTypeColKey, object.realmGet$weekType());
                builder.T(columnInfo.weekTypeDescColKey, object.realmGet$weekTypeDesc());
                builder.T(columnInfo.groupUidColKey, object.realmGet$groupUid());

                // Create the underlying object and cache the new proxy for it.
                UncheckedRow row = builder.X();
                // Unlike the update path, this one takes the column info from schema.g.a after
                // schema.a(), not from the columnInfo argument.
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
                RealmSchema schema = realm.A;
                schema.a();
                ColumnInfo columnInfoObj = schema.g.a(SchoolYearCalendarEntryRealm.class);
                newObjectContext.a = realm;
                newObjectContext.b = row;
                newObjectContext.c = columnInfoObj;
                newObjectContext.d = false;
                newObjectContext.e = Collections.emptyList();
                realmObject = new hu_obroria_ellenorzo_data_local_schoolYearCalendar_SchoolYearCalendarEntryRealmRealmProxy();
                newObjectContext.a();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_schoolYearCalendar_SchoolYearCalendarEntryRealmRealmProxy aSchoolYearCalendarEntryRealm = (hu_obroria_ellenorzo_data_local_schoolYearCalendar_SchoolYearCalendarEntryRealmRealmProxy)o;

        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = aSchoolYearCalendarEntryRealm.proxyState.e;
        String path = realm.s.c;
        String otherPath = otherRealm.s.c;
        // The null-aware comparison counts two null paths as equal, while a null path against a
        // non-null one is not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.W() != otherRealm.W()) return false;
        if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) return false;

        String tableName = proxyState.c.g().q();
        String otherTableName = aSchoolYearCalendarEntryRealm.proxyState.c.g().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.N() != aSchoolYearCalendarEntryRealm.proxyState.c.N()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.s.c;
        String tableName = proxyState.c.g().q();
        long rowIndex = proxyState.c.N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR with its upper half: a key of 5 adds 5, and
        // a key of 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.c_2.o("SchoolYearCalendarEntryRealm = proxy[", "{realmUid:");
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$uid() != null ? realmGet$uid() : "null", "}", ",", "{profileId:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$profileId() != null ? realmGet$profileId() : "null", "}", ",",
                "{date:");
        // date goes through a different helper than the string fields, since its argument is
        // either a Long or the text "null".
        android.support.v4.media.d_2.u(stringBuilder, realmGet$date() != null ? realmGet$date() : "null", "}", ",", "{type:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}", ",", "{typeDesc:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$typeDesc() != null ? realmGet$typeDesc() : "null", "}", ",",
                "{irregularDayType:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$irregularDayType() != null ? realmGet$irregularDayType() : "null",
                "}", ",", "{irregularDayTypeDesc:");
        androidx.fragment.app.a_2.y(stringBuilder,
                realmGet$irregularDayTypeDesc() != null ? realmGet$irregularDayTypeDesc() : "null", "}", ",",
                "{weekType:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$weekType() != null ? realmGet$weekType() : "null", "}", ",",
                "{weekTypeDesc:");
        androidx.fragment.app.a_2.y(stringBuilder, realmGet$weekTypeDesc() != null ? realmGet$weekTypeDesc() : "null", "}",
                ",", "{groupUid:");
        return androidx.fragment.app.a_2.q(stringBuilder, realmGet$groupUid() != null ? realmGet$groupUid() : "null", "}",
                "]");
    }
}
