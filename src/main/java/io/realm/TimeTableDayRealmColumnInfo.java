/*
 * Keeps the three TimeTableDayRealm column keys (id, date and profile id), which the constructor
 * looks up in the schema. b copies all three from one instance to another of the same class.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/** Column keys of the fields of TimeTableDayRealm, as the module mediator reads them when it copies one in. */
public final class TimeTableDayRealmColumnInfo extends dg.c_2 {
    public long idColKey;
    public long dateColKey;
    public long profileIdColKey;

    public TimeTableDayRealmColumnInfo(OsSchemaInfo schemaInfo) {
        // Three, equal to the number of key fields.
        super(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TimeTableDayRealm");
        this.idColKey = a("id", "id", objectSchemaInfo);
        this.dateColKey = a("date", "date", objectSchemaInfo);
        this.profileIdColKey = a("profileId", "profileId", objectSchemaInfo);
    }

    @Override
    public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
        // Column info of any other class makes these casts throw ClassCastException.
        final TimeTableDayRealmColumnInfo src = (TimeTableDayRealmColumnInfo) rawSrc;
        final TimeTableDayRealmColumnInfo dst = (TimeTableDayRealmColumnInfo) rawDst;
        dst.idColKey = src.idColKey;
        dst.dateColKey = src.dateColKey;
        dst.profileIdColKey = src.profileIdColKey;
    }
}
