/*
 * Persists OmissionRealm objects as rows with twenty-three properties: sixteen strings, six
 * integers and one boolean. The static block describes the properties once per class load, and
 * OmissionRealmColumnInfo records one long per property name against the schema of an open realm.
 * The proxy subclass binds to a realm, row and column info by reading the thread-local
 * BaseRealm.objectContext during construction, so it has to be built while that context is filled.
 * copyOrUpdate ties these together: it copies every getter into an OsObjectBuilder, finds or
 * creates the row keyed by uid, then fills the context, constructs the proxy, clears the context
 * and caches the result.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.omission.OmissionRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Realm proxy class for model: {@link OmissionRealm}. */
public class hu_obroria_ellenorzo_data_local_omission_OmissionRealmRealmProxy extends OmissionRealm
        implements RealmObjectProxy {

    /**
     * Holds one long per OmissionRealm property; the constructor fills them by name and b copies
     * them, and copyOrUpdate hands each one to the builder as the column of the matching add call.
     */
    public static final class OmissionRealmColumnInfo extends dg.c_2 {
        public long uidIndex;
        public long idIndex;
        public long profileIdIndex;
        public long typeNameIndex;
        public long typeDescriptionIndex;
        public long subjectNameIndex;
        public long subjectCategoryUidIndex;
        public long subjectCategoryDescriptionIndex;
        public long subjectCategoryNameIndex;
        public long modeNameIndex;
        public long modeDescriptionIndex;
        public long delayTimeMinutesIndex;
        public long teacherIndex;
        public long lessonStartTimeIndex;
        public long lessonEndTimeIndex;
        public long classScheduleNumberIndex;
        public long creatingTimeIndex;
        public long justificationStateNameIndex;
        public long justificationTypeDescriptionIndex;
        public long justificationTypeNameIndex;
        public long dateIndex;
        public long groupUidIndex;
        public long readByUserIndex;

        public OmissionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 23 is the number of fields assigned below and also the property count passed to the
            // schema builder in the static block.
            super(23, true);
            // Looks up the same class name that the static block registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OmissionRealm");
            this.uidIndex = a("uid", "uid", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
            this.typeNameIndex = a("typeName", "typeName", objectSchemaInfo);
            this.typeDescriptionIndex = a("typeDescription", "typeDescription", objectSchemaInfo);
            this.subjectNameIndex = a("subjectName", "subjectName", objectSchemaInfo);
            this.subjectCategoryUidIndex = a("subjectCategoryUid", "subjectCategoryUid", objectSchemaInfo);
            this.subjectCategoryDescriptionIndex = a("subjectCategoryDescription", "subjectCategoryDescription", objectSchemaInfo);
            this.subjectCategoryNameIndex = a("subjectCategoryName", "subjectCategoryName", objectSchemaInfo);
            this.modeNameIndex = a("modeName", "modeName", objectSchemaInfo);
            this.modeDescriptionIndex = a("modeDescription", "modeDescription", objectSchemaInfo);
            this.delayTimeMinutesIndex = a("delayTimeMinutes", "delayTimeMinutes", objectSchemaInfo);
            this.teacherIndex = a("teacher", "teacher", objectSchemaInfo);
            this.lessonStartTimeIndex = a("lessonStartTime", "lessonStartTime", objectSchemaInfo);
            this.lessonEndTimeIndex = a("lessonEndTime", "lessonEndTime", objectSchemaInfo);
            this.classScheduleNumberIndex = a("classScheduleNumber", "classScheduleNumber", objectSchemaInfo);
            this.creatingTimeIndex = a("creatingTime", "creatingTime", objectSchemaInfo);
            this.justificationStateNameIndex = a("justificationStateName", "justificationStateName", objectSchemaInfo);
            this.justificationTypeDescriptionIndex = a("justificationTypeDescription", "justificationTypeDescription", objectSchemaInfo);
            this.justificationTypeNameIndex = a("justificationTypeName", "justificationTypeName", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.groupUidIndex = a("groupUid", "groupUid", objectSchemaInfo);
            this.readByUserIndex = a("readByUser", "readByUser", objectSchemaInfo);
        }

        /**
         * Replaces every value in dst with the one in src; the casts run first, so column info of
         * another model throws ClassCastException and dst stays untouched.
         */
        @Override
        public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
            final OmissionRealmColumnInfo src = (OmissionRealmColumnInfo) rawSrc;
            final OmissionRealmColumnInfo dst = (OmissionRealmColumnInfo) rawDst;
            dst.uidIndex = src.uidIndex;
            dst.idIndex = src.idIndex;
            dst.profileIdIndex = src.profileIdIndex;
            dst.typeNameIndex = src.typeNameIndex;
            dst.typeDescriptionIndex = src.typeDescriptionIndex;
            dst.subjectNameIndex = src.subjectNameIndex;
            dst.subjectCategoryUidIndex = src.subjectCategoryUidIndex;
            dst.subjectCategoryDescriptionIndex = src.subjectCategoryDescriptionIndex;
            dst.subjectCategoryNameIndex = src.subjectCategoryNameIndex;
            dst.modeNameIndex = src.modeNameIndex;
            dst.modeDescriptionIndex = src.modeDescriptionIndex;
            dst.delayTimeMinutesIndex = src.delayTimeMinutesIndex;
            dst.teacherIndex = src.teacherIndex;
            dst.lessonStartTimeIndex = src.lessonStartTimeIndex;
            dst.lessonEndTimeIndex = src.lessonEndTimeIndex;
            dst.classScheduleNumberIndex = src.classScheduleNumberIndex;
            dst.creatingTimeIndex = src.creatingTimeIndex;
            dst.justificationStateNameIndex = src.justificationStateNameIndex;
            dst.justificationTypeDescriptionIndex = src.justificationTypeDescriptionIndex;
            dst.justificationTypeNameIndex = src.justificationTypeNameIndex;
            dst.dateIndex = src.dateIndex;
            dst.groupUidIndex = src.groupUidIndex;
            dst.readByUserIndex = src.readByUserIndex;
        }
    }

    /**
     * Created once in the static block and shared by all instances; c refers to the same object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /** Shortened name of expectedObjectSchemaInfo. */
    public static final OsObjectSchemaInfo c;
    /**
     * Filled by a() from the object context and used by copyOrUpdate callers only through the
     * proxy.
     */
    public OmissionRealmColumnInfo columnInfo;
    /**
     * Stays null until a() runs; a() uses that null as its not-yet-bound test.
     */
    public ProxyState<OmissionRealm> proxyState;

    static {
        // The 23 matches the b calls below, listed in the same order as the column info fields.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OmissionRealm", false, 23, 0);
        // uid has both its first and last flags true; it is the column copyOrUpdate searches when
        // update is set.
        builder.b("", "uid", RealmFieldType.STRING, true, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        // profileId shares the true last flag with uid but not the true first flag; no other
        // property has either flag set.
        builder.b("", "profileId", RealmFieldType.STRING, false, false, true);
        builder.b("", "typeName", RealmFieldType.STRING, false, false, false);
        builder.b("", "typeDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "subjectName", RealmFieldType.STRING, false, false, false);
        builder.b("", "subjectCategoryUid", RealmFieldType.STRING, false, false, false);
        builder.b("", "subjectCategoryDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "subjectCategoryName", RealmFieldType.STRING, false, false, false);
        builder.b("", "modeName", RealmFieldType.STRING, false, false, false);
        builder.b("", "modeDescription", RealmFieldType.STRING, false, false, false);
        // delayTimeMinutes is the first of the six INTEGER properties; copyOrUpdate adds each of
        // them with addInteger.
        builder.b("", "delayTimeMinutes", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "teacher", RealmFieldType.STRING, false, false, false);
        builder.b("", "lessonStartTime", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "lessonEndTime", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "classScheduleNumber", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "creatingTime", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "justificationStateName", RealmFieldType.STRING, false, false, false);
        builder.b("", "justificationTypeDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "justificationTypeName", RealmFieldType.STRING, false, false, false);
        builder.b("", "date", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "groupUid", RealmFieldType.STRING, false, false, false);
        // readByUser is the only BOOLEAN property and the last one described.
        builder.b("", "readByUser", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.d();
        c = expectedObjectSchemaInfo;
    }

    public hu_obroria_ellenorzo_data_local_omission_OmissionRealmRealmProxy() {
        // Binds to the realm, row and column info its creator left in the thread's object context.
        a();
        // Reached only after a() has set realm, row and column info, so the state is never marked
        // finished while unbound.
        proxyState.setConstructionFinished();
    }

    /**
     * Reads realm, row, column info, default-value setting and excluded field names from the
     * thread's current object context; the caller must fill the context first, and a second call
     * on a bound proxy returns at once.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OmissionRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OmissionRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the binding made by a(); copyOrUpdate reads an incoming proxy's realm through it.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Copies an unmanaged object into the realm, overwriting the stored object with the same primary
     * key when update is set, and returns the managed proxy. Linked objects are copied the same way.
     */
    public static OmissionRealm copyOrUpdate(Realm realm, OmissionRealmColumnInfo columnInfo, OmissionRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().getRealm$realm();
            // A proxy with no realm, and any frozen object, goes on to be copied as if unmanaged.
            if (otherRealm != null) {
                // The thread test comes before the path test, so a proxy from another thread is
                // rejected even when its file is the one being written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already sits in this file, so it is returned
                // without a copy even if held by another Realm instance on this thread.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache is keyed by source object; a second copy of the same instance in one call
        // returns the proxy made the first time instead of writing another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OmissionRealm) cachedRealmObject;
        }

        Table table = realm.getSchema().getTable(OmissionRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Properties are added in the order the static block lists them: addString for the sixteen
        // strings, addInteger for the six integers, addBoolean for readByUser.
        builder.addString(columnInfo.uidIndex, object.getUid());
        builder.addString(columnInfo.idIndex, object.getId());
        builder.addString(columnInfo.profileIdIndex, object.getProfileId());
        builder.addString(columnInfo.typeNameIndex, object.getTypeName());
        builder.addString(columnInfo.typeDescriptionIndex, object.getTypeDescription());
        builder.addString(columnInfo.subjectNameIndex, object.getSubjectName());
        builder.addString(columnInfo.subjectCategoryUidIndex, object.getSubjectCategoryUid());
        builder.addString(columnInfo.subjectCategoryDescriptionIndex, object.getSubjectCategoryDescription());
        builder.addString(columnInfo.subjectCategoryNameIndex, object.getSubjectCategoryName());
        builder.addString(columnInfo.modeNameIndex, object.getModeName());
        builder.addString(columnInfo.modeDescriptionIndex, object.getModeDescription());
        builder.addInteger(columnInfo.delayTimeMinutesIndex, object.getDelayTimeMinutes());
        builder.addString(columnInfo.teacherIndex, object.getTeacher());
        builder.addInteger(columnInfo.lessonStartTimeIndex, object.getLessonStartTime());
        builder.addInteger(columnInfo.lessonEndTimeIndex, object.getLessonEndTime());
        builder.addInteger(columnInfo.classScheduleNumberIndex, object.getClassScheduleNumber());
        builder.addInteger(columnInfo.creatingTimeIndex, object.getCreatingTime());
        builder.addString(columnInfo.justificationStateNameIndex, object.getJustificationStateName());
        builder.addString(columnInfo.justificationTypeDescriptionIndex, object.getJustificationTypeDescription());
        builder.addString(columnInfo.justificationTypeNameIndex, object.getJustificationTypeName());
        // date is stored through addInteger like the other integer properties, with no conversion
        // here.
        builder.addInteger(columnInfo.dateIndex, object.getDate());
        builder.addString(columnInfo.groupUidIndex, object.getGroupUid());
        builder.addBoolean(columnInfo.readByUserIndex, object.getReadByUser());

        // With update, a stored row with the same primary key is overwritten; otherwise a new row is
        // created, and a key that is already stored fails there.
        long rowIndex = update ? table.findFirstString(columnInfo.uidIndex, object.getUid()) : Table.NO_MATCH;
        UncheckedRow row;
        // Example: update set and uid "u1" already at row 7 gives rowIndex 7, so row 7 is
        // overwritten; update clear gives NO_MATCH, so createNewObject always runs.
        if (rowIndex != Table.NO_MATCH) {
            // Writes every value collected above over the existing row.
            builder.updateExistingTopLevelObject();
            row = table.getUncheckedRow(rowIndex);
        } else {
            // Creates a row holding all twenty-three collected values.
            row = builder.createNewObject();
        }
        // The constructor below binds itself from this thread's context, which is why the context
        // is filled right before it runs.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        hu_obroria_ellenorzo_data_local_omission_OmissionRealmRealmProxy realmObject;
        try {
            // false and the empty list end up as the new proxy's default-value setting and
            // excluded field names.
            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
            realmObject = new hu_obroria_ellenorzo_data_local_omission_OmissionRealmRealmProxy();
        } finally {
            // Runs even if construction throws, so the thread's context never keeps this realm and
            // row for a later proxy.
            objectContext.clear();
        }
        // Only proxies built here are cached; the early returns above add nothing.
        cache.put(object, realmObject);
        return realmObject;
    }
}
