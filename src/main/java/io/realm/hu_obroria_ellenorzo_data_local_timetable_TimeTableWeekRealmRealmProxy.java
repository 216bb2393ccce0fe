/*
 * Backs TimeTableWeekRealm objects with database rows for Realm, using seven properties. The
 * static block builds the expected schema once, when the class loads. TimeTableWeekRealmColumnInfo
 * holds one key per property, and its b method copies the keys between instances. The constructor
 * binds each proxy to the realm, row and column info that its creator left in the calling thread's
 * object context.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.timetable.TimeTableWeekRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

/** Realm proxy class for model: {@link TimeTableWeekRealm}. */
public class hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy extends TimeTableWeekRealm
        implements RealmObjectProxy {

    /**
     * Seven key fields, matching the 7 given to super and to the schema builder.
     */
    public static final class TimeTableWeekRealmColumnInfo extends dg.c_2 {
        public long realmUidColKey;
        public long uidColKey;
        public long typeDescriptionColKey;
        public long startDateColKey;
        public long endDateColKey;
        public long numberOfWeekColKey;
        public long profileIdColKey;

        public TimeTableWeekRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TimeTableWeekRealm");
            this.realmUidColKey = a("realmUid", "realmUid", objectSchemaInfo);
            this.uidColKey = a("uid", "uid", objectSchemaInfo);
            this.typeDescriptionColKey = a("typeDescription", "typeDescription", objectSchemaInfo);
            this.startDateColKey = a("startDate", "startDate", objectSchemaInfo);
            this.endDateColKey = a("endDate", "endDate", objectSchemaInfo);
            this.numberOfWeekColKey = a("numberOfWeek", "numberOfWeek", objectSchemaInfo);
            this.profileIdColKey = a("profileId", "profileId", objectSchemaInfo);
        }

        @Override
        public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
            final TimeTableWeekRealmColumnInfo src = (TimeTableWeekRealmColumnInfo) rawSrc;
            final TimeTableWeekRealmColumnInfo dst = (TimeTableWeekRealmColumnInfo) rawDst;
            dst.realmUidColKey = src.realmUidColKey;
            dst.uidColKey = src.uidColKey;
            dst.typeDescriptionColKey = src.typeDescriptionColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.numberOfWeekColKey = src.numberOfWeekColKey;
            dst.profileIdColKey = src.profileIdColKey;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /** Shortened name of expectedObjectSchemaInfo. */
    public static final OsObjectSchemaInfo c;
    public TimeTableWeekRealmColumnInfo columnInfo;
    public ProxyState<TimeTableWeekRealm> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TimeTableWeekRealm", false, 7, 0);
        // realmUid is the only property whose first flag is true. Unlike the item schema, every
        // property here has its last flag false, profileId included.
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, false);
        builder.b("", "uid", RealmFieldType.STRING, false, false, false);
        builder.b("", "typeDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "startDate", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "endDate", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "numberOfWeek", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.d();
        // c refers to the same instance as expectedObjectSchemaInfo.
        c = expectedObjectSchemaInfo;
    }

    public hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy() {
        // Binds to the realm, row and column info its creator left in the thread's object context.
        a();
        // a() has just set proxyState, so it is non-null here.
        proxyState.setConstructionFinished();
    }

    @Override
    public void a() {
        // Once proxyState exists, further calls change nothing.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Throws ClassCastException if the context holds column info for another class.
        this.columnInfo = (TimeTableWeekRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TimeTableWeekRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Null until a() has run; the constructor runs a() first.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }
}
