/*
 * Maps the HomeworkRealm model onto its stored table and copies plain instances into a realm.
 * HomeworkRealmColumnInfo resolves a column index for each of the 21 fields from the schema, and
 * the static block describes the expected columns. Each proxy binds to the realm, row and column
 * info that copyOrUpdate leaves in the thread's object context right before construction.
 * copyOrUpdate passes through objects this realm already manages, fills an OsObjectBuilder from
 * the getters, and copies every linked HomeworkAttachmentRealm with the same cache. It then
 * creates the row, or overwrites the one with the same uid, and wraps it.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.attachment.HomeworkAttachmentRealm;
import hu.obroria.ellenorzo.data.local.homework.HomeworkRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Realm proxy class for model: {@link HomeworkRealm}. */
public class hu_obroria_ellenorzo_data_local_homework_HomeworkRealmRealmProxy extends HomeworkRealm
        implements RealmObjectProxy {

    /**
     * Holds one column index per stored field of HomeworkRealm. uidIndex is the key column
     * copyOrUpdate searches, and attachmentListIndex holds the list of attachments.
     */
    public static final class HomeworkRealmColumnInfo extends dg.c_2 {
        public long uidIndex;
        public long profileIdIndex;
        public long uidWithoutProfileIdIndex;
        public long subjectNameIndex;
        public long subjectCategoryUidIndex;
        public long recorderTeacherNameIndex;
        public long isTeacherRecordedIndex;
        public long textIndex;
        public long recordDateIndex;
        public long deadlineDateIndex;
        public long createDateIndex;
        public long isStudentHomeworkEnabledIndex;
        public long isDoneIndex;
        public long readByUserIndex;
        public long groupUidIndex;
        public long attachmentListIndex;
        public long submittedHomeworkIdIndex;
        public long solutionTextIndex;
        public long isAllowToAttachFileIndex;
        public long canBeSubmittedIndex;
        public long statusIdIndex;

        public HomeworkRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 21 matches the 21 index fields resolved below. The table name "HomeworkRealm" has to
            // match the name the static block builds.
            super(21, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("HomeworkRealm");
            this.uidIndex = a("uid", "uid", objectSchemaInfo);
            this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
            this.uidWithoutProfileIdIndex = a("uidWithoutProfileId", "uidWithoutProfileId", objectSchemaInfo);
            this.subjectNameIndex = a("subjectName", "subjectName", objectSchemaInfo);
            this.subjectCategoryUidIndex = a("subjectCategoryUid", "subjectCategoryUid", objectSchemaInfo);
            this.recorderTeacherNameIndex = a("recorderTeacherName", "recorderTeacherName", objectSchemaInfo);
            this.isTeacherRecordedIndex = a("isTeacherRecorded", "isTeacherRecorded", objectSchemaInfo);
            this.textIndex = a("text", "text", objectSchemaInfo);
            this.recordDateIndex = a("recordDate", "recordDate", objectSchemaInfo);
            this.deadlineDateIndex = a("deadlineDate", "deadlineDate", objectSchemaInfo);
            this.createDateIndex = a("createDate", "createDate", objectSchemaInfo);
            this.isStudentHomeworkEnabledIndex = a("isStudentHomeworkEnabled", "isStudentHomeworkEnabled", objectSchemaInfo);
            this.isDoneIndex = a("isDone", "isDone", objectSchemaInfo);
            this.readByUserIndex = a("readByUser", "readByUser", objectSchemaInfo);
            this.groupUidIndex = a("groupUid", "groupUid", objectSchemaInfo);
            this.attachmentListIndex = a("attachmentList", "attachmentList", objectSchemaInfo);
            this.submittedHomeworkIdIndex = a("submittedHomeworkId", "submittedHomeworkId", objectSchemaInfo);
            this.solutionTextIndex = a("solutionText", "solutionText", objectSchemaInfo);
            this.isAllowToAttachFileIndex = a("isAllowToAttachFile", "isAllowToAttachFile", objectSchemaInfo);
            this.canBeSubmittedIndex = a("canBeSubmitted", "canBeSubmitted", objectSchemaInfo);
            this.statusIdIndex = a("statusId", "statusId", objectSchemaInfo);
        }

        @Override
        public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
            final HomeworkRealmColumnInfo src = (HomeworkRealmColumnInfo) rawSrc;
            final HomeworkRealmColumnInfo dst = (HomeworkRealmColumnInfo) rawDst;
            dst.uidIndex = src.uidIndex;
            dst.profileIdIndex = src.profileIdIndex;
            dst.uidWithoutProfileIdIndex = src.uidWithoutProfileIdIndex;
            dst.subjectNameIndex = src.subjectNameIndex;
            dst.subjectCategoryUidIndex = src.subjectCategoryUidIndex;
            dst.recorderTeacherNameIndex = src.recorderTeacherNameIndex;
            dst.isTeacherRecordedIndex = src.isTeacherRecordedIndex;
            dst.textIndex = src.textIndex;
            dst.recordDateIndex = src.recordDateIndex;
            dst.deadlineDateIndex = src.deadlineDateIndex;
            dst.createDateIndex = src.createDateIndex;
            dst.isStudentHomeworkEnabledIndex = src.isStudentHomeworkEnabledIndex;
            dst.isDoneIndex = src.isDoneIndex;
            dst.readByUserIndex = src.readByUserIndex;
            dst.groupUidIndex = src.groupUidIndex;
            dst.attachmentListIndex = src.attachmentListIndex;
            dst.submittedHomeworkIdIndex = src.submittedHomeworkIdIndex;
            dst.solutionTextIndex = src.solutionTextIndex;
            dst.isAllowToAttachFileIndex = src.isAllowToAttachFileIndex;
            dst.canBeSubmittedIndex = src.canBeSubmittedIndex;
            dst.statusIdIndex = src.statusIdIndex;
        }
    }

    /**
     * Built once by the static block and shared by every proxy of this model; d refers to the same
     * instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /** Shortened name of expectedObjectSchemaInfo. */
    public static final OsObjectSchemaInfo d;
    /**
     * Both fields stay null until a() runs from the constructor.
     */
    public HomeworkRealmColumnInfo columnInfo;
    public ProxyState<HomeworkRealm> proxyState;

    static {
        // The count 21 matches the columns named below, each with its RealmFieldType.
        // attachmentList is the only LIST and names HomeworkAttachmentRealm as its element type.
        // The date fields recordDate, deadlineDate and createDate are stored as INTEGER.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HomeworkRealm", false, 21, 0);
        // uid is the only column with true as its first flag, and it is the one copyOrUpdate
        // matches on. uid, profileId, subjectName, recordDate and deadlineDate also have true as
        // their last flag, unlike the other columns.
        builder.b("", "uid", RealmFieldType.STRING, true, false, true);
        builder.b("", "profileId", RealmFieldType.STRING, false, false, true);
        builder.b("", "uidWithoutProfileId", RealmFieldType.STRING, false, false, false);
        builder.b("", "subjectName", RealmFieldType.STRING, false, false, true);
        builder.b("", "subjectCategoryUid", RealmFieldType.STRING, false, false, false);
        builder.b("", "recorderTeacherName", RealmFieldType.STRING, false, false, false);
        builder.b("", "isTeacherRecorded", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "text", RealmFieldType.STRING, false, false, false);
        builder.b("", "recordDate", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "deadlineDate", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "createDate", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "isStudentHomeworkEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "isDone", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "readByUser", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "groupUid", RealmFieldType.STRING, false, false, false);
        builder.a("", "attachmentList", RealmFieldType.LIST, "HomeworkAttachmentRealm");
        builder.b("", "submittedHomeworkId", RealmFieldType.STRING, false, false, false);
        builder.b("", "solutionText", RealmFieldType.STRING, false, false, false);
        builder.b("", "isAllowToAttachFile", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "canBeSubmitted", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "statusId", RealmFieldType.INTEGER, false, false, false);
        expectedObjectSchemaInfo = builder.d();
        d = expectedObjectSchemaInfo;
    }

    public hu_obroria_ellenorzo_data_local_homework_HomeworkRealmRealmProxy() {
        // Binds to the realm, row and column info its creator left in the thread's object context.
        a();
        // a() has just created proxyState, so this call never meets null; it closes construction.
        proxyState.setConstructionFinished();
    }

    @Override
    public void a() {
        // A bound proxy is never rebound, so a() called later does not swap its row for whatever
        // the context then holds.
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate sets this context just before calling the constructor and clears it right
        // after, so these reads see the row it just wrote.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeworkRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HomeworkRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Copies an unmanaged object into the realm, overwriting the stored object with the same primary
     * key when update is set, and returns the managed proxy. Linked objects are copied the same way.
     */
    public static HomeworkRealm copyOrUpdate(Realm realm, HomeworkRealmColumnInfo columnInfo, HomeworkRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // b() yields the incoming proxy's state, whose realm tells whether the object is
            // already managed; a null realm sends it down the copy path.
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().getRealm$realm();
            if (otherRealm != null) {
                // A proxy from another thread's realm stops the copy with an exception before any
                // write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same realm path returns the object unchanged. A proxy of another realm file
                // on this thread, or any frozen object, is copied like a plain one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache spans this copy and every nested attachment copy, so a source object met twice
        // maps to one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeworkRealm) cachedRealmObject;
        }

        Table table = realm.getSchema().getTable(HomeworkRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uidIndex, object.getUid());
        builder.addString(columnInfo.profileIdIndex, object.getProfileId());
        builder.addString(columnInfo.uidWithoutProfileIdIndex, object.getUidWithoutProfileId());
        builder.addString(columnInfo.subjectNameIndex, object.getSubjectName());
        builder.addString(columnInfo.subjectCategoryUidIndex, object.getSubjectCategoryUid());
        builder.addString(columnInfo.recorderTeacherNameIndex, object.getRecorderTeacherName());
        builder.addBoolean(columnInfo.isTeacherRecordedIndex, object.isTeacherRecorded());
        builder.addString(columnInfo.textIndex, object.getText());
        builder.addInteger(columnInfo.recordDateIndex, object.getRecordDate());
        builder.addInteger(columnInfo.deadlineDateIndex, object.getDeadlineDate());
        builder.addInteger(columnInfo.createDateIndex, object.getCreateDate());
        builder.addBoolean(columnInfo.isStudentHomeworkEnabledIndex, object.isStudentHomeworkEnabled());
        builder.addBoolean(columnInfo.isDoneIndex, object.isDone());
        builder.addBoolean(columnInfo.readByUserIndex, object.getReadByUser());
        builder.addString(columnInfo.groupUidIndex, object.getGroupUid());
        // A null attachment list on the source is written as an empty list.
        RealmList<HomeworkAttachmentRealm> attachmentListManaged = new RealmList<HomeworkAttachmentRealm>();
        if (object.getAttachmentList() != null) {
            for (HomeworkAttachmentRealm item : object.getAttachmentList()) {
                // Each attachment goes through its own proxy's copyOrUpdate with the same update
                // flag, cache and import flags. Column info is fetched from the schema for each
                // item.
                attachmentListManaged.add(hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy.copyOrUpdate(realm, (hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy.HomeworkAttachmentRealmColumnInfo) realm.getSchema().getColumnInfo(HomeworkAttachmentRealm.class), item, update, cache, flags));
            }
        }
        // The attachment list is handed to the builder among the scalar fields, and the builder
        // holds it until the row is created or updated below.
        builder.addObjectList(columnInfo.attachmentListIndex, attachmentListManaged);
        builder.addString(columnInfo.submittedHomeworkIdIndex, object.getSubmittedHomeworkId());
        builder.addString(columnInfo.solutionTextIndex, object.getSolutionText());
        builder.addBoolean(columnInfo.isAllowToAttachFileIndex, object.isAllowToAttachFile());
        builder.addBoolean(columnInfo.canBeSubmittedIndex, object.getCanBeSubmitted());
        builder.addInteger(columnInfo.statusIdIndex, object.getStatusId());

        // With update, a stored row with the same primary key is overwritten; otherwise a new row is
        // created, and a key that is already stored fails there.
        long rowIndex = update ? table.findFirstString(columnInfo.uidIndex, object.getUid()) : Table.NO_MATCH;
        UncheckedRow row;
        // rowIndex is NO_MATCH whenever update is false, or when no stored row has this uid. For
        // example, with update set and a uid already stored, the found row is overwritten instead
        // of a new one being created.
        if (rowIndex != Table.NO_MATCH) {
            builder.updateExistingTopLevelObject();
            row = table.getUncheckedRow(rowIndex);
        } else {
            row = builder.createNewObject();
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        hu_obroria_ellenorzo_data_local_homework_HomeworkRealmRealmProxy realmObject;
        try {
            // The constructor reads realm, row and column info from this context, so the context
            // must be set first. false and the empty list become the default-value and
            // excluded-field settings read in a(). finally clears the context even when
            // construction throws.
            objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
            realmObject = new hu_obroria_ellenorzo_data_local_homework_HomeworkRealmRealmProxy();
        } finally {
            objectContext.clear();
        }
        // The entry is recorded after the row exists, so later references to this same source
        // during the copy reuse this proxy.
        cache.put(object, realmObject);
        return realmObject;
    }
}
