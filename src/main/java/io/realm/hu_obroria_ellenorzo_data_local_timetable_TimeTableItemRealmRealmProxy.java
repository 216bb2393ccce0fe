/*
 * Backs TimeTableItemRealm objects with database rows for Realm. A static block builds the
 * expected schema of 33 properties once, when the class loads, and exposes it under two names.
 * TimeTableItemRealmColumnInfo holds one long key per property, set in its constructor and copied
 * wholesale by its b method. Each proxy binds itself during construction to the realm, row, column
 * info and default-value settings that its creator left in BaseRealm's per-thread object context.
 * It must therefore be constructed on that thread while the context is set.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemAttachmentRealm;
import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

/** Realm proxy class for model: {@link TimeTableItemRealm}. */
public class hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy extends TimeTableItemRealm
        implements RealmObjectProxy {

    /**
     * Keeps one key per property of TimeTableItemRealm, 33 in all. The 33 given to super equals
     * the number of key fields below and the count given to the schema builder in the static
     * block.
     */
    public static final class TimeTableItemRealmColumnInfo extends dg.c_2 {
        public long realmUidColKey;
        public long uidColKey;
        public long lessonTypeNameColKey;
        public long lessonTypeDescriptionColKey;
        public long classScheduleNumberColKey;
        public long startTimeColKey;
        public long endTimeColKey;
        public long subjectNameColKey;
        public long subjectCategoryUidColKey;
        public long subjectCategoryNameColKey;
        public long subjectCategoryDescriptionColKey;
        public long classroomColKey;
        public long groupUidColKey;
        public long teacherColKey;
        public long supplyTeacherColKey;
        public long stateDescriptionColKey;
        public long stateNameColKey;
        public long presenceTypeDescriptionColKey;
        public long presenceTypeNameColKey;
        public long lessonNumberColKey;
        public long topicColKey;
        public long homeworkEditedByStudentEnabledColKey;
        public long nameColKey;
        public long profileIdColKey;
        public long zaldaNoUidColKey;
        public long homeWorkUidColKey;
        public long classworkGroupIdColKey;
        public long elriRaGroupIdColKey;
        public long attachmentsColKey;
        public long isDigitalLessonColKey;
        public long digitalInstrumentTypeColKey;
        public long digitalPlatformTypeColKey;
        public long supportedDigitalInstrumentTypesColKey;

        /**
         * Works from a single object schema, obtained once under the name TimeTableItemRealm, for
         * all 33 keys. Each key passes its property name twice. The names must match those in the
         * static block letter for letter, odd spellings such as zaldaNoUid and elriRaGroupId
         * included.
         */
        public TimeTableItemRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(33, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TimeTableItemRealm");
            this.realmUidColKey = a("realmUid", "realmUid", objectSchemaInfo);
            this.uidColKey = a("uid", "uid", objectSchemaInfo);
            this.lessonTypeNameColKey = a("lessonTypeName", "lessonTypeName", objectSchemaInfo);
            this.lessonTypeDescriptionColKey = a("lessonTypeDescription", "lessonTypeDescription", objectSchemaInfo);
            this.classScheduleNumberColKey = a("classScheduleNumber", "classScheduleNumber", objectSchemaInfo);
            this.startTimeColKey = a("startTime", "startTime", objectSchemaInfo);
            this.endTimeColKey = a("endTime", "endTime", objectSchemaInfo);
            this.subjectNameColKey = a("subjectName", "subjectName", objectSchemaInfo);
            this.subjectCategoryUidColKey = a("subjectCategoryUid", "subjectCategoryUid", objectSchemaInfo);
            this.subjectCategoryNameColKey = a("subjectCategoryName", "subjectCategoryName", objectSchemaInfo);
            this.subjectCategoryDescriptionColKey = a("subjectCategoryDescription", "subjectCategoryDescription", objectSchemaInfo);
            this.classroomColKey = a("classroom", "classroom", objectSchemaInfo);
            this.groupUidColKey = a("groupUid", "groupUid", objectSchemaInfo);
            this.teacherColKey = a("teacher", "teacher", objectSchemaInfo);
            this.supplyTeacherColKey = a("supplyTeacher", "supplyTeacher", objectSchemaInfo);
            this.stateDescriptionColKey = a("stateDescription", "stateDescription", objectSchemaInfo);
            this.stateNameColKey = a("stateName", "stateName", objectSchemaInfo);
            this.presenceTypeDescriptionColKey = a("presenceTypeDescription", "presenceTypeDescription", objectSchemaInfo);
            this.presenceTypeNameColKey = a("presenceTypeName", "presenceTypeName", objectSchemaInfo);
            this.lessonNumberColKey = a("lessonNumber", "lessonNumber", objectSchemaInfo);
            this.topicColKey = a("topic", "topic", objectSchemaInfo);
            this.homeworkEditedByStudentEnabledColKey = a("homeworkEditedByStudentEnabled", "homeworkEditedByStudentEnabled", objectSchemaInfo);
            this.nameColKey = a("name", "name", objectSchemaInfo);
            this.profileIdColKey = a("profileId", "profileId", objectSchemaInfo);
            this.zaldaNoUidColKey = a("zaldaNoUid", "zaldaNoUid", objectSchemaInfo);
            this.homeWorkUidColKey = a("homeWorkUid", "homeWorkUid", objectSchemaInfo);
            this.classworkGroupIdColKey = a("classworkGroupId", "classworkGroupId", objectSchemaInfo);
            this.elriRaGroupIdColKey = a("elriRaGroupId", "elriRaGroupId", objectSchemaInfo);
            this.attachmentsColKey = a("attachments", "attachments", objectSchemaInfo);
            this.isDigitalLessonColKey = a("isDigitalLesson", "isDigitalLesson", objectSchemaInfo);
            this.digitalInstrumentTypeColKey = a("digitalInstrumentType", "digitalInstrumentType", objectSchemaInfo);
            this.digitalPlatformTypeColKey = a("digitalPlatformType", "digitalPlatformType", objectSchemaInfo);
            this.supportedDigitalInstrumentTypesColKey = a("supportedDigitalInstrumentTypes", "supportedDigitalInstrumentTypes", objectSchemaInfo);
        }

        @Override
        public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
            final TimeTableItemRealmColumnInfo src = (TimeTableItemRealmColumnInfo) rawSrc;
            final TimeTableItemRealmColumnInfo dst = (TimeTableItemRealmColumnInfo) rawDst;
            dst.realmUidColKey = src.realmUidColKey;
            dst.uidColKey = src.uidColKey;
            dst.lessonTypeNameColKey = src.lessonTypeNameColKey;
            dst.lessonTypeDescriptionColKey = src.lessonTypeDescriptionColKey;
            dst.classScheduleNumberColKey = src.classScheduleNumberColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.subjectNameColKey = src.subjectNameColKey;
            dst.subjectCategoryUidColKey = src.subjectCategoryUidColKey;
            dst.subjectCategoryNameColKey = src.subjectCategoryNameColKey;
            dst.subjectCategoryDescriptionColKey = src.subjectCategoryDescriptionColKey;
            dst.classroomColKey = src.classroomColKey;
            dst.groupUidColKey = src.groupUidColKey;
            dst.teacherColKey = src.teacherColKey;
            dst.supplyTeacherColKey = src.supplyTeacherColKey;
            dst.stateDescriptionColKey = src.stateDescriptionColKey;
            dst.stateNameColKey = src.stateNameColKey;
            dst.presenceTypeDescriptionColKey = src.presenceTypeDescriptionColKey;
            dst.presenceTypeNameColKey = src.presenceTypeNameColKey;
            dst.lessonNumberColKey = src.lessonNumberColKey;
            dst.topicColKey = src.topicColKey;
            dst.homeworkEditedByStudentEnabledColKey = src.homeworkEditedByStudentEnabledColKey;
            dst.nameColKey = src.nameColKey;
            dst.profileIdColKey = src.profileIdColKey;
            dst.zaldaNoUidColKey = src.zaldaNoUidColKey;
            dst.homeWorkUidColKey = src.homeWorkUidColKey;
            dst.classworkGroupIdColKey = src.classworkGroupIdColKey;
            dst.elriRaGroupIdColKey = src.elriRaGroupIdColKey;
            dst.attachmentsColKey = src.attachmentsColKey;
            dst.isDigitalLessonColKey = src.isDigitalLessonColKey;
            dst.digitalInstrumentTypeColKey = src.digitalInstrumentTypeColKey;
            dst.digitalPlatformTypeColKey = src.digitalPlatformTypeColKey;
            dst.supportedDigitalInstrumentTypesColKey = src.supportedDigitalInstrumentTypesColKey;
        }
    }

    /**
     * Built once by the static block below and shared by every proxy of this class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /** Shortened name of expectedObjectSchemaInfo. */
    public static final OsObjectSchemaInfo e;
    /**
     * Set by a() from the object context; null until a() has run.
     */
    public TimeTableItemRealmColumnInfo columnInfo;
    /**
     * Created by a(). Once it is non-null, later calls to a() return at once.
     */
    public ProxyState<TimeTableItemRealm> proxyState;

    static {
        // The 33 given here equals the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TimeTableItemRealm", false, 33, 0);
        // realmUid is the only property whose first flag is true. The last flag is true for
        // realmUid, uid, startTime, endTime, homeworkEditedByStudentEnabled, profileId and
        // isDigitalLesson, and false for the rest.
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.b("", "uid", RealmFieldType.STRING, false, false, true);
        builder.b("", "lessonTypeName", RealmFieldType.STRING, false, false, false);
        builder.b("", "lessonTypeDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "classScheduleNumber", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "startTime", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "endTime", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "subjectName", RealmFieldType.STRING, false, false, false);
        builder.b("", "subjectCategoryUid", RealmFieldType.STRING, false, false, false);
        builder.b("", "subjectCategoryName", RealmFieldType.STRING, false, false, false);
        builder.b("", "subjectCategoryDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "classroom", RealmFieldType.STRING, false, false, false);
        builder.b("", "groupUid", RealmFieldType.STRING, false, false, false);
        builder.b("", "teacher", RealmFieldType.STRING, false, false, false);
        builder.b("", "supplyTeacher", RealmFieldType.STRING, false, false, false);
        builder.b("", "stateDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "stateName", RealmFieldType.STRING, false, false, false);
        builder.b("", "presenceTypeDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "presenceTypeName", RealmFieldType.STRING, false, false, false);
        builder.b("", "lessonNumber", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "topic", RealmFieldType.STRING, false, false, false);
        builder.b("", "homeworkEditedByStudentEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, true);
        builder.b("", "zaldaNoUid", RealmFieldType.STRING, false, false, false);
        builder.b("", "homeWorkUid", RealmFieldType.STRING, false, false, false);
        builder.b("", "classworkGroupId", RealmFieldType.STRING, false, false, false);
        builder.b("", "elriRaGroupId", RealmFieldType.STRING, false, false, false);
        // attachments is added through a different builder call, as a LIST that names
        // TimeTableItemAttachmentRealm as its element class instead of taking flags.
        builder.a("", "attachments", RealmFieldType.LIST, "TimeTableItemAttachmentRealm");
        builder.b("", "isDigitalLesson", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "digitalInstrumentType", RealmFieldType.STRING, false, false, false);
        builder.b("", "digitalPlatformType", RealmFieldType.STRING, false, false, false);
        // supportedDigitalInstrumentTypes holds plain strings rather than links to objects, so it
        // goes through addPersistedValueListProperty, with its flag false.
        builder.addPersistedValueListProperty("", "supportedDigitalInstrumentTypes", RealmFieldType.STRING_LIST, false);
        expectedObjectSchemaInfo = builder.d();
        // e refers to the same instance as expectedObjectSchemaInfo, so either name gives the same
        // schema.
        e = expectedObjectSchemaInfo;
    }

    public hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy() {
        // Binds to the realm, row and column info its creator left in the thread's object context.
        a();
        // a() has just created proxyState, so it is non-null here.
        proxyState.setConstructionFinished();
    }

    @Override
    public void a() {
        // Makes a() idempotent: a second call keeps the first binding rather than reading the
        // context again.
        if (proxyState != null) {
            return;
        }
        // objectContext is per thread, so the values read here are the ones set on the calling
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this class's column info; column info of any other
        // type throws ClassCastException.
        this.columnInfo = (TimeTableItemRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TimeTableItemRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded fields are carried over too, so the proxy keeps
        // the settings its creator chose.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null if called before a() has run; the constructor runs a() first.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }
}
