package io.realm;

import columns.ColumnInfo;

import hu.obroria.ellenorzo.data.local.accessControlSystem.AccessControlSystemRealm;
import hu.obroria.ellenorzo.data.local.zaldaNo.ZaldaNoRealm;
import hu.obroria.ellenorzo.data.local.attachment.AttachmentRealm;
import hu.obroria.ellenorzo.data.local.attachment.HomeworkAttachmentRealm;
import hu.obroria.ellenorzo.data.local.cases.ApplicationDocumentTypeRealm;
import hu.obroria.ellenorzo.data.local.cases.ApplicationMandatoryDocumentRealm;
import hu.obroria.ellenorzo.data.local.cases.CaseRealm;
import hu.obroria.ellenorzo.data.local.cases.DecisionRealm;
import hu.obroria.ellenorzo.data.local.cases.FileRealm;
import hu.obroria.ellenorzo.data.local.cases.JudgementRealm;
import hu.obroria.ellenorzo.data.local.cases.PostStateRealm;
import hu.obroria.ellenorzo.data.local.cases.StateRealm;
import hu.obroria.ellenorzo.data.local.quamevo.QuameVoRealm;
import hu.obroria.ellenorzo.data.local.classwork.ClassworkAttachmentRealm;
import hu.obroria.ellenorzo.data.local.classwork.ClassworkRealm;
import hu.obroria.ellenorzo.data.local.classwork.ClassworkSolutionAttachmentRealm;
import hu.obroria.ellenorzo.data.local.classwork.ClassworkTeachingMaterialRealm;
import hu.obroria.ellenorzo.data.local.ellavan.EllaVanRealm;
import hu.obroria.ellenorzo.data.local.ellavan.EllaVanTimeSlotRealm;
import hu.obroria.ellenorzo.data.local.evaluation.EvaluationRealm;
import hu.obroria.ellenorzo.data.local.group.GroupRealm;
import hu.obroria.ellenorzo.data.local.guardian.GuardianRealm;
import hu.obroria.ellenorzo.data.local.homework.HomeworkRealm;
import hu.obroria.ellenorzo.data.local.homework.HomeworkSolutionAttachmentRealm;
import hu.obroria.ellenorzo.data.local.institute.InstituteRealm;
import hu.obroria.ellenorzo.data.local.elriRa.LanguageSubTaskRealm;
import hu.obroria.ellenorzo.data.local.elriRa.LanguageSubTaskSubmissionRealm;
import hu.obroria.ellenorzo.data.local.elriRa.ElriRaRealm;
import hu.obroria.ellenorzo.data.local.elriRa.ElriRaSubmissionRealm;
import hu.obroria.ellenorzo.data.local.lep.LepEventRealm;
import hu.obroria.ellenorzo.data.local.message.AddresseeRealm;
import hu.obroria.ellenorzo.data.local.message.MessageRealm;
import hu.obroria.ellenorzo.data.local.notes.NoteRealm;
import hu.obroria.ellenorzo.data.local.noticeboard.NoticeBoardItemRealm;
import hu.obroria.ellenorzo.data.local.notification.NotificationStateRealm;
import hu.obroria.ellenorzo.data.local.omission.OmissionRealm;
import hu.obroria.ellenorzo.data.local.profile.ProfileRealm;
import hu.obroria.ellenorzo.data.local.schoolYearCalendar.SchoolYearCalendarEntryRealm;
import hu.obroria.ellenorzo.data.local.subject.SubjectRealm;
import hu.obroria.ellenorzo.data.local.timetable.TimeTableDayRealm;
import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemAttachmentRealm;
import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemRealm;
import hu.obroria.ellenorzo.data.local.timetable.TimeTableWeekRealm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Mediator for the model classes of the default Realm module.
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity matches the 43 model classes added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(43);
        modelClasses.add(TimeTableWeekRealm.class);
        modelClasses.add(TimeTableItemRealm.class);
        modelClasses.add(TimeTableItemAttachmentRealm.class);
        modelClasses.add(TimeTableDayRealm.class);
        modelClasses.add(SubjectRealm.class);
        modelClasses.add(SchoolYearCalendarEntryRealm.class);
        modelClasses.add(ProfileRealm.class);
        modelClasses.add(OmissionRealm.class);
        modelClasses.add(NotificationStateRealm.class);
        modelClasses.add(NoticeBoardItemRealm.class);
        modelClasses.add(NoteRealm.class);
        modelClasses.add(MessageRealm.class);
        modelClasses.add(AddresseeRealm.class);
        modelClasses.add(LepEventRealm.class);
        modelClasses.add(ElriRaSubmissionRealm.class);
        modelClasses.add(ElriRaRealm.class);
        modelClasses.add(LanguageSubTaskSubmissionRealm.class);
        modelClasses.add(LanguageSubTaskRealm.class);
        modelClasses.add(InstituteRealm.class);
        modelClasses.add(HomeworkSolutionAttachmentRealm.class);
        modelClasses.add(HomeworkRealm.class);
        modelClasses.add(GuardianRealm.class);
        modelClasses.add(GroupRealm.class);
        modelClasses.add(EvaluationRealm.class);
        modelClasses.add(EllaVanTimeSlotRealm.class);
        modelClasses.add(EllaVanRealm.class);
        modelClasses.add(ClassworkTeachingMaterialRealm.class);
        modelClasses.add(ClassworkSolutionAttachmentRealm.class);
        modelClasses.add(ClassworkRealm.class);
        modelClasses.add(ClassworkAttachmentRealm.class);
        modelClasses.add(QuameVoRealm.class);
        modelClasses.add(StateRealm.class);
        modelClasses.add(PostStateRealm.class);
        modelClasses.add(JudgementRealm.class);
        modelClasses.add(FileRealm.class);
        modelClasses.add(DecisionRealm.class);
        modelClasses.add(CaseRealm.class);
        modelClasses.add(ApplicationMandatoryDocumentRealm.class);
        modelClasses.add(ApplicationDocumentTypeRealm.class);
        modelClasses.add(HomeworkAttachmentRealm.class);
        modelClasses.add(AttachmentRealm.class);
        modelClasses.add(ZaldaNoRealm.class);
        modelClasses.add(AccessControlSystemRealm.class);
        // The set is wrapped as unmodifiable, so callers cannot change the module's schema at
        // runtime. Adding a model here also needs a matching branch in copyOrUpdate.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * copyOrUpdate copies an unmanaged object, or one from another Realm file, into this Realm and
     * returns the managed result. With update true, a stored object with the same primary key is
     * overwritten rather than duplicated. The method must be called on the Realm's own thread,
     * within a write transaction.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        // Proxy classes subclass the model class, so a managed instance is mapped back to its
        // model class through getSuperclass. Every branch below compares against the plain model
        // class, and a proxy would otherwise match none of them and fall through to the
        // missing-proxy exception.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(TimeTableWeekRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            // The column info is read only after checkColumnInfo, so its keys match the open
            // schema. All the builder and lookup calls below use these keys.
            hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy.TimeTableWeekRealmColumnInfo columnInfo =
                    (hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy.TimeTableWeekRealmColumnInfo) schema.columnIndices.getColumnInfo(TimeTableWeekRealm.class);
            TimeTableWeekRealm week = (TimeTableWeekRealm) object;
            // The expected schema info is read here but not passed to the builder. Columns are
            // addressed only through columnInfo.
            OsObjectSchemaInfo schemaInfo = hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned unchanged.
            if (week instanceof RealmObjectProxy && !RealmObject.isFrozen(week)) {
                RealmObjectProxy managed = (RealmObjectProxy) week;
                if (managed.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = managed.realmGet$proxyState().realm;
                    // Checking the thread comes before the path comparison. An object owned by
                    // another thread's Realm is rejected even when both Realms point at the same
                    // file, so a cross-thread object can never reach the early return below.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Ownership is decided by canonical file path, not by instance identity. A
                    // live object from a different Realm instance on the same file and thread is
                    // therefore returned as it is, with no copy and no write.
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (E) clazz.cast(week);
                    }
                }
            }
            // One thread-local context object is reused for every proxy built on this thread. It
            // holds only transient binding data between the fill and clear steps.
            ThreadLocal objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
            TimeTableWeekRealm result;
            // The cache maps each unmanaged source object to the proxy already made for it during
            // this call tree. Reusing that proxy keeps shared or cyclic references to a single
            // stored object and stops a second insert of the same primary key.
            RealmObjectProxy cachedProxy = cache.get(week);
            if (cachedProxy != null) {
                result = (TimeTableWeekRealm) cachedProxy;
            } else {
                // canUpdate starts as the caller's flag and can only turn false. A missing key
                // never switches update on.
                boolean canUpdate = update;
                hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy existing = null;
                if (canUpdate) {
                    // The table is resolved by model class each time it is needed. No Table handle
                    // is held outside this branch.
                    Table table = realm.schema.getTable(TimeTableWeekRealm.class);
                    // The lookup uses the realmUid column as the key for this model. A result of
                    // -1 means no stored row has that value, and the update request then becomes a
                    // plain insert.
                    long objKey = table.findFirstString(columnInfo.realmUidColKey, week.realmGet$realmUid());
                    // When no row matches, canUpdate turns false. The later branch then creates a
                    // new object even though the caller asked for update.
                    if (objKey == -1L) {
                        canUpdate = false;
                    } else {
                        // The object context is thread-local state that the proxy constructor
                        // reads when it binds to a row. It has to be filled in just before the
                        // constructor runs and cleared afterwards.
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List<String> excludeFields = Collections.emptyList();
                            objectContext.realm = realm;
                            objectContext.row = row;
                            objectContext.columnInfo = columnInfo;
                            // Defaults from the model constructor are not applied to a proxy bound
                            // to an existing row, so values already stored are not replaced while
                            // the proxy is being built.
                            objectContext.acceptDefaultValue = false;
                            objectContext.excludeFields = excludeFields;
                            existing = new hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy();
                            // The existing proxy is cached before its fields are overwritten. Any
                            // nested reference back to this same source object then resolves to
                            // this proxy and is not looked up again.
                            cache.put(week, existing);
                        } finally {
                            objectContext.clear();
                        }
                    }
                }
                // This point is reached only when update was requested and a row with the same key
                // was found. Both conditions are needed.
                if (canUpdate) {
                    // Overwrites the stored object with the same primary key.
                    Table table = realm.schema.getTable(TimeTableWeekRealm.class);
                    // The caller's import flags go to the builder and control how the builder
                    // writes these values, for example whether unchanged values are written.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // realmUid is written first, along with the other fields. On update it equals
                    // the key used in the lookup, so the row keeps its identity.
                    builder.addString(columnInfo.realmUidColKey, week.realmGet$realmUid());
                    builder.addString(columnInfo.uidColKey, week.realmGet$uid());
                    builder.addString(columnInfo.typeDescriptionColKey, week.realmGet$typeDescription());
                    builder.addDate(columnInfo.startDateColKey, week.realmGet$startDate());
                    builder.addDate(columnInfo.endDateColKey, week.realmGet$endDate());
                    // numberOfWeek is stored as an integer column and copied exactly as the source
                    // holds it.
                    builder.addInteger(columnInfo.numberOfWeekColKey, week.realmGet$numberOfWeek());
                    builder.addString(columnInfo.profileIdColKey, week.realmGet$profileId());
                    // Every listed column is written over the row that already exists. A field
                    // left null or at its default on the source object therefore overwrites the
                    // stored value too.
                    builder.updateExistingTopLevelObject();
                    result = existing;
                } else {
                    // The cache is checked a second time because the update lookup above only
                    // fills it when a row was found. On the insert path this normally returns null
                    // unless the cache was filled some other way.
                    RealmObjectProxy cachedCopy = cache.get(week);
                    if (cachedCopy != null) {
                        // A cached copy found here is returned as it is, and no new row is
                        // inserted.
                        result = (TimeTableWeekRealm) cachedCopy;
                    } else {
                        Table table = realm.schema.getTable(TimeTableWeekRealm.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.realmUidColKey, week.realmGet$realmUid());
                        builder.addString(columnInfo.uidColKey, week.realmGet$uid());
                        builder.addString(columnInfo.typeDescriptionColKey, week.realmGet$typeDescription());
                        builder.addDate(columnInfo.startDateColKey, week.realmGet$startDate());
                        builder.addDate(columnInfo.endDateColKey, week.realmGet$endDate());
                        // The insert path writes the same columns as the update path, so a created
                        // row and an updated row end up holding identical values.
                        builder.addInteger(columnInfo.numberOfWeekColKey, week.realmGet$numberOfWeek());
                        builder.addString(columnInfo.profileIdColKey, week.realmGet$profileId());
                        // createNewObject inserts the row with all the values gathered so far. If
                        // another row already has the same primary key, the insert is expected to
                        // fail rather than merge.
                        UncheckedRow row = builder.createNewObject();
                        // This fetches the thread-local context again for the new row. It follows
                        // the same fill, construct and clear order as the update path, but here
                        // clear is not inside a finally.
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                        RealmSchema newSchema = realm.schema;
                        // The column info is looked up again after the insert and bound to the new
                        // proxy. The proxy reads its column keys from the context, not from the
                        // columnInfo variable above.
                        newSchema.checkColumnInfo();
                        ColumnInfo newColumnInfo = newSchema.columnIndices.getColumnInfo(TimeTableWeekRealm.class);
                        List<String> excludeFields = Collections.emptyList();
                        newObjectContext.realm = realm;
                        newObjectContext.row = row;
                        newObjectContext.columnInfo = newColumnInfo;
                        newObjectContext.acceptDefaultValue = false;
                        newObjectContext.excludeFields = excludeFields;
                        // Constructing the proxy binds it to the newly created row through the
                        // context filled in just above.
                        hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy newProxy = new hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy();
                        // The context is cleared as soon as the proxy exists, so the next proxy
                        // built on this thread does not inherit this row.
                        newObjectContext.clear();
                        // The new proxy is cached before the method returns. Later encounters of
                        // the same source object in this copy operation then reuse it and do not
                        // insert a duplicate.
                        cache.put(week, newProxy);
                        result = newProxy;
                    }
                }
            }
            // clazz.cast keeps the declared model type of the result. A proxy is an instance of
            // its model class, so the cast succeeds.
            return (E) clazz.cast(result);
        }
        else if (clazz.equals(TimeTableItemRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy.TimeTableItemRealmColumnInfo columnInfo =
                    (hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy.TimeTableItemRealmColumnInfo) schema.columnIndices.getColumnInfo(TimeTableItemRealm.class);
            TimeTableItemRealm item = (TimeTableItemRealm) object;
            OsObjectSchemaInfo schemaInfo = hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned unchanged.
            if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
                RealmObjectProxy managed = (RealmObjectProxy) item;
                if (managed.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = managed.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (E) clazz.cast(item);
                    }
                }
            }
            ThreadLocal objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
            TimeTableItemRealm result;
            RealmObjectProxy cachedProxy = cache.get(item);
            if (cachedProxy != null) {
                result = (TimeTableItemRealm) cachedProxy;
            } else {
                boolean canUpdate = update;
                hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy existing = null;
                if (canUpdate) {
                    Table table = realm.schema.getTable(TimeTableItemRealm.class);
                    // Items are matched on realmUid. The attachments of a matched item are then
                    // replaced, not appended to.
                    long objKey = table.findFirstString(columnInfo.realmUidColKey, item.realmGet$realmUid());
                    if (objKey == -1L) {
                        canUpdate = false;
                    } else {
                        try {
                            // An unchecked row is used for the key that was just found. Its
                            // validity relies on the lookup result being fresh.
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List<String> excludeFields = Collections.emptyList();
                            objectContext.realm = realm;
                            objectContext.row = row;
                            objectContext.columnInfo = columnInfo;
                            objectContext.acceptDefaultValue = false;
                            objectContext.excludeFields = excludeFields;
                            existing = new hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy();
                            // The item proxy is cached before its attachments are rewritten, which
                            // protects against cycles through attachments.
                            cache.put(item, existing);
                        } finally {
                            objectContext.clear();
                        }
                    }
                }
                if (canUpdate) {
                    // Overwrites the stored object with the same primary key.
                    Table table = realm.schema.getTable(TimeTableItemRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.realmUidColKey, item.realmGet$realmUid());
                    builder.addString(columnInfo.uidColKey, item.realmGet$uid());
                    builder.addString(columnInfo.lessonTypeNameColKey, item.realmGet$lessonTypeName());
                    builder.addString(columnInfo.lessonTypeDescriptionColKey, item.realmGet$lessonTypeDescription());
                    builder.addInteger(columnInfo.classScheduleNumberColKey, item.realmGet$classScheduleNumber());
                    builder.addDate(columnInfo.startTimeColKey, item.realmGet$startTime());
                    builder.addDate(columnInfo.endTimeColKey, item.realmGet$endTime());
                    builder.addString(columnInfo.subjectNameColKey, item.realmGet$subjectName());
                    builder.addString(columnInfo.subjectCategoryUidColKey, item.realmGet$subjectCategoryUid());
                    builder.addString(columnInfo.subjectCategoryNameColKey, item.realmGet$subjectCategoryName());
                    builder.addString(columnInfo.subjectCategoryDescriptionColKey, item.realmGet$subjectCategoryDescription());
                    builder.addString(columnInfo.classroomColKey, item.realmGet$classroom());
                    builder.addString(columnInfo.groupUidColKey, item.realmGet$groupUid());
                    builder.addString(columnInfo.teacherColKey, item.realmGet$teacher());
                    builder.addString(columnInfo.supplyTeacherColKey, item.realmGet$supplyTeacher());
                    builder.addString(columnInfo.stateDescriptionColKey, item.realmGet$stateDescription());
                    builder.addString(columnInfo.stateNameColKey, item.realmGet$stateName());
                    builder.addString(columnInfo.presenceTypeDescriptionColKey, item.realmGet$presenceTypeDescription());
                    builder.addString(columnInfo.presenceTypeNameColKey, item.realmGet$presenceTypeName());
                    builder.addInteger(columnInfo.lessonNumberColKey, item.realmGet$lessonNumber());
                    builder.addString(columnInfo.topicColKey, item.realmGet$topic());
                    // The boolean is copied as a primitive value, so there is no null state for
                    // this column in this path.
                    builder.addBoolean(columnInfo.homeworkEditedByStudentEnabledColKey, item.realmGet$homeworkEditedByStudentEnabled());
                    builder.addString(columnInfo.nameColKey, item.realmGet$name());
                    builder.addString(columnInfo.profileIdColKey, item.realmGet$profileId());
                    builder.addString(columnInfo.zaldaNoUidColKey, item.realmGet$zaldaNoUid());
                    builder.addString(columnInfo.homeWorkUidColKey, item.realmGet$homeWorkUid());
                    builder.addString(columnInfo.classworkGroupIdColKey, item.realmGet$classworkGroupId());
                    builder.addString(columnInfo.elriRaGroupIdColKey, item.realmGet$elriRaGroupId());
                    // In the update path the attachment list is made into managed objects before
                    // the parent row is written, so addObjectList receives only objects that
                    // already live in this Realm.
                    RealmList<TimeTableItemAttachmentRealm> attachments = item.realmGet$attachments();
                    // A null attachment list is not copied element by element. The builder is
                    // handed over with the column key through the call below.
                    if (attachments != null) {
                        RealmList<TimeTableItemAttachmentRealm> managedAttachments = new RealmList<>();
                        // Order is kept: managed attachment i corresponds to source attachment i,
                        // and duplicates in the source list stay as duplicates.
                        for (int i = 0; i < attachments.size(); i++) {
                            TimeTableItemAttachmentRealm attachment = attachments.get(i);
                            // An attachment already copied in this operation comes from the cache.
                            // The same attachment listed twice, or shared with another item, then
                            // maps to one managed object.
                            TimeTableItemAttachmentRealm cachedAttachment = (TimeTableItemAttachmentRealm) cache.get(attachment);
                            if (cachedAttachment == null) {
                                RealmSchema attachmentSchema = realm.schema;
                                attachmentSchema.checkColumnInfo();
                                // Attachments are copied with update fixed at true here, whatever
                                // the caller passed. A stored attachment with the same key is
                                // overwritten, not duplicated.
                                cachedAttachment = hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy.copyOrUpdate(realm,
                                        (io.realm.TimeTableItemAttachmentRealmColumnInfo) attachmentSchema.columnIndices.getColumnInfo(TimeTableItemAttachmentRealm.class),
                                        attachment, true, cache, flags);
                            }
                            managedAttachments.add(cachedAttachment);
                        }
                        // The whole list column is replaced with the managed list. Attachments no
                        // longer in the source list are unlinked from this item, though not
                        // deleted.
                        builder.addObjectList(columnInfo.attachmentsColKey, managedAttachments);
                    } else {
                        androidx.fragment.app.a_2.x(builder, columnInfo.attachmentsColKey);
                    }
                    // The digital lesson fields are written after the attachments list. Their
                    // position does not matter, because the builder commits everything at once
                    // when the row is updated.
                    builder.addBoolean(columnInfo.isDigitalLessonColKey, item.realmGet$isDigitalLesson());
                    builder.addString(columnInfo.digitalInstrumentTypeColKey, item.realmGet$digitalInstrumentType());
                    builder.addString(columnInfo.digitalPlatformTypeColKey, item.realmGet$digitalPlatformType());
                    // The string list is written as a value list, not a link list, so no copying
                    // through the cache is needed for its elements.
                    builder.addStringList(columnInfo.supportedDigitalInstrumentTypesColKey, item.realmGet$supportedDigitalInstrumentTypes());
                    // Every column, the attachments included, is written over the row that was
                    // found, in one builder commit.
                    builder.updateExistingTopLevelObject();
                    result = existing;
                } else {
                    // The second cache check mirrors the other models and normally misses on the
                    // insert path.
                    RealmObjectProxy cachedCopy = cache.get(item);
                    if (cachedCopy != null) {
                        result = (TimeTableItemRealm) cachedCopy;
                    } else {
                        Table table = realm.schema.getTable(TimeTableItemRealm.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.realmUidColKey, item.realmGet$realmUid());
                        builder.addString(columnInfo.uidColKey, item.realmGet$uid());
                        builder.addString(columnInfo.lessonTypeNameColKey, item.realmGet$lessonTypeName());
                        builder.addString(columnInfo.lessonTypeDescriptionColKey, item.realmGet$lessonTypeDescription());
                        builder.addInteger(columnInfo.classScheduleNumberColKey, item.realmGet$classScheduleNumber());
                        builder.addDate(columnInfo.startTimeColKey, item.realmGet$startTime());
                        builder.addDate(columnInfo.endTimeColKey, item.realmGet$endTime());
                        builder.addString(columnInfo.subjectNameColKey, item.realmGet$subjectName());
                        builder.addString(columnInfo.subjectCategoryUidColKey, item.realmGet$subjectCategoryUid());
                        builder.addString(columnInfo.subjectCategoryNameColKey, item.realmGet$subjectCategoryName());
                        builder.addString(columnInfo.subjectCategoryDescriptionColKey, item.realmGet$subjectCategoryDescription());
                        builder.addString(columnInfo.classroomColKey, item.realmGet$classroom());
                        builder.addString(columnInfo.groupUidColKey, item.realmGet$groupUid());
                        builder.addString(columnInfo.teacherColKey, item.realmGet$teacher());
                        builder.addString(columnInfo.supplyTeacherColKey, item.realmGet$supplyTeacher());
                        builder.addString(columnInfo.stateDescriptionColKey, item.realmGet$stateDescription());
                        builder.addString(columnInfo.stateNameColKey, item.realmGet$stateName());
                        builder.addString(columnInfo.presenceTypeDescriptionColKey, item.realmGet$presenceTypeDescription());
                        builder.addString(columnInfo.presenceTypeNameColKey, item.realmGet$presenceTypeName());
                        builder.addInteger(columnInfo.lessonNumberColKey, item.realmGet$lessonNumber());
                        builder.addString(columnInfo.topicColKey, item.realmGet$topic());
                        builder.addBoolean(columnInfo.homeworkEditedByStudentEnabledColKey, item.realmGet$homeworkEditedByStudentEnabled());
                        builder.addString(columnInfo.nameColKey, item.realmGet$name());
                        builder.addString(columnInfo.profileIdColKey, item.realmGet$profileId());
                        builder.addString(columnInfo.zaldaNoUidColKey, item.realmGet$zaldaNoUid());
                        builder.addString(columnInfo.homeWorkUidColKey, item.realmGet$homeWorkUid());
                        builder.addString(columnInfo.classworkGroupIdColKey, item.realmGet$classworkGroupId());
                        builder.addString(columnInfo.elriRaGroupIdColKey, item.realmGet$elriRaGroupId());
                        // On insert these fields go straight into the builder before the row is
                        // created, unlike the attachments.
                        builder.addBoolean(columnInfo.isDigitalLessonColKey, item.realmGet$isDigitalLesson());
                        builder.addString(columnInfo.digitalInstrumentTypeColKey, item.realmGet$digitalInstrumentType());
                        builder.addString(columnInfo.digitalPlatformTypeColKey, item.realmGet$digitalPlatformType());
                        builder.addStringList(columnInfo.supportedDigitalInstrumentTypesColKey, item.realmGet$supportedDigitalInstrumentTypes());
                        // On the insert path the attachments column is not given to the builder.
                        // The row is created first and the links are added afterwards through the
                        // new proxy's managed list.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                        RealmSchema newSchema = realm.schema;
                        newSchema.checkColumnInfo();
                        ColumnInfo newColumnInfo = newSchema.columnIndices.getColumnInfo(TimeTableItemRealm.class);
                        List<String> excludeFields = Collections.emptyList();
                        newObjectContext.realm = realm;
                        newObjectContext.row = row;
                        newObjectContext.columnInfo = newColumnInfo;
                        newObjectContext.acceptDefaultValue = false;
                        newObjectContext.excludeFields = excludeFields;
                        hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy newProxy = new hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy();
                        newObjectContext.clear();
                        cache.put(item, newProxy);
                        // Attachments are linked after the new object exists.
                        RealmList<TimeTableItemAttachmentRealm> attachments = item.realmGet$attachments();
                        if (attachments != null) {
                            // The list is read from the managed proxy, so each add writes a link
                            // straight to the stored row.
                            RealmList<TimeTableItemAttachmentRealm> managedAttachments = newProxy.realmGet$attachments();
                            // The managed list is cleared before links are added, which leaves
                            // exactly the source attachments in source order.
                            managedAttachments.clear();
                            for (int i = 0; i < attachments.size(); i++) {
                                TimeTableItemAttachmentRealm attachment = attachments.get(i);
                                TimeTableItemAttachmentRealm cachedAttachment = (TimeTableItemAttachmentRealm) cache.get(attachment);
                                if (cachedAttachment == null) {
                                    RealmSchema attachmentSchema = realm.schema;
                                    attachmentSchema.checkColumnInfo();
                                    // Unlike the update path, nested attachments here follow the
                                    // caller's update flag. With update false, an attachment whose
                                    // key is already stored is inserted again rather than merged.
                                    cachedAttachment = hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy.copyOrUpdate(realm,
                                            (io.realm.TimeTableItemAttachmentRealmColumnInfo) attachmentSchema.columnIndices.getColumnInfo(TimeTableItemAttachmentRealm.class),
                                            attachment, update, cache, flags);
                                }
                                // The managed list now holds the copies in source order.
                                managedAttachments.add(cachedAttachment);
                            }
                        }
                        // The result is the new proxy, with its attachment links already written
                        // by the loop above.
                        result = newProxy;
                    }
                }
            }
            // The value returned for an item is always a managed proxy, either the cached, the
            // updated or the newly created one.
            return (E) clazz.cast(result);
        }
        else if (clazz.equals(TimeTableItemAttachmentRealm.class)) {
            // Types in the branches like this one are handed whole to their proxy's own
            // copyOrUpdate, with the same update flag, cache and flags. The ownership check, the
            // key lookup and the linking all happen there.
            RealmSchema schema = realm.schema;
            // checkColumnInfo runs before any column info is read, so the cast below gets the
            // column keys for the currently open schema.
            schema.checkColumnInfo();
            // The cast to the proxy's column info type depends on the schema having registered
            // that type for this model class. A mismatch fails here with a ClassCastException.
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy.copyOrUpdate(realm,
                    (io.realm.TimeTableItemAttachmentRealmColumnInfo) schema.columnIndices.getColumnInfo(TimeTableItemAttachmentRealm.class),
                    (TimeTableItemAttachmentRealm) object, update, cache, flags));
        }
        else if (clazz.equals(TimeTableDayRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            io.realm.TimeTableDayRealmColumnInfo columnInfo =
                    (io.realm.TimeTableDayRealmColumnInfo) schema.columnIndices.getColumnInfo(TimeTableDayRealm.class);
            TimeTableDayRealm day = (TimeTableDayRealm) object;
            OsObjectSchemaInfo schemaInfo = hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned unchanged.
            if (day instanceof RealmObjectProxy && !RealmObject.isFrozen(day)) {
                RealmObjectProxy managed = (RealmObjectProxy) day;
                if (managed.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = managed.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (E) clazz.cast(day);
                    }
                }
            }
            ThreadLocal objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
            TimeTableDayRealm result;
            // The cache is consulted first. A day already handled in this copy operation returns
            // its proxy without touching the table.
            RealmObjectProxy cachedProxy = cache.get(day);
            if (cachedProxy != null) {
                result = (TimeTableDayRealm) cachedProxy;
            } else {
                boolean canUpdate = update;
                hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy existing = null;
                if (canUpdate) {
                    Table table = realm.schema.getTable(TimeTableDayRealm.class);
                    // TimeTableDayRealm uses its id column as the lookup key, not a realmUid
                    // column, and -1 again means no stored row.
                    long objKey = table.findFirstString(columnInfo.idColKey, day.realmGet$id());
                    if (objKey == -1L) {
                        canUpdate = false;
                    } else {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List<String> excludeFields = Collections.emptyList();
                            objectContext.realm = realm;
                            objectContext.row = row;
                            objectContext.columnInfo = columnInfo;
                            objectContext.acceptDefaultValue = false;
                            objectContext.excludeFields = excludeFields;
                            existing = new hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy();
                            // The proxy for the existing day is cached before the overwrite, as
                            // for the other models.
                            cache.put(day, existing);
                        } finally {
                            objectContext.clear();
                        }
                    }
                }
                if (canUpdate) {
                    // Overwrites the stored object with the same primary key.
                    Table table = realm.schema.getTable(TimeTableDayRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The id is written again on update. It equals the value just looked up, so
                    // the key of the row does not change.
                    builder.addString(columnInfo.idColKey, day.realmGet$id());
                    builder.addDate(columnInfo.dateColKey, day.realmGet$date());
                    builder.addString(columnInfo.profileIdColKey, day.realmGet$profileId());
                    // The stored day row is overwritten with id, date and profileId, and nothing
                    // else is written.
                    builder.updateExistingTopLevelObject();
                    result = existing;
                } else {
                    RealmObjectProxy cachedCopy = cache.get(day);
                    if (cachedCopy != null) {
                        result = (TimeTableDayRealm) cachedCopy;
                    } else {
                        Table table = realm.schema.getTable(TimeTableDayRealm.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.idColKey, day.realmGet$id());
                        builder.addDate(columnInfo.dateColKey, day.realmGet$date());
                        builder.addString(columnInfo.profileIdColKey, day.realmGet$profileId());
                        // A new day row is created only when no cached copy exists and no update
                        // match was found.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                        RealmSchema newSchema = realm.schema;
                        newSchema.checkColumnInfo();
                        ColumnInfo newColumnInfo = newSchema.columnIndices.getColumnInfo(TimeTableDayRealm.class);
                        List<String> excludeFields = Collections.emptyList();
                        newObjectContext.realm = realm;
                        newObjectContext.row = row;
                        newObjectContext.columnInfo = newColumnInfo;
                        newObjectContext.acceptDefaultValue = false;
                        newObjectContext.excludeFields = excludeFields;
                        hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy newProxy = new hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy();
                        newObjectContext.clear();
                        cache.put(day, newProxy);
                        result = newProxy;
                    }
                }
            }
            // A day that had a stored match comes back as the existing proxy, now holding the new
            // values. Otherwise a newly inserted proxy is returned.
            return (E) clazz.cast(result);
        }
        else if (clazz.equals(SubjectRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            io.realm.SubjectRealmColumnInfo columnInfo =
                    (io.realm.SubjectRealmColumnInfo) schema.columnIndices.getColumnInfo(SubjectRealm.class);
            SubjectRealm subject = (SubjectRealm) object;
            OsObjectSchemaInfo schemaInfo = hu_obroria_ellenorzo_data_local_subject_SubjectRealmRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned unchanged.
            if (subject instanceof RealmObjectProxy && !RealmObject.isFrozen(subject)) {
                RealmObjectProxy managed = (RealmObjectProxy) subject;
                if (managed.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = managed.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (E) clazz.cast(subject);
                    }
                }
            }
            ThreadLocal objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
            SubjectRealm result;
            RealmObjectProxy cachedProxy = cache.get(subject);
            if (cachedProxy != null) {
                result = (SubjectRealm) cachedProxy;
            } else {
                boolean canUpdate = update;
                hu_obroria_ellenorzo_data_local_subject_SubjectRealmRealmProxy existing = null;
                if (canUpdate) {
                    Table table = realm.schema.getTable(SubjectRealm.class);
                    // SubjectRealm uses realmUid as its lookup key, the same as the week and item
                    // models.
                    long objKey = table.findFirstString(columnInfo.realmUidColKey, subject.realmGet$realmUid());
                    if (objKey == -1L) {
                        canUpdate = false;
                    } else {
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            List<String> excludeFields = Collections.emptyList();
                            objectContext.realm = realm;
                            objectContext.row = row;
                            objectContext.columnInfo = columnInfo;
                            objectContext.acceptDefaultValue = false;
                            objectContext.excludeFields = excludeFields;
                            existing = new hu_obroria_ellenorzo_data_local_subject_SubjectRealmRealmProxy();
                            // The subject proxy is cached before its fields are written, so
                            // repeated references to this source resolve to one stored row.
                            cache.put(subject, existing);
                        } finally {
                            objectContext.clear();
                        }
                    }
                }
                if (canUpdate) {
                    // Overwrites the stored object with the same primary key.
                    Table table = realm.schema.getTable(SubjectRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.realmUidColKey, subject.realmGet$realmUid());
                    builder.addString(columnInfo.uidColKey, subject.realmGet$uid());
                    builder.addString(columnInfo.profileIdColKey, subject.realmGet$profileId());
                    builder.addString(columnInfo.subjectColKey, subject.realmGet$subject());
                    builder.addString(columnInfo.subjectCategoryUidColKey, subject.realmGet$subjectCategoryUid());
                    // The average is stored as a string, not a number. Whatever text the source
                    // holds is copied unchanged.
                    builder.addString(columnInfo.averageColKey, subject.realmGet$average());
                    // The weighted sum and the weight sum are stored as separate integers. Any
                    // average taken from them is not computed here.
                    builder.addInteger(columnInfo.sumOfWeightedEvaluationsColKey, subject.realmGet$sumOfWeightedEvaluations());
                    builder.addInteger(columnInfo.sumOfWeightsColKey, subject.realmGet$sumOfWeights());
                    builder.addInteger(columnInfo.sortIndexColKey, subject.realmGet$sortIndex());
                    builder.addString(columnInfo.educationTypeNameColKey, subject.realmGet$educationTypeName());
                    builder.addString(columnInfo.educationTypeUidColKey, subject.realmGet$educationTypeUid());
                    builder.addInteger(columnInfo.educationTypeSortIndexColKey, subject.realmGet$educationTypeSortIndex());
                    // The sorted list of averages is kept as a single string column. Its format is
                    // not parsed or checked in this method.
                    builder.addString(columnInfo.sortedListOfAveragesColKey, subject.realmGet$sortedListOfAverages());
                    builder.addString(columnInfo.groupUidColKey, subject.realmGet$groupUid());
                    // Subject fields overwrite the stored row all at once.
                    builder.updateExistingTopLevelObject();
                    result = existing;
                } else {
                    RealmObjectProxy cachedCopy = cache.get(subject);
                    if (cachedCopy != null) {
                        result = (SubjectRealm) cachedCopy;
                    } else {
                        Table table = realm.schema.getTable(SubjectRealm.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.realmUidColKey, subject.realmGet$realmUid());
                        builder.addString(columnInfo.uidColKey, subject.realmGet$uid());
                        builder.addString(columnInfo.profileIdColKey, subject.realmGet$profileId());
                        builder.addString(columnInfo.subjectColKey, subject.realmGet$subject());
                        builder.addString(columnInfo.subjectCategoryUidColKey, subject.realmGet$subjectCategoryUid());
                        builder.addString(columnInfo.averageColKey, subject.realmGet$average());
                        builder.addInteger(columnInfo.sumOfWeightedEvaluationsColKey, subject.realmGet$sumOfWeightedEvaluations());
                        builder.addInteger(columnInfo.sumOfWeightsColKey, subject.realmGet$sumOfWeights());
                        builder.addInteger(columnInfo.sortIndexColKey, subject.realmGet$sortIndex());
                        builder.addString(columnInfo.educationTypeNameColKey, subject.realmGet$educationTypeName());
                        builder.addString(columnInfo.educationTypeUidColKey, subject.realmGet$educationTypeUid());
                        builder.addInteger(columnInfo.educationTypeSortIndexColKey, subject.realmGet$educationTypeSortIndex());
                        builder.addString(columnInfo.sortedListOfAveragesColKey, subject.realmGet$sortedListOfAverages());
                        builder.addString(columnInfo.groupUidColKey, subject.realmGet$groupUid());
                        // A new subject row is inserted with all fourteen columns set from the
                        // source.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                        RealmSchema newSchema = realm.schema;
                        // The column info is reread for the new subject proxy binding.
                        newSchema.checkColumnInfo();
                        ColumnInfo newColumnInfo = newSchema.columnIndices.getColumnInfo(SubjectRealm.class);
                        List<String> excludeFields = Collections.emptyList();
                        newObjectContext.realm = realm;
                        newObjectContext.row = row;
                        newObjectContext.columnInfo = newColumnInfo;
                        newObjectContext.acceptDefaultValue = false;
                        newObjectContext.excludeFields = excludeFields;
                        hu_obroria_ellenorzo_data_local_subject_SubjectRealmRealmProxy newProxy = new hu_obroria_ellenorzo_data_local_subject_SubjectRealmRealmProxy();
                        newObjectContext.clear();
                        // The new subject proxy is cached for reuse within this operation.
                        cache.put(subject, newProxy);
                        result = newProxy;
                    }
                }
            }
            // Subjects follow the same key-based flow as days. The returned proxy is the one also
            // stored in the cache for this source object.
            return (E) clazz.cast(result);
        }
        else if (clazz.equals(SchoolYearCalendarEntryRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            // Calendar entries, profiles and every type after them are handed to their proxies
            // with the caller's update flag unchanged.
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_schoolYearCalendar_SchoolYearCalendarEntryRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_schoolYearCalendar_SchoolYearCalendarEntryRealmRealmProxy.SchoolYearCalendarEntryRealmColumnInfo) schema.columnIndices.getColumnInfo(SchoolYearCalendarEntryRealm.class),
                    (SchoolYearCalendarEntryRealm) object, update, cache, flags));
        }
        else if (clazz.equals(ProfileRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            // Profiles are delegated to their proxy, which owns their key lookup and nested
            // copying.
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_profile_ProfileRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_profile_ProfileRealmRealmProxy.ProfileRealmColumnInfo) schema.columnIndices.getColumnInfo(ProfileRealm.class),
                    (ProfileRealm) object, update, cache, flags));
        }
        else if (clazz.equals(OmissionRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_omission_OmissionRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_omission_OmissionRealmRealmProxy.OmissionRealmColumnInfo) schema.columnIndices.getColumnInfo(OmissionRealm.class),
                    (OmissionRealm) object, update, cache, flags));
        }
        else if (clazz.equals(NotificationStateRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_notification_NotificationStateRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_notification_NotificationStateRealmRealmProxy.NotificationStateRealmColumnInfo) schema.columnIndices.getColumnInfo(NotificationStateRealm.class),
                    (NotificationStateRealm) object, update, cache, flags));
        }
        else if (clazz.equals(NoticeBoardItemRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy.NoticeBoardItemRealmColumnInfo) schema.columnIndices.getColumnInfo(NoticeBoardItemRealm.class),
                    (NoticeBoardItemRealm) object, update, cache, flags));
        }
        else if (clazz.equals(NoteRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy.NoteRealmColumnInfo) schema.columnIndices.getColumnInfo(NoteRealm.class),
                    (NoteRealm) object, update, cache, flags));
        }
        else if (clazz.equals(MessageRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            // Messages are delegated, and any handling of their addressees happens inside that
            // proxy.
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy.MessageRealmColumnInfo) schema.columnIndices.getColumnInfo(MessageRealm.class),
                    (MessageRealm) object, update, cache, flags));
        }
        else if (clazz.equals(AddresseeRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy.AddresseeRealmColumnInfo) schema.columnIndices.getColumnInfo(AddresseeRealm.class),
                    (AddresseeRealm) object, update, cache, flags));
        }
        else if (clazz.equals(LepEventRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_lep_LepEventRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_lep_LepEventRealmRealmProxy.LepEventRealmColumnInfo) schema.columnIndices.getColumnInfo(LepEventRealm.class),
                    (LepEventRealm) object, update, cache, flags));
        }
        else if (clazz.equals(ElriRaSubmissionRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            // Some column info types are nested in their proxy class and others live at package
            // level in io.realm. The cast has to name the type that this model's proxy actually
            // expects.
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy.copyOrUpdate(realm,
                    (io.realm.ElriRaSubmissionRealmColumnInfo) schema.columnIndices.getColumnInfo(ElriRaSubmissionRealm.class),
                    (ElriRaSubmissionRealm) object, update, cache, flags));
        }
        else if (clazz.equals(ElriRaRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_elriRa_ElriRaRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_elriRa_ElriRaRealmRealmProxy.ElriRaRealmColumnInfo) schema.columnIndices.getColumnInfo(ElriRaRealm.class),
                    (ElriRaRealm) object, update, cache, flags));
        }
        else if (clazz.equals(LanguageSubTaskSubmissionRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy.copyOrUpdate(realm,
                    (io.realm.LanguageSubTaskSubmissionRealmColumnInfo) schema.columnIndices.getColumnInfo(LanguageSubTaskSubmissionRealm.class),
                    (LanguageSubTaskSubmissionRealm) object, update, cache, flags));
        }
        else if (clazz.equals(LanguageSubTaskRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskRealmRealmProxy.LanguageSubTaskRealmColumnInfo) schema.columnIndices.getColumnInfo(LanguageSubTaskRealm.class),
                    (LanguageSubTaskRealm) object, update, cache, flags));
        }
        else if (clazz.equals(InstituteRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_institute_InstituteRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_institute_InstituteRealmRealmProxy.InstituteRealmColumnInfo) schema.columnIndices.getColumnInfo(InstituteRealm.class),
                    (InstituteRealm) object, update, cache, flags));
        }
        else if (clazz.equals(HomeworkSolutionAttachmentRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_homework_HomeworkSolutionAttachmentRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_homework_HomeworkSolutionAttachmentRealmRealmProxy.HomeworkSolutionAttachmentRealmColumnInfo) schema.columnIndices.getColumnInfo(HomeworkSolutionAttachmentRealm.class),
                    (HomeworkSolutionAttachmentRealm) object, update, cache, flags));
        }
        else if (clazz.equals(HomeworkRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_homework_HomeworkRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_homework_HomeworkRealmRealmProxy.HomeworkRealmColumnInfo) schema.columnIndices.getColumnInfo(HomeworkRealm.class),
                    (HomeworkRealm) object, update, cache, flags));
        }
        else if (clazz.equals(GuardianRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_guardian_GuardianRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_guardian_GuardianRealmRealmProxy.GuardianRealmColumnInfo) schema.columnIndices.getColumnInfo(GuardianRealm.class),
                    (GuardianRealm) object, update, cache, flags));
        }
        else if (clazz.equals(GroupRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_group_GroupRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_group_GroupRealmRealmProxy.GroupRealmColumnInfo) schema.columnIndices.getColumnInfo(GroupRealm.class),
                    (GroupRealm) object, update, cache, flags));
        }
        else if (clazz.equals(EvaluationRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            // Evaluations use the package-level column info type, as required by the cast to their
            // proxy.
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy.copyOrUpdate(realm,
                    (io.realm.EvaluationRealmColumnInfo) schema.columnIndices.getColumnInfo(EvaluationRealm.class),
                    (EvaluationRealm) object, update, cache, flags));
        }
        else if (clazz.equals(EllaVanTimeSlotRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy.EllaVanTimeSlotRealmColumnInfo) schema.columnIndices.getColumnInfo(EllaVanTimeSlotRealm.class),
                    (EllaVanTimeSlotRealm) object, update, cache, flags));
        }
        else if (clazz.equals(EllaVanRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy.copyOrUpdate(realm,
                    (io.realm.EllaVanRealmColumnInfo) schema.columnIndices.getColumnInfo(EllaVanRealm.class),
                    (EllaVanRealm) object, update, cache, flags));
        }
        else if (clazz.equals(ClassworkTeachingMaterialRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy.copyOrUpdate(realm,
                    (io.realm.ClassworkTeachingMaterialRealmColumnInfo) schema.columnIndices.getColumnInfo(ClassworkTeachingMaterialRealm.class),
                    (ClassworkTeachingMaterialRealm) object, update, cache, flags));
        }
        else if (clazz.equals(ClassworkSolutionAttachmentRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_classwork_ClassworkSolutionAttachmentRealmRealmProxy.copyOrUpdate(realm,
                    (io.realm.ClassworkSolutionAttachmentRealmColumnInfo) schema.columnIndices.getColumnInfo(ClassworkSolutionAttachmentRealm.class),
                    (ClassworkSolutionAttachmentRealm) object, update, cache, flags));
        }
        else if (clazz.equals(ClassworkRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy.ClassworkRealmColumnInfo) schema.columnIndices.getColumnInfo(ClassworkRealm.class),
                    (ClassworkRealm) object, update, cache, flags));
        }
        else if (clazz.equals(ClassworkAttachmentRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy.ClassworkAttachmentRealmColumnInfo) schema.columnIndices.getColumnInfo(ClassworkAttachmentRealm.class),
                    (ClassworkAttachmentRealm) object, update, cache, flags));
        }
        else if (clazz.equals(QuameVoRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy.QuameVoRealmColumnInfo) schema.columnIndices.getColumnInfo(QuameVoRealm.class),
                    (QuameVoRealm) object, update, cache, flags));
        }
        else if (clazz.equals(StateRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy.StateRealmColumnInfo) schema.columnIndices.getColumnInfo(StateRealm.class),
                    (StateRealm) object, update, cache, flags));
        }
        else if (clazz.equals(PostStateRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy.PostStateRealmColumnInfo) schema.columnIndices.getColumnInfo(PostStateRealm.class),
                    (PostStateRealm) object, update, cache, flags));
        }
        else if (clazz.equals(JudgementRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.JudgementRealmColumnInfo) schema.columnIndices.getColumnInfo(JudgementRealm.class),
                    (JudgementRealm) object, update, cache, flags));
        }
        else if (clazz.equals(FileRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy.FileRealmColumnInfo) schema.columnIndices.getColumnInfo(FileRealm.class),
                    (FileRealm) object, update, cache, flags));
        }
        else if (clazz.equals(DecisionRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_cases_DecisionRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_cases_DecisionRealmRealmProxy.DecisionRealmColumnInfo) schema.columnIndices.getColumnInfo(DecisionRealm.class),
                    (DecisionRealm) object, update, cache, flags));
        }
        else if (clazz.equals(CaseRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            // Cases are delegated, including whatever related records their proxy copies.
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_cases_CaseRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_cases_CaseRealmRealmProxy.CaseRealmColumnInfo) schema.columnIndices.getColumnInfo(CaseRealm.class),
                    (CaseRealm) object, update, cache, flags));
        }
        else if (clazz.equals(ApplicationMandatoryDocumentRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy.ApplicationMandatoryDocumentRealmColumnInfo) schema.columnIndices.getColumnInfo(ApplicationMandatoryDocumentRealm.class),
                    (ApplicationMandatoryDocumentRealm) object, update, cache, flags));
        }
        else if (clazz.equals(ApplicationDocumentTypeRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_cases_ApplicationDocumentTypeRealmRealmProxy.copyOrUpdate(realm,
                    (io.realm.ApplicationDocumentTypeRealmColumnInfo) schema.columnIndices.getColumnInfo(ApplicationDocumentTypeRealm.class),
                    (ApplicationDocumentTypeRealm) object, update, cache, flags));
        }
        else if (clazz.equals(HomeworkAttachmentRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            // Homework attachments go through their own proxy and cache handling like the other
            // delegated types.
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy.HomeworkAttachmentRealmColumnInfo) schema.columnIndices.getColumnInfo(HomeworkAttachmentRealm.class),
                    (HomeworkAttachmentRealm) object, update, cache, flags));
        }
        else if (clazz.equals(AttachmentRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            // Attachments handled here are top-level copies, separate from the timetable item
            // attachment links above.
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.AttachmentRealmColumnInfo) schema.columnIndices.getColumnInfo(AttachmentRealm.class),
                    (AttachmentRealm) object, update, cache, flags));
        }
        else if (clazz.equals(ZaldaNoRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            // Announced tests are delegated with the caller's flags unchanged.
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy.ZaldaNoRealmColumnInfo) schema.columnIndices.getColumnInfo(ZaldaNoRealm.class),
                    (ZaldaNoRealm) object, update, cache, flags));
        }
        else if (clazz.equals(AccessControlSystemRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            // This is the last model in the chain. Any class after it goes to the missing-proxy
            // exception.
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy.AccessControlSystemRealmColumnInfo) schema.columnIndices.getColumnInfo(AccessControlSystemRealm.class),
                    (AccessControlSystemRealm) object, update, cache, flags));
        }
        else {
            // Any class not listed above is not part of this module. The exception is thrown
            // rather than returning null, so callers never receive an unmanaged or null result.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
