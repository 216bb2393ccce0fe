/*
 * Connects Realm's generic calls to the generated proxy code of 43 model classes, testing the
 * given class against each model in turn. copyOrUpdate turns a source object into a managed row:
 * it writes four types column by column here and passes the rest to a static copyOrUpdate on their
 * proxies. createColumnInfo and getExpectedObjectSchemaInfoMap supply per-class schema data, while
 * newInstance, getSimpleClassName and e convert between classes, names and proxies. The shared
 * state is BaseRealm's thread-local object context, filled just before each proxy is built and
 * cleared after, plus the caller's cache map from source objects to managed copies.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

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
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Objects;
import io.realm.exceptions.RealmException;
import java.util.HashMap;
import io.realm.internal.Row;

// Mediator for the model classes of the default Realm module.
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Fixed set of the 43 model classes this module manages, built once in the static block below
     * and exposed read-only; getModelClasses hands it out through the modelClasses alias. Its
     * contents must agree with the branches of every dispatch method in this class. A class listed
     * here but absent from, say, newInstance would pass schema setup and then fail at run time
     * with getMissingProxyClassException the first time a proxy for it is needed.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A capacity of 43 makes the backing HashMap round up to 64 buckets with a resize
        // threshold of 48 at the default load factor of 0.75, so all 43 adds below fit without a
        // rehash. HashSet keeps no insertion order, so the order of the add calls carries no
        // meaning for callers iterating the set.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(43);
        // Every class added to this set also needs a matching branch in copyOrUpdate,
        // createColumnInfo, e, getExpectedObjectSchemaInfoMap, getSimpleClassName, newInstance,
        // hasPrimaryKeyImpl, isEmbedded and updateEmbeddedObject. Adding or removing a model
        // therefore means touching all of these places together, or one of them will reach its
        // final throw for a class the set claims to support.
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
        // Collections.unmodifiableSet makes any add, remove or clear through MODEL_CLASSES throw
        // UnsupportedOperationException. The HashSet it wraps is referenced only by the local
        // variable modelClasses, which goes out of scope when the static block ends, so the set's
        // contents cannot change after class initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns a managed counterpart of object in realm. When update is true and a row with the
     * same primary key exists, that row is overwritten; otherwise a new row is created. The cache
     * maps each source object to its managed proxy for the whole copy operation, so an object
     * reached twice is written once and both references end up pointing at the same row. flags is
     * passed unchanged to every OsObjectBuilder and nested call. A class with no branch here ends
     * in getMissingProxyClassException.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        // A managed object is an instance of a generated proxy subclass, so getSuperclass() yields
        // its model class; an unmanaged object already is the model class. For example, a managed
        // SubjectRealm arrives as its SubjectRealm proxy and resolves to SubjectRealm, while a
        // plain new SubjectRealm() resolves directly, so both reach the same branch below and are
        // compared by exact class equality.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // TimeTableWeekRealm is written inline rather than through a static method on its proxy.
        // The steps run in a fixed order: resolve column info, return or reject input that is
        // already managed, consult the cache, look up realmUid when update is requested, and then
        // either overwrite the found row or insert a new one.
        if (clazz.equals(TimeTableWeekRealm.class)) {
            RealmSchema schema = realm.schema;
            // checkColumnInfo runs before columnIndices is read, so the column keys used below are
            // present when the cast column info is fetched; every branch of this method repeats
            // this pair of steps before touching columnIndices.
            schema.checkColumnInfo();
            // The schema's column info for this class is cast to the proxy's nested
            // TimeTableWeekRealmColumnInfo so that keys such as realmUidColKey can be read as
            // fields. The object stored for this class must be of exactly that type;
            // createColumnInfo guarantees this by constructing that same class, and any change to
            // one side must be mirrored on the other or the cast fails with ClassCastException.
            hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy.TimeTableWeekRealmColumnInfo columnInfo =
                    (hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy.TimeTableWeekRealmColumnInfo) schema.columnIndices.getColumnInfo(TimeTableWeekRealm.class);
            TimeTableWeekRealm week = (TimeTableWeekRealm) object;
            OsObjectSchemaInfo schemaInfo = hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned unchanged.
            if (week instanceof RealmObjectProxy && !RealmObject.isFrozen(week)) {
                RealmObjectProxy managed = (RealmObjectProxy) week;
                if (managed.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = managed.realmGet$proxyState().realm;
                    // A managed object may only be used on the thread of its own Realm, so a proxy
                    // from a Realm opened on another thread is rejected with
                    // IllegalArgumentException before anything is written. Frozen objects skip
                    // this whole block because of the isFrozen test above; they fall through and
                    // are copied field by field, just like unmanaged objects.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same thread and the same canonical file path mean the object already lives
                    // in this Realm, so it is returned without writing. A proxy from a different
                    // Realm file on the same thread does not return here: it falls through, and
                    // its field values are read and copied into this Realm as a new or updated
                    // row.
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (E) clazz.cast(week);
                    }
                }
            }
            // The thread-local RealmObjectContext is how a newly constructed proxy learns its
            // Realm, row and column info. Every time its fields are filled below, clear() follows,
            // so the next proxy constructed on this thread does not pick up a row left behind by
            // this one.
            ThreadLocal objectContextLocal = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
            TimeTableWeekRealm result;
            // A hit means this same source object was already copied earlier in the current
            // operation, so the proxy made then is returned and no row is written a second time.
            // The cache is keyed by the source object itself, not by its primary key value.
            RealmObjectProxy cachedProxy = cache.get(week);
            if (cachedProxy != null) {
                result = (TimeTableWeekRealm) cachedProxy;
            } else {
                // canUpdate starts as the caller's update flag and is lowered to false when no row
                // holds the primary key, turning an update request into an insert. Example: update
                // is true, the week's realmUid is not stored yet, findFirstString yields -1, and
                // the week is created as a new row instead of failing.
                boolean canUpdate = update;
                hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy existing = null;
                if (canUpdate) {
                    Table table = realm.schema.getTable(TimeTableWeekRealm.class);
                    // findFirstString returns the object key of the first row whose realmUid
                    // column equals the given value, or -1 when no row matches; realmUid is the
                    // column this branch looks rows up by, while uid is only written as an
                    // ordinary column below.
                    long objKey = table.findFirstString(columnInfo.realmUidColKey, week.realmGet$realmUid());
                    if (objKey == -1L) {
                        canUpdate = false;
                    } else {
                        // The proxy for the found row is built while the context holds that row
                        // and columnInfo, which binds the proxy to the stored object. The finally
                        // block clears the context even if construction throws, so a half-filled
                        // context never reaches the next proxy built on this thread.
                        try {
                            UncheckedRow row = table.getUncheckedRow(objKey);
                            // acceptDefaultValue false and an empty excludeFields list are the
                            // same settings the insert path below and the newInstance method use,
                            // so proxies for found rows and new rows are bound in the same way.
                            List<String> excludeFields = Collections.emptyList();
                            objectContext.realm = realm;
                            objectContext.row = row;
                            objectContext.columnInfo = columnInfo;
                            objectContext.acceptDefaultValue = false;
                            objectContext.excludeFields = excludeFields;
                            existing = new hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy();
                            // The existing proxy is cached before any column is written, so any
                            // later lookup of this source object within the same operation returns
                            // this proxy instead of starting another copy of the week.
                            cache.put(week, existing);
                        } finally {
                            objectContext.clear();
                        }
                    }
                }
                if (canUpdate) {
                    // Overwrites the stored object with the same primary key.
                    Table table = realm.schema.getTable(TimeTableWeekRealm.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // All seven columns are passed to the builder, including realmUid itself,
                    // which equals the stored value because the row was found by it. The stored
                    // row therefore takes the source's values for every column, not only for those
                    // that differ; how the builder applies them is decided by flags.
                    builder.addString(columnInfo.realmUidColKey, week.realmGet$realmUid());
                    builder.addString(columnInfo.uidColKey, week.realmGet$uid());
                    builder.addString(columnInfo.typeDescriptionColKey, week.realmGet$typeDescription());
                    builder.addDate(columnInfo.startDateColKey, week.realmGet$startDate());
                    builder.addDate(columnInfo.endDateColKey, week.realmGet$endDate());
                    builder.addInteger(columnInfo.numberOfWeekColKey, week.realmGet$numberOfWeek());
                    builder.addString(columnInfo.profileIdColKey, week.realmGet$profileId());
                    // updateExistingTopLevelObject writes the collected values into the row
                    // identified by the primary key. result then reuses the proxy created during
                    // the lookup, which already points at that row, so no second proxy is made.
                    builder.updateExistingTopLevelObject();
                    result = existing;
                } else {
                    RealmObjectProxy cachedCopy = cache.get(week);
                    if (cachedCopy != null) {
                        result = (TimeTableWeekRealm) cachedCopy;
                    } else {
                        Table table = realm.schema.getTable(TimeTableWeekRealm.class);
                        // The insert path collects the same seven columns as the overwrite path,
                        // so the two lists must change together when a field is added to
                        // TimeTableWeekRealm; it ends in createNewObject instead of
                        // updateExistingTopLevelObject.
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.realmUidColKey, week.realmGet$realmUid());
                        builder.addString(columnInfo.uidColKey, week.realmGet$uid());
                        builder.addString(columnInfo.typeDescriptionColKey, week.realmGet$typeDescription());
                        builder.addDate(columnInfo.startDateColKey, week.realmGet$startDate());
                        builder.addDate(columnInfo.endDateColKey, week.realmGet$endDate());
                        builder.addInteger(columnInfo.numberOfWeekColKey, week.realmGet$numberOfWeek());
                        builder.addString(columnInfo.profileIdColKey, week.realmGet$profileId());
                        // With update false no primary key lookup happens beforehand, so
                        // createNewObject is reached even when a row with this realmUid is already
                        // stored. It returns the new row as an UncheckedRow, which is then bound
                        // to the proxy through the context below.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                        RealmSchema newSchema = realm.schema;
                        // Column info is fetched again from the schema for the new proxy rather
                        // than reusing columnInfo from above; both come from the same
                        // columnIndices lookup for TimeTableWeekRealm, after another
                        // checkColumnInfo call.
                        newSchema.checkColumnInfo();
                        ColumnInfo newColumnInfo = newSchema.columnIndices.getColumnInfo(TimeTableWeekRealm.class);
                        List<String> excludeFields = Collections.emptyList();
                        newObjectContext.realm = realm;
                        newObjectContext.row = row;
                        newObjectContext.columnInfo = newColumnInfo;
                        newObjectContext.acceptDefaultValue = false;
                        newObjectContext.excludeFields = excludeFields;
                        // Constructing the proxy while newObjectContext holds the new row binds
                        // the proxy to that row, and clear() follows at once, so the context is
                        // empty again before control returns to the caller.
                        hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy newProxy = new hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy();
                        newObjectContext.clear();
                        // Caching the new proxy under the source object lets a second reference to
                        // the same source in this operation return this proxy through the cache
                        // check above, instead of inserting a second row.
                        cache.put(week, newProxy);
                        result = newProxy;
                    }
                }
            }
            // clazz.cast checks at run time that the result is an instance of the model class, and
            // the unchecked (E) cast restores the generic return type, which is needed only
            // because clazz is held as a raw Class.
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
                // Example: update true with an item whose realmUid is already stored gives a key
                // other than -1, an existing proxy is built and cached, and the overwrite path
                // below runs; with update false the lookup is skipped and the item always goes to
                // the insert path.
                boolean canUpdate = update;
                hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy existing = null;
                if (canUpdate) {
                    Table table = realm.schema.getTable(TimeTableItemRealm.class);
                    long objKey = table.findFirstString(columnInfo.realmUidColKey, item.realmGet$realmUid());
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
                            existing = new hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy();
                            // Because the existing proxy is cached here, before the attachment
                            // loop below runs, any nested copy that leads back to this same source
                            // item finds it in cache rather than copying the item again.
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
                    // The overwrite path passes 28 scalar columns before the attachments and four
                    // more after them; the insert path further down passes the same 32 values.
                    // Both lists must change together when a field is added to TimeTableItemRealm.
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
                    // Attachments are resolved before the row is overwritten. Each element is
                    // looked up in cache first, and only those not yet copied are handed to the
                    // attachment proxy's copyOrUpdate, which on this path always receives true for
                    // update. Example: in a two-element list whose first attachment is already
                    // cached, only the second triggers a nested copy, and managedAttachments keeps
                    // the source order.
                    RealmList<TimeTableItemAttachmentRealm> attachments = item.realmGet$attachments();
                    if (attachments != null) {
                        RealmList<TimeTableItemAttachmentRealm> managedAttachments = new RealmList<>();
                        for (int i = 0; i < attachments.size(); i++) {
                            TimeTableItemAttachmentRealm attachment = attachments.get(i);
                            // Checking cache first means an attachment already copied in this
                            // operation, for instance one shared with an item copied earlier, is
                            // linked to its existing managed copy instead of being copied again.
                            TimeTableItemAttachmentRealm cachedAttachment = (TimeTableItemAttachmentRealm) cache.get(attachment);
                            if (cachedAttachment == null) {
                                RealmSchema attachmentSchema = realm.schema;
                                attachmentSchema.checkColumnInfo();
                                // The attachment's column info is looked up by its own class,
                                // TimeTableItemAttachmentRealm, because the nested copy writes the
                                // attachment table, not the item table; checkColumnInfo precedes
                                // the lookup as everywhere else.
                                cachedAttachment = hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy.copyOrUpdate(realm,
                                        (hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy.TimeTableItemAttachmentRealmColumnInfo) attachmentSchema.columnIndices.getColumnInfo(TimeTableItemAttachmentRealm.class),
                                        attachment, true, cache, flags);
                            }
                            managedAttachments.add(cachedAttachment);
                        }
                        // addObjectList receives only managed objects, so the stored links point
                        // at rows in this Realm, and their order follows the source list index by
                        // index; an empty source list produces an empty managed list.
                        builder.addObjectList(columnInfo.attachmentsColKey, managedAttachments);
                    } else {
                        androidx.fragment.app.a_2.x(builder, columnInfo.attachmentsColKey);
                    }
                    builder.addBoolean(columnInfo.isDigitalLessonColKey, item.realmGet$isDigitalLesson());
                    builder.addString(columnInfo.digitalInstrumentTypeColKey, item.realmGet$digitalInstrumentType());
                    builder.addString(columnInfo.digitalPlatformTypeColKey, item.realmGet$digitalPlatformType());
                    // supportedDigitalInstrumentTypes is a list of plain strings, so it goes to
                    // addStringList directly, with no cache lookup or nested copy, unlike the
                    // attachments list above.
                    builder.addStringList(columnInfo.supportedDigitalInstrumentTypesColKey, item.realmGet$supportedDigitalInstrumentTypes());
                    // The stored row is overwritten only after every scalar column and both lists
                    // have been collected, in a single updateExistingTopLevelObject call.
                    builder.updateExistingTopLevelObject();
                    result = existing;
                } else {
                    RealmObjectProxy cachedCopy = cache.get(item);
                    if (cachedCopy != null) {
                        result = (TimeTableItemRealm) cachedCopy;
                    } else {
                        // The builder here receives 32 values: the 28 scalar columns, the three
                        // digital-lesson columns and the string list. The attachments column is
                        // not passed to this builder at all.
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
                        builder.addBoolean(columnInfo.isDigitalLessonColKey, item.realmGet$isDigitalLesson());
                        builder.addString(columnInfo.digitalInstrumentTypeColKey, item.realmGet$digitalInstrumentType());
                        builder.addString(columnInfo.digitalPlatformTypeColKey, item.realmGet$digitalPlatformType());
                        builder.addStringList(columnInfo.supportedDigitalInstrumentTypesColKey, item.realmGet$supportedDigitalInstrumentTypes());
                        // createNewObject inserts the row from the 32 collected values; with
                        // update false, no lookup of realmUid has happened, so this call runs
                        // whether or not a row with the same key is already stored.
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
                        // The new item is cached before its attachments are copied, so a nested
                        // copy that reaches this same source item finds the proxy rather than
                        // inserting the item a second time.
                        cache.put(item, newProxy);
                        // Attachments are linked after the new object exists.
                        RealmList<TimeTableItemAttachmentRealm> attachments = item.realmGet$attachments();
                        if (attachments != null) {
                            // The list returned by the new proxy belongs to the freshly created
                            // row; clear() empties it before the loop, so its final content is
                            // exactly the source list in source order. Each nested copy in this
                            // loop receives the caller's update flag, whereas the overwrite path
                            // above passes true.
                            RealmList<TimeTableItemAttachmentRealm> managedAttachments = newProxy.realmGet$attachments();
                            managedAttachments.clear();
                            for (int i = 0; i < attachments.size(); i++) {
                                TimeTableItemAttachmentRealm attachment = attachments.get(i);
                                TimeTableItemAttachmentRealm cachedAttachment = (TimeTableItemAttachmentRealm) cache.get(attachment);
                                if (cachedAttachment == null) {
                                    RealmSchema attachmentSchema = realm.schema;
                                    attachmentSchema.checkColumnInfo();
                                    cachedAttachment = hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy.copyOrUpdate(realm,
                                            (hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy.TimeTableItemAttachmentRealmColumnInfo) attachmentSchema.columnIndices.getColumnInfo(TimeTableItemAttachmentRealm.class),
                                            attachment, update, cache, flags);
                                }
                                // Each add places a link to the managed attachment in the new
                                // row's list, so the row's links follow the source order;
                                // duplicates in the source list become duplicate links.
                                managedAttachments.add(cachedAttachment);
                            }
                        }
                        result = newProxy;
                    }
                }
            }
            return (E) clazz.cast(result);
        }
        else if (clazz.equals(TimeTableItemAttachmentRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy.TimeTableItemAttachmentRealmColumnInfo) schema.columnIndices.getColumnInfo(TimeTableItemAttachmentRealm.class),
                    (TimeTableItemAttachmentRealm) object, update, cache, flags));
        }
        else if (clazz.equals(TimeTableDayRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            // The cast target is io.realm.TimeTableDayRealmColumnInfo, the same class
            // createColumnInfo constructs for TimeTableDayRealm; if either side changes alone,
            // this cast throws ClassCastException.
            io.realm.TimeTableDayRealmColumnInfo columnInfo =
                    (io.realm.TimeTableDayRealmColumnInfo) schema.columnIndices.getColumnInfo(TimeTableDayRealm.class);
            TimeTableDayRealm day = (TimeTableDayRealm) object;
            OsObjectSchemaInfo schemaInfo = hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy.schemaInfo;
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
            RealmObjectProxy cachedProxy = cache.get(day);
            if (cachedProxy != null) {
                result = (TimeTableDayRealm) cachedProxy;
            } else {
                boolean canUpdate = update;
                hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy existing = null;
                if (canUpdate) {
                    Table table = realm.schema.getTable(TimeTableDayRealm.class);
                    // Lookup by id: for a day whose id is already stored and update true, the row
                    // is overwritten in place; a -1 result switches to the insert path, so a
                    // missing row never makes an update request fail.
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
                            // Caching the existing proxy here means a repeated reference to this
                            // source day within the same operation gets this proxy from the cache
                            // check above and is not written again.
                            existing = new hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy();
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
                    // id is written along with date and profileId even though the row was found by
                    // that same id, so the stored id value stays the same after the overwrite.
                    builder.addString(columnInfo.idColKey, day.realmGet$id());
                    builder.addDate(columnInfo.dateColKey, day.realmGet$date());
                    builder.addString(columnInfo.profileIdColKey, day.realmGet$profileId());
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
                        // The insert path writes the same three columns as the overwrite path and
                        // binds the new proxy through the thread-local context in the same way as
                        // the week and item branches.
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
            return (E) clazz.cast(result);
        }
        else if (clazz.equals(SubjectRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            io.realm.SubjectRealmColumnInfo columnInfo =
                    (io.realm.SubjectRealmColumnInfo) schema.columnIndices.getColumnInfo(SubjectRealm.class);
            SubjectRealm subject = (SubjectRealm) object;
            OsObjectSchemaInfo schemaInfo = hu_obroria_ellenorzo_data_local_subject_SubjectRealmRealmProxy.schemaInfo;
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
                    // As in the other inline branches, a realmUid with no matching row under
                    // update true drops to the insert path rather than throwing, and a matching
                    // row is overwritten in place.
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
                    // Each value goes through the add method of its column's type: average and
                    // sortedListOfAverages go through addString, while sumOfWeightedEvaluations,
                    // sumOfWeights and the two sort indexes go through addInteger. A field whose
                    // type changes needs its add call changed in both the overwrite and insert
                    // lists.
                    builder.addString(columnInfo.averageColKey, subject.realmGet$average());
                    builder.addInteger(columnInfo.sumOfWeightedEvaluationsColKey, subject.realmGet$sumOfWeightedEvaluations());
                    builder.addInteger(columnInfo.sumOfWeightsColKey, subject.realmGet$sumOfWeights());
                    builder.addInteger(columnInfo.sortIndexColKey, subject.realmGet$sortIndex());
                    builder.addString(columnInfo.educationTypeNameColKey, subject.realmGet$educationTypeName());
                    builder.addString(columnInfo.educationTypeUidColKey, subject.realmGet$educationTypeUid());
                    builder.addInteger(columnInfo.educationTypeSortIndexColKey, subject.realmGet$educationTypeSortIndex());
                    builder.addString(columnInfo.sortedListOfAveragesColKey, subject.realmGet$sortedListOfAverages());
                    builder.addString(columnInfo.groupUidColKey, subject.realmGet$groupUid());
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
                        // createNewObject inserts the fourteen collected values as a new
                        // SubjectRealm row; the proxy built next is bound to it through the
                        // thread-local context and cached under the source subject.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                        RealmSchema newSchema = realm.schema;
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
                        cache.put(subject, newProxy);
                        result = newProxy;
                    }
                }
            }
            return (E) clazz.cast(result);
        }
        else if (clazz.equals(SchoolYearCalendarEntryRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_schoolYearCalendar_SchoolYearCalendarEntryRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_schoolYearCalendar_SchoolYearCalendarEntryRealmRealmProxy.SchoolYearCalendarEntryRealmColumnInfo) schema.columnIndices.getColumnInfo(SchoolYearCalendarEntryRealm.class),
                    (SchoolYearCalendarEntryRealm) object, update, cache, flags));
        }
        else if (clazz.equals(ProfileRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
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
            // NoteRealm's call passes cache and flags through raw Map and Set casts, which drops
            // their generic types at this call; they are the same objects that every other branch
            // passes on.
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy.ColumnInfo) schema.columnIndices.getColumnInfo(NoteRealm.class),
                    (NoteRealm) object, update, (Map) cache, (Set) flags));
        }
        else if (clazz.equals(MessageRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy.MessageColumnInfo) schema.columnIndices.getColumnInfo(MessageRealm.class),
                    (MessageRealm) object, update, cache, flags));
        }
        else if (clazz.equals(AddresseeRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy.c(realm,
                    (hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy.a_2) schema.columnIndices.getColumnInfo(AddresseeRealm.class),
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
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy.ElriRaSubmissionRealmColumnInfo) schema.columnIndices.getColumnInfo(ElriRaSubmissionRealm.class),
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
                    (hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy.LanguageSubTaskSubmissionRealmColumnInfo) schema.columnIndices.getColumnInfo(LanguageSubTaskSubmissionRealm.class),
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
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy.EvaluationRealmColumnInfo) schema.columnIndices.getColumnInfo(EvaluationRealm.class),
                    (EvaluationRealm) object, update, cache, flags));
        }
        else if (clazz.equals(EllaVanTimeSlotRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy.EllaVanTimeSlotColumnInfo) schema.columnIndices.getColumnInfo(EllaVanTimeSlotRealm.class),
                    (EllaVanTimeSlotRealm) object, update, cache, flags));
        }
        else if (clazz.equals(EllaVanRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy.EllaVanRealmColumnInfo) schema.columnIndices.getColumnInfo(EllaVanRealm.class),
                    (EllaVanRealm) object, update, cache, flags));
        }
        else if (clazz.equals(ClassworkTeachingMaterialRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy.ClassworkTeachingMaterialRealmColumnInfo) schema.columnIndices.getColumnInfo(ClassworkTeachingMaterialRealm.class),
                    (ClassworkTeachingMaterialRealm) object, update, cache, flags));
        }
        else if (clazz.equals(ClassworkSolutionAttachmentRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            // The column info here is cast to the top-level
            // io.realm.ClassworkSolutionAttachmentRealmColumnInfo, matching the type
            // createColumnInfo builds for this class, not a class nested in the proxy.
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
            // PostStateRealm's column info type is named PostStateColumns; createColumnInfo
            // constructs that same class for PostStateRealm, which is what keeps this cast valid.
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy.PostStateColumns) schema.columnIndices.getColumnInfo(PostStateRealm.class),
                    (PostStateRealm) object, update, cache, flags));
        }
        else if (clazz.equals(JudgementRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            // JudgementRealm's nested column info class is named ColumnInfo, the same simple name
            // as the io.realm.internal.ColumnInfo imported above, so it is always written
            // qualified through its proxy class to tell the two apart.
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.ColumnInfo) schema.columnIndices.getColumnInfo(JudgementRealm.class),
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
            // As for ClassworkSolutionAttachmentRealm, the column info type here is a top-level
            // class in io.realm, and createColumnInfo constructs that same class for
            // ApplicationDocumentTypeRealm.
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_cases_ApplicationDocumentTypeRealmRealmProxy.copyOrUpdate(realm,
                    (io.realm.ApplicationDocumentTypeRealmColumnInfo) schema.columnIndices.getColumnInfo(ApplicationDocumentTypeRealm.class),
                    (ApplicationDocumentTypeRealm) object, update, cache, flags));
        }
        else if (clazz.equals(HomeworkAttachmentRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy.HomeworkAttachmentRealmColumnInfo) schema.columnIndices.getColumnInfo(HomeworkAttachmentRealm.class),
                    (HomeworkAttachmentRealm) object, update, cache, flags));
        }
        else if (clazz.equals(AttachmentRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.AttachmentRealmColumnInfo) schema.columnIndices.getColumnInfo(AttachmentRealm.class),
                    (AttachmentRealm) object, update, cache, flags));
        }
        else if (clazz.equals(ZaldaNoRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy.ZaldaNoRealmColumnInfo) schema.columnIndices.getColumnInfo(ZaldaNoRealm.class),
                    (ZaldaNoRealm) object, update, cache, flags));
        }
        else if (clazz.equals(AccessControlSystemRealm.class)) {
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            return (E) clazz.cast(hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy.copyOrUpdate(realm,
                    (hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy.AccessControlSystemRealmColumnInfo) schema.columnIndices.getColumnInfo(AccessControlSystemRealm.class),
                    (AccessControlSystemRealm) object, update, cache, flags));
        }
        else {
            // Any class not matched above, including a model class from outside this module, ends
            // here; the exception built by getMissingProxyClassException is thrown, and nothing
            // has been written to realm.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a fresh ColumnInfo for clazz from the schemaInfo passed in, so its column keys come
     * from the schema of the Realm actually opened. Each call constructs a new object and nothing
     * is cached in this class. The type built for each model must be the one copyOrUpdate casts
     * columnIndices.getColumnInfo to for that model.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null clazz fails here with the given message, before any branch is tested; without
        // this check, clazz.equals below would throw a NullPointerException with no message.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        // Each branch reads the proxy's schema info first so the proxy class is initialized.
        if (clazz.equals(TimeTableWeekRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy.TimeTableWeekRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(TimeTableItemRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy.TimeTableItemRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(TimeTableItemAttachmentRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy.schemaInfo;
            return new hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy.TimeTableItemAttachmentRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(TimeTableDayRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy.schemaInfo;
            // io.realm.TimeTableDayRealmColumnInfo is the type the TimeTableDayRealm branch of
            // copyOrUpdate casts to, so the two must stay the same class.
            return new io.realm.TimeTableDayRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubjectRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_subject_SubjectRealmRealmProxy.schemaInfo;
            // As for TimeTableDayRealm, SubjectRealm's column info is a class directly in io.realm
            // and must match the cast in its copyOrUpdate branch.
            return new io.realm.SubjectRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(SchoolYearCalendarEntryRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_schoolYearCalendar_SchoolYearCalendarEntryRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_schoolYearCalendar_SchoolYearCalendarEntryRealmRealmProxy.SchoolYearCalendarEntryRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProfileRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_profile_ProfileRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_profile_ProfileRealmRealmProxy.ProfileRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(OmissionRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_omission_OmissionRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_omission_OmissionRealmRealmProxy.OmissionRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(NotificationStateRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_notification_NotificationStateRealmRealmProxy.EXPECTED_OBJECT_SCHEMA_INFO;
            return new hu_obroria_ellenorzo_data_local_notification_NotificationStateRealmRealmProxy.NotificationStateRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(NoticeBoardItemRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy.schemaInfo;
            return new hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy.NoticeBoardItemRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(NoteRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy.schemaInfo;
            // This nested ColumnInfo belongs to the NoteRealm proxy and must be named through that
            // proxy, since the unqualified name ColumnInfo in this file refers to
            // io.realm.internal.ColumnInfo, the return type of this method.
            return new hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy.ColumnInfo(schemaInfo);
        }
        if (clazz.equals(MessageRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy.MessageColumnInfo(schemaInfo);
        }
        if (clazz.equals(AddresseeRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy.c;
            return new hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy.a_2(schemaInfo);
        }
        if (clazz.equals(LepEventRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_lep_LepEventRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_lep_LepEventRealmRealmProxy.LepEventRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ElriRaSubmissionRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy.schemaInfo;
            // Top-level io.realm column info class, separate from the elriRa proxy that
            // supplies the schema info above.
            return new hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy.ElriRaSubmissionRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ElriRaRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_elriRa_ElriRaRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_elriRa_ElriRaRealmRealmProxy.ElriRaRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(LanguageSubTaskSubmissionRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy.LanguageSubTaskSubmissionRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(LanguageSubTaskRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskRealmRealmProxy.LanguageSubTaskRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(InstituteRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_institute_InstituteRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_institute_InstituteRealmRealmProxy.InstituteRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(HomeworkSolutionAttachmentRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_homework_HomeworkSolutionAttachmentRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_homework_HomeworkSolutionAttachmentRealmRealmProxy.HomeworkSolutionAttachmentRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(HomeworkRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_homework_HomeworkRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_homework_HomeworkRealmRealmProxy.HomeworkRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(GuardianRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_guardian_GuardianRealmRealmProxy.schemaInfo;
            return new hu_obroria_ellenorzo_data_local_guardian_GuardianRealmRealmProxy.GuardianRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(GroupRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_group_GroupRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_group_GroupRealmRealmProxy.GroupRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(EvaluationRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy.EvaluationRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(EllaVanTimeSlotRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy.EllaVanTimeSlotColumnInfo(schemaInfo);
        }
        if (clazz.equals(EllaVanRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy.schemaInfo;
            return new hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy.EllaVanRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClassworkTeachingMaterialRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy.classInfo;
            return new hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy.ClassworkTeachingMaterialRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClassworkSolutionAttachmentRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_classwork_ClassworkSolutionAttachmentRealmRealmProxy.expectedObjectSchemaInfo;
            // The column info here is the top-level io.realm class, matching the cast in the
            // ClassworkSolutionAttachmentRealm branch of copyOrUpdate.
            return new io.realm.ClassworkSolutionAttachmentRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClassworkRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy.objectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy.ClassworkRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClassworkAttachmentRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy.schemaInfo;
            return new hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy.ClassworkAttachmentRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(QuameVoRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy.QuameVoRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(StateRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy.StateRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(PostStateRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy.PostStateColumns(schemaInfo);
        }
        if (clazz.equals(JudgementRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.ColumnInfo(schemaInfo);
        }
        if (clazz.equals(FileRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy.FileRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(DecisionRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_cases_DecisionRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_cases_DecisionRealmRealmProxy.DecisionRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(CaseRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_cases_CaseRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_cases_CaseRealmRealmProxy.CaseRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ApplicationMandatoryDocumentRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy.schemaInfo;
            return new hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy.ApplicationMandatoryDocumentRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ApplicationDocumentTypeRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_cases_ApplicationDocumentTypeRealmRealmProxy.expectedObjectSchemaInfo;
            // Top-level io.realm column info again, matching the cast in the
            // ApplicationDocumentTypeRealm branch of copyOrUpdate.
            return new io.realm.ApplicationDocumentTypeRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(HomeworkAttachmentRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy.HomeworkAttachmentRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(AttachmentRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.AttachmentRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ZaldaNoRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy.ZaldaNoRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(AccessControlSystemRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy.schemaInfo;
            return new hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy.AccessControlSystemRealmColumnInfo(schemaInfo);
        }
        // Reached by any non-null class not listed above; a null clazz never gets this far,
        // because requireNonNull at the top throws first.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a simple class name back to its model class and is the inverse of getSimpleClassName,
     * so each string here must equal the one that method returns for the same class. Matching uses
     * String.equals, so it is exact and case-sensitive: "SubjectRealm" gives SubjectRealm.class,
     * while "subjectRealm" or the fully qualified name falls through to the RealmException at the
     * end.
     */
    @Override
    public Class<? extends RealmModel> e(String className) {
        // Null or empty input is rejected with NullPointerException before any comparison;
        // short-circuit evaluation of || means isEmpty() is never called on a null name.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        } else if (className.equals("TimeTableWeekRealm")) {
            return TimeTableWeekRealm.class;
        } else if (className.equals("TimeTableItemRealm")) {
            return TimeTableItemRealm.class;
        } else if (className.equals("TimeTableItemAttachmentRealm")) {
            return TimeTableItemAttachmentRealm.class;
        } else if (className.equals("TimeTableDayRealm")) {
            return TimeTableDayRealm.class;
        } else if (className.equals("SubjectRealm")) {
            return SubjectRealm.class;
        } else if (className.equals("SchoolYearCalendarEntryRealm")) {
            return SchoolYearCalendarEntryRealm.class;
        } else if (className.equals("ProfileRealm")) {
            return ProfileRealm.class;
        } else if (className.equals("OmissionRealm")) {
            return OmissionRealm.class;
        } else if (className.equals("NotificationStateRealm")) {
            return NotificationStateRealm.class;
        } else if (className.equals("NoticeBoardItemRealm")) {
            return NoticeBoardItemRealm.class;
        } else if (className.equals("NoteRealm")) {
            return NoteRealm.class;
        } else if (className.equals("MessageRealm")) {
            return MessageRealm.class;
        } else if (className.equals("AddresseeRealm")) {
            return AddresseeRealm.class;
        } else if (className.equals("LepEventRealm")) {
            return LepEventRealm.class;
        } else if (className.equals("ElriRaSubmissionRealm")) {
            return ElriRaSubmissionRealm.class;
        } else if (className.equals("ElriRaRealm")) {
            return ElriRaRealm.class;
        } else if (className.equals("LanguageSubTaskSubmissionRealm")) {
            return LanguageSubTaskSubmissionRealm.class;
        } else if (className.equals("LanguageSubTaskRealm")) {
            return LanguageSubTaskRealm.class;
        } else if (className.equals("InstituteRealm")) {
            return InstituteRealm.class;
        } else if (className.equals("HomeworkSolutionAttachmentRealm")) {
            return HomeworkSolutionAttachmentRealm.class;
        } else if (className.equals("HomeworkRealm")) {
            return HomeworkRealm.class;
        } else if (className.equals("GuardianRealm")) {
            return GuardianRealm.class;
        } else if (className.equals("GroupRealm")) {
            return GroupRealm.class;
        } else if (className.equals("EvaluationRealm")) {
            return EvaluationRealm.class;
        } else if (className.equals("EllaVanTimeSlotRealm")) {
            return EllaVanTimeSlotRealm.class;
        } else if (className.equals("EllaVanRealm")) {
            return EllaVanRealm.class;
        } else if (className.equals("ClassworkTeachingMaterialRealm")) {
            return ClassworkTeachingMaterialRealm.class;
        } else if (className.equals("ClassworkSolutionAttachmentRealm")) {
            return ClassworkSolutionAttachmentRealm.class;
        } else if (className.equals("ClassworkRealm")) {
            return ClassworkRealm.class;
        } else if (className.equals("ClassworkAttachmentRealm")) {
            return ClassworkAttachmentRealm.class;
        } else if (className.equals("QuameVoRealm")) {
            return QuameVoRealm.class;
        } else if (className.equals("StateRealm")) {
            return StateRealm.class;
        } else if (className.equals("PostStateRealm")) {
            return PostStateRealm.class;
        } else if (className.equals("JudgementRealm")) {
            return JudgementRealm.class;
        } else if (className.equals("FileRealm")) {
            return FileRealm.class;
        } else if (className.equals("DecisionRealm")) {
            return DecisionRealm.class;
        } else if (className.equals("CaseRealm")) {
            return CaseRealm.class;
        } else if (className.equals("ApplicationMandatoryDocumentRealm")) {
            return ApplicationMandatoryDocumentRealm.class;
        } else if (className.equals("ApplicationDocumentTypeRealm")) {
            return ApplicationDocumentTypeRealm.class;
        } else if (className.equals("HomeworkAttachmentRealm")) {
            return HomeworkAttachmentRealm.class;
        } else if (className.equals("AttachmentRealm")) {
            return AttachmentRealm.class;
        } else if (className.equals("ZaldaNoRealm")) {
            return ZaldaNoRealm.class;
        } else if (className.equals("AccessControlSystemRealm")) {
            return AccessControlSystemRealm.class;
        } else {
            // The message embeds the unmatched name through String.format; for input "Foo" it
            // reads 'Foo' is not part of the schema for this Realm.
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
    }

    /**
     * Builds a new HashMap on every call, pairing each of the 43 model classes with a static value
     * read from its proxy class. The caller gets its own mutable map, so changes to it do not
     * affect later calls. Initial capacity 43 rounds up to 64 buckets with threshold 48, so the 43
     * puts never trigger a resize.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(43);
        // The keys must cover the same 43 classes as MODEL_CLASSES; a model left out here would be
        // absent from the map the caller receives, even though getModelClasses lists it.
        map.put(TimeTableWeekRealm.class, hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy.c);
        map.put(TimeTableItemRealm.class, hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy.e);
        map.put(TimeTableItemAttachmentRealm.class, hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy.schemaInfo);
        map.put(TimeTableDayRealm.class, hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy.schemaInfo);
        map.put(SubjectRealm.class, hu_obroria_ellenorzo_data_local_subject_SubjectRealmRealmProxy.schemaInfo);
        map.put(SchoolYearCalendarEntryRealm.class, hu_obroria_ellenorzo_data_local_schoolYearCalendar_SchoolYearCalendarEntryRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(ProfileRealm.class, hu_obroria_ellenorzo_data_local_profile_ProfileRealmRealmProxy.d);
        map.put(OmissionRealm.class, hu_obroria_ellenorzo_data_local_omission_OmissionRealmRealmProxy.c);
        map.put(NotificationStateRealm.class, hu_obroria_ellenorzo_data_local_notification_NotificationStateRealmRealmProxy.EXPECTED_OBJECT_SCHEMA_INFO);
        map.put(NoticeBoardItemRealm.class, hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy.schemaInfo);
        map.put(NoteRealm.class, hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy.schemaInfo);
        map.put(MessageRealm.class, hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(AddresseeRealm.class, hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy.c);
        map.put(LepEventRealm.class, hu_obroria_ellenorzo_data_local_lep_LepEventRealmRealmProxy.c);
        map.put(ElriRaSubmissionRealm.class, hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy.schemaInfo);
        map.put(ElriRaRealm.class, hu_obroria_ellenorzo_data_local_elriRa_ElriRaRealmRealmProxy.d);
        map.put(LanguageSubTaskSubmissionRealm.class, hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(LanguageSubTaskRealm.class, hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(InstituteRealm.class, hu_obroria_ellenorzo_data_local_institute_InstituteRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(HomeworkSolutionAttachmentRealm.class, hu_obroria_ellenorzo_data_local_homework_HomeworkSolutionAttachmentRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(HomeworkRealm.class, hu_obroria_ellenorzo_data_local_homework_HomeworkRealmRealmProxy.d);
        map.put(GuardianRealm.class, hu_obroria_ellenorzo_data_local_guardian_GuardianRealmRealmProxy.schemaInfo);
        map.put(GroupRealm.class, hu_obroria_ellenorzo_data_local_group_GroupRealmRealmProxy.c);
        map.put(EvaluationRealm.class, hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(EllaVanTimeSlotRealm.class, hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(EllaVanRealm.class, hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy.schemaInfo);
        map.put(ClassworkTeachingMaterialRealm.class, hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy.classInfo);
        map.put(ClassworkSolutionAttachmentRealm.class, hu_obroria_ellenorzo_data_local_classwork_ClassworkSolutionAttachmentRealmRealmProxy.c);
        map.put(ClassworkRealm.class, hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy.objectSchemaInfo);
        map.put(ClassworkAttachmentRealm.class, hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy.schemaInfo);
        map.put(QuameVoRealm.class, hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(StateRealm.class, hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(PostStateRealm.class, hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(JudgementRealm.class, hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(FileRealm.class, hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(DecisionRealm.class, hu_obroria_ellenorzo_data_local_cases_DecisionRealmRealmProxy.e);
        map.put(CaseRealm.class, hu_obroria_ellenorzo_data_local_cases_CaseRealmRealmProxy.f);
        map.put(ApplicationMandatoryDocumentRealm.class, hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy.schemaInfo);
        map.put(ApplicationDocumentTypeRealm.class, hu_obroria_ellenorzo_data_local_cases_ApplicationDocumentTypeRealmRealmProxy.c);
        map.put(HomeworkAttachmentRealm.class, hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(AttachmentRealm.class, hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.c);
        map.put(ZaldaNoRealm.class, hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy.expectedObjectSchemaInfo);
        map.put(AccessControlSystemRealm.class, hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy.schemaInfo);
        return map;
    }

    /**
     * A second public name for the same unmodifiable set as MODEL_CLASSES, not a copy: both fields
     * refer to one object, so they always agree, and neither allows changes.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses = MODEL_CLASSES;

    /**
     * No instance setup is needed, because every field this class reads is static and set during
     * class initialization.
     */
    public DefaultRealmModuleMediator() {
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so every call yields the same object
     * and any attempt to add or remove a class throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Returns the model's simple name without a package, the inverse of e(String). Comparison uses
     * equals, so a proxy subclass is not matched and ends in getMissingProxyClassException;
     * callers must pass the model class itself, as copyOrUpdate does after unwrapping with
     * getSuperclass. A null aClass throws NullPointerException at the first equals call. Example:
     * SubjectRealm.class gives "SubjectRealm", which e maps back to SubjectRealm.class.
     */
    @Override
    public String getSimpleClassName(Class<? extends RealmModel> aClass) {
        if (aClass.equals(TimeTableWeekRealm.class)) {
            return "TimeTableWeekRealm";
        } else if (aClass.equals(TimeTableItemRealm.class)) {
            return "TimeTableItemRealm";
        } else if (aClass.equals(TimeTableItemAttachmentRealm.class)) {
            return "TimeTableItemAttachmentRealm";
        } else if (aClass.equals(TimeTableDayRealm.class)) {
            return "TimeTableDayRealm";
        } else if (aClass.equals(SubjectRealm.class)) {
            return "SubjectRealm";
        } else if (aClass.equals(SchoolYearCalendarEntryRealm.class)) {
            return "SchoolYearCalendarEntryRealm";
        } else if (aClass.equals(ProfileRealm.class)) {
            return "ProfileRealm";
        } else if (aClass.equals(OmissionRealm.class)) {
            return "OmissionRealm";
        } else if (aClass.equals(NotificationStateRealm.class)) {
            return "NotificationStateRealm";
        } else if (aClass.equals(NoticeBoardItemRealm.class)) {
            return "NoticeBoardItemRealm";
        } else if (aClass.equals(NoteRealm.class)) {
            return "NoteRealm";
        } else if (aClass.equals(MessageRealm.class)) {
            return "MessageRealm";
        } else if (aClass.equals(AddresseeRealm.class)) {
            return "AddresseeRealm";
        } else if (aClass.equals(LepEventRealm.class)) {
            return "LepEventRealm";
        } else if (aClass.equals(ElriRaSubmissionRealm.class)) {
            return "ElriRaSubmissionRealm";
        } else if (aClass.equals(ElriRaRealm.class)) {
            return "ElriRaRealm";
        } else if (aClass.equals(LanguageSubTaskSubmissionRealm.class)) {
            return "LanguageSubTaskSubmissionRealm";
        } else if (aClass.equals(LanguageSubTaskRealm.class)) {
            return "LanguageSubTaskRealm";
        } else if (aClass.equals(InstituteRealm.class)) {
            return "InstituteRealm";
        } else if (aClass.equals(HomeworkSolutionAttachmentRealm.class)) {
            return "HomeworkSolutionAttachmentRealm";
        } else if (aClass.equals(HomeworkRealm.class)) {
            return "HomeworkRealm";
        } else if (aClass.equals(GuardianRealm.class)) {
            return "GuardianRealm";
        } else if (aClass.equals(GroupRealm.class)) {
            return "GroupRealm";
        } else if (aClass.equals(EvaluationRealm.class)) {
            return "EvaluationRealm";
        } else if (aClass.equals(EllaVanTimeSlotRealm.class)) {
            return "EllaVanTimeSlotRealm";
        } else if (aClass.equals(EllaVanRealm.class)) {
            return "EllaVanRealm";
        } else if (aClass.equals(ClassworkTeachingMaterialRealm.class)) {
            return "ClassworkTeachingMaterialRealm";
        } else if (aClass.equals(ClassworkSolutionAttachmentRealm.class)) {
            return "ClassworkSolutionAttachmentRealm";
        } else if (aClass.equals(ClassworkRealm.class)) {
            return "ClassworkRealm";
        } else if (aClass.equals(ClassworkAttachmentRealm.class)) {
            return "ClassworkAttachmentRealm";
        } else if (aClass.equals(QuameVoRealm.class)) {
            return "QuameVoRealm";
        } else if (aClass.equals(StateRealm.class)) {
            return "StateRealm";
        } else if (aClass.equals(PostStateRealm.class)) {
            return "PostStateRealm";
        } else if (aClass.equals(JudgementRealm.class)) {
            return "JudgementRealm";
        } else if (aClass.equals(FileRealm.class)) {
            return "FileRealm";
        } else if (aClass.equals(DecisionRealm.class)) {
            return "DecisionRealm";
        } else if (aClass.equals(CaseRealm.class)) {
            return "CaseRealm";
        } else if (aClass.equals(ApplicationMandatoryDocumentRealm.class)) {
            return "ApplicationMandatoryDocumentRealm";
        } else if (aClass.equals(ApplicationDocumentTypeRealm.class)) {
            return "ApplicationDocumentTypeRealm";
        } else if (aClass.equals(HomeworkAttachmentRealm.class)) {
            return "HomeworkAttachmentRealm";
        } else if (aClass.equals(AttachmentRealm.class)) {
            return "AttachmentRealm";
        } else if (aClass.equals(ZaldaNoRealm.class)) {
            return "ZaldaNoRealm";
        } else if (aClass.equals(AccessControlSystemRealm.class)) {
            return "AccessControlSystemRealm";
        } else {
            // Reached by any class outside the 43 models, including a generated proxy class, since
            // exact equals does not match subclasses.
            throw RealmProxyMediator.getMissingProxyClassException(aClass);
        }
    }

    /**
     * Creates the proxy for clazz bound to an existing row. The thread-local context is filled
     * with baseRealm, row, columnInfo, acceptDefaultValue and excludeFields before the proxy is
     * constructed, so the new proxy is attached to that row. baseRealm is declared as Object and
     * cast to BaseRealm, so any other type throws ClassCastException before a proxy is made.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is set before clazz is checked for null; a null clazz therefore still
            // passes through the finally block below, which clears the context again.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
            if (clazz.equals(TimeTableWeekRealm.class)) {
                // The proxy's class name joins the model's package path, with dots replaced by
                // underscores, to the model's name plus RealmProxy. For TimeTableWeekRealm in
                // hu.obroria.ellenorzo.data.local.timetable that gives
                // hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy.
                return clazz.cast(new hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy());
            } else if (clazz.equals(TimeTableItemRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy());
            } else if (clazz.equals(TimeTableItemAttachmentRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy());
            } else if (clazz.equals(TimeTableDayRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy());
            } else if (clazz.equals(SubjectRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_subject_SubjectRealmRealmProxy());
            } else if (clazz.equals(SchoolYearCalendarEntryRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_schoolYearCalendar_SchoolYearCalendarEntryRealmRealmProxy());
            } else if (clazz.equals(ProfileRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_profile_ProfileRealmRealmProxy());
            } else if (clazz.equals(OmissionRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_omission_OmissionRealmRealmProxy());
            } else if (clazz.equals(NotificationStateRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_notification_NotificationStateRealmRealmProxy());
            } else if (clazz.equals(NoticeBoardItemRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy());
            } else if (clazz.equals(NoteRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy());
            } else if (clazz.equals(MessageRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy());
            } else if (clazz.equals(AddresseeRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy());
            } else if (clazz.equals(LepEventRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_lep_LepEventRealmRealmProxy());
            } else if (clazz.equals(ElriRaSubmissionRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy());
            } else if (clazz.equals(ElriRaRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_elriRa_ElriRaRealmRealmProxy());
            } else if (clazz.equals(LanguageSubTaskSubmissionRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy());
            } else if (clazz.equals(LanguageSubTaskRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskRealmRealmProxy());
            } else if (clazz.equals(InstituteRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_institute_InstituteRealmRealmProxy());
            } else if (clazz.equals(HomeworkSolutionAttachmentRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_homework_HomeworkSolutionAttachmentRealmRealmProxy());
            } else if (clazz.equals(HomeworkRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_homework_HomeworkRealmRealmProxy());
            } else if (clazz.equals(GuardianRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_guardian_GuardianRealmRealmProxy());
            } else if (clazz.equals(GroupRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_group_GroupRealmRealmProxy());
            } else if (clazz.equals(EvaluationRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy());
            } else if (clazz.equals(EllaVanTimeSlotRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy());
            } else if (clazz.equals(EllaVanRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy());
            } else if (clazz.equals(ClassworkTeachingMaterialRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy());
            } else if (clazz.equals(ClassworkSolutionAttachmentRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_classwork_ClassworkSolutionAttachmentRealmRealmProxy());
            } else if (clazz.equals(ClassworkRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy());
            } else if (clazz.equals(ClassworkAttachmentRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy());
            } else if (clazz.equals(QuameVoRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy());
            } else if (clazz.equals(StateRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy());
            } else if (clazz.equals(PostStateRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy());
            } else if (clazz.equals(JudgementRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy());
            } else if (clazz.equals(FileRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy());
            } else if (clazz.equals(DecisionRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_cases_DecisionRealmRealmProxy());
            } else if (clazz.equals(CaseRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_cases_CaseRealmRealmProxy());
            } else if (clazz.equals(ApplicationMandatoryDocumentRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy());
            } else if (clazz.equals(ApplicationDocumentTypeRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_cases_ApplicationDocumentTypeRealmRealmProxy());
            } else if (clazz.equals(HomeworkAttachmentRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy());
            } else if (clazz.equals(AttachmentRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy());
            } else if (clazz.equals(ZaldaNoRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy());
            } else if (clazz.equals(AccessControlSystemRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy());
            } else {
                // A class without a branch throws here, after the context was set; the finally
                // block still clears the context before the exception leaves the method.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally covers every exit, including each return and both throws, so
            // once the method ends the thread-local no longer refers to row or baseRealm.
            objectContext.clear();
        }
    }

    /**
     * Answers true for each of the 43 model classes and for any subclass of one, because
     * isAssignableFrom accepts subclasses; a proxy class therefore gives the same answer as its
     * model. Any other class yields false rather than an exception, unlike most dispatch methods
     * here. A null argument makes the first isAssignableFrom call throw NullPointerException.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> c1) {
        // Example: hasPrimaryKeyImpl(SubjectRealm.class) and the same call with SubjectRealm's
        // proxy class both return true, since SubjectRealm.class.isAssignableFrom accepts the
        // class itself and its subclasses; String.class makes every test false, so the result is
        // false.
        return TimeTableWeekRealm.class.isAssignableFrom(c1)
                || TimeTableItemRealm.class.isAssignableFrom(c1)
                || TimeTableItemAttachmentRealm.class.isAssignableFrom(c1)
                || TimeTableDayRealm.class.isAssignableFrom(c1)
                || SubjectRealm.class.isAssignableFrom(c1)
                || SchoolYearCalendarEntryRealm.class.isAssignableFrom(c1)
                || ProfileRealm.class.isAssignableFrom(c1)
                || OmissionRealm.class.isAssignableFrom(c1)
                || NotificationStateRealm.class.isAssignableFrom(c1)
                || NoticeBoardItemRealm.class.isAssignableFrom(c1)
                || NoteRealm.class.isAssignableFrom(c1)
                || MessageRealm.class.isAssignableFrom(c1)
                || AddresseeRealm.class.isAssignableFrom(c1)
                || LepEventRealm.class.isAssignableFrom(c1)
                || ElriRaSubmissionRealm.class.isAssignableFrom(c1)
                || ElriRaRealm.class.isAssignableFrom(c1)
                || LanguageSubTaskSubmissionRealm.class.isAssignableFrom(c1)
                || LanguageSubTaskRealm.class.isAssignableFrom(c1)
                || InstituteRealm.class.isAssignableFrom(c1)
                || HomeworkSolutionAttachmentRealm.class.isAssignableFrom(c1)
                || HomeworkRealm.class.isAssignableFrom(c1)
                || GuardianRealm.class.isAssignableFrom(c1)
                || GroupRealm.class.isAssignableFrom(c1)
                || EvaluationRealm.class.isAssignableFrom(c1)
                || EllaVanTimeSlotRealm.class.isAssignableFrom(c1)
                || EllaVanRealm.class.isAssignableFrom(c1)
                || ClassworkTeachingMaterialRealm.class.isAssignableFrom(c1)
                || ClassworkSolutionAttachmentRealm.class.isAssignableFrom(c1)
                || ClassworkRealm.class.isAssignableFrom(c1)
                || ClassworkAttachmentRealm.class.isAssignableFrom(c1)
                || QuameVoRealm.class.isAssignableFrom(c1)
                || StateRealm.class.isAssignableFrom(c1)
                || PostStateRealm.class.isAssignableFrom(c1)
                || JudgementRealm.class.isAssignableFrom(c1)
                || FileRealm.class.isAssignableFrom(c1)
                || DecisionRealm.class.isAssignableFrom(c1)
                || CaseRealm.class.isAssignableFrom(c1)
                || ApplicationMandatoryDocumentRealm.class.isAssignableFrom(c1)
                || ApplicationDocumentTypeRealm.class.isAssignableFrom(c1)
                || HomeworkAttachmentRealm.class.isAssignableFrom(c1)
                || AttachmentRealm.class.isAssignableFrom(c1)
                || ZaldaNoRealm.class.isAssignableFrom(c1)
                || AccessControlSystemRealm.class.isAssignableFrom(c1);
    }

    /**
     * Returns false for each of the 43 model classes, so none of them is treated as embedded.
     * Exact equals means that a proxy subclass or a class outside the module reaches
     * getMissingProxyClassException instead of getting false. Example:
     * isEmbedded(GroupRealm.class) is false, while passing GroupRealm's proxy class throws.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> c1) {
        // Each local only holds a class literal for one comparison; the order of the tests follows
        // MODEL_CLASSES, but since each test is exact and returns at once, the order does not
        // affect the result.
        Class<TimeTableWeekRealm> timeTableWeekRealm = TimeTableWeekRealm.class;
        if (c1.equals(timeTableWeekRealm)) {
            return false;
        }
        Class<TimeTableItemRealm> timeTableItemRealm = TimeTableItemRealm.class;
        if (c1.equals(timeTableItemRealm)) {
            return false;
        }
        Class<TimeTableItemAttachmentRealm> timeTableItemAttachmentRealm = TimeTableItemAttachmentRealm.class;
        if (c1.equals(timeTableItemAttachmentRealm)) {
            return false;
        }
        Class<TimeTableDayRealm> timeTableDayRealm = TimeTableDayRealm.class;
        if (c1.equals(timeTableDayRealm)) {
            return false;
        }
        Class<SubjectRealm> subjectRealm = SubjectRealm.class;
        if (c1.equals(subjectRealm)) {
            return false;
        }
        Class<SchoolYearCalendarEntryRealm> schoolYearCalendarEntryRealm = SchoolYearCalendarEntryRealm.class;
        if (c1.equals(schoolYearCalendarEntryRealm)) {
            return false;
        }
        Class<ProfileRealm> profileRealm = ProfileRealm.class;
        if (c1.equals(profileRealm)) {
            return false;
        }
        Class<OmissionRealm> omissionRealm = OmissionRealm.class;
        if (c1.equals(omissionRealm)) {
            return false;
        }
        Class<NotificationStateRealm> notificationStateRealm = NotificationStateRealm.class;
        if (c1.equals(notificationStateRealm)) {
            return false;
        }
        Class<NoticeBoardItemRealm> noticeBoardItemRealm = NoticeBoardItemRealm.class;
        if (c1.equals(noticeBoardItemRealm)) {
            return false;
        }
        Class<NoteRealm> noteRealm = NoteRealm.class;
        if (c1.equals(noteRealm)) {
            return false;
        }
        Class<MessageRealm> messageRealm = MessageRealm.class;
        if (c1.equals(messageRealm)) {
            return false;
        }
        Class<AddresseeRealm> addresseeRealm = AddresseeRealm.class;
        if (c1.equals(addresseeRealm)) {
            return false;
        }
        Class<LepEventRealm> lepEventRealm = LepEventRealm.class;
        if (c1.equals(lepEventRealm)) {
            return false;
        }
        Class<ElriRaSubmissionRealm> elriRaSubmissionRealm = ElriRaSubmissionRealm.class;
        if (c1.equals(elriRaSubmissionRealm)) {
            return false;
        }
        Class<ElriRaRealm> elriRaRealm = ElriRaRealm.class;
        if (c1.equals(elriRaRealm)) {
            return false;
        }
        Class<LanguageSubTaskSubmissionRealm> languageSubTaskSubmissionRealm = LanguageSubTaskSubmissionRealm.class;
        if (c1.equals(languageSubTaskSubmissionRealm)) {
            return false;
        }
        Class<LanguageSubTaskRealm> languageSubTaskRealm = LanguageSubTaskRealm.class;
        if (c1.equals(languageSubTaskRealm)) {
            return false;
        }
        Class<InstituteRealm> instituteRealm = InstituteRealm.class;
        if (c1.equals(instituteRealm)) {
            return false;
        }
        Class<HomeworkSolutionAttachmentRealm> homeworkSolutionAttachmentRealm = HomeworkSolutionAttachmentRealm.class;
        if (c1.equals(homeworkSolutionAttachmentRealm)) {
            return false;
        }
        Class<HomeworkRealm> homeworkRealm = HomeworkRealm.class;
        if (c1.equals(homeworkRealm)) {
            return false;
        }
        Class<GuardianRealm> guardianRealm = GuardianRealm.class;
        if (c1.equals(guardianRealm)) {
            return false;
        }
        Class<GroupRealm> groupRealm = GroupRealm.class;
        if (c1.equals(groupRealm)) {
            return false;
        }
        Class<EvaluationRealm> evaluationRealm = EvaluationRealm.class;
        if (c1.equals(evaluationRealm)) {
            return false;
        }
        Class<EllaVanTimeSlotRealm> ellaVanTimeSlotRealm = EllaVanTimeSlotRealm.class;
        if (c1.equals(ellaVanTimeSlotRealm)) {
            return false;
        }
        Class<EllaVanRealm> ellaVanRealm = EllaVanRealm.class;
        if (c1.equals(ellaVanRealm)) {
            return false;
        }
        Class<ClassworkTeachingMaterialRealm> classworkTeachingMaterialRealm = ClassworkTeachingMaterialRealm.class;
        if (c1.equals(classworkTeachingMaterialRealm)) {
            return false;
        }
        Class<ClassworkSolutionAttachmentRealm> classworkSolutionAttachmentRealm = ClassworkSolutionAttachmentRealm.class;
        if (c1.equals(classworkSolutionAttachmentRealm)) {
            return false;
        }
        Class<ClassworkRealm> classworkRealm = ClassworkRealm.class;
        if (c1.equals(classworkRealm)) {
            return false;
        }
        Class<ClassworkAttachmentRealm> classworkAttachmentRealm = ClassworkAttachmentRealm.class;
        if (c1.equals(classworkAttachmentRealm)) {
            return false;
        }
        Class<QuameVoRealm> quameVoRealm = QuameVoRealm.class;
        if (c1.equals(quameVoRealm)) {
            return false;
        }
        Class<StateRealm> stateRealm = StateRealm.class;
        if (c1.equals(stateRealm)) {
            return false;
        }
        Class<PostStateRealm> postStateRealm = PostStateRealm.class;
        if (c1.equals(postStateRealm)) {
            return false;
        }
        Class<JudgementRealm> judgementRealm = JudgementRealm.class;
        if (c1.equals(judgementRealm)) {
            return false;
        }
        Class<FileRealm> fileRealm = FileRealm.class;
        if (c1.equals(fileRealm)) {
            return false;
        }
        Class<DecisionRealm> decisionRealm = DecisionRealm.class;
        if (c1.equals(decisionRealm)) {
            return false;
        }
        Class<CaseRealm> caseRealm = CaseRealm.class;
        if (c1.equals(caseRealm)) {
            return false;
        }
        Class<ApplicationMandatoryDocumentRealm> applicationMandatoryDocumentRealm = ApplicationMandatoryDocumentRealm.class;
        if (c1.equals(applicationMandatoryDocumentRealm)) {
            return false;
        }
        Class<ApplicationDocumentTypeRealm> applicationDocumentTypeRealm = ApplicationDocumentTypeRealm.class;
        if (c1.equals(applicationDocumentTypeRealm)) {
            return false;
        }
        Class<HomeworkAttachmentRealm> homeworkAttachmentRealm = HomeworkAttachmentRealm.class;
        if (c1.equals(homeworkAttachmentRealm)) {
            return false;
        }
        Class<AttachmentRealm> attachmentRealm = AttachmentRealm.class;
        if (c1.equals(attachmentRealm)) {
            return false;
        }
        Class<ZaldaNoRealm> zaldaNoRealm = ZaldaNoRealm.class;
        if (c1.equals(zaldaNoRealm)) {
            return false;
        }
        Class<AccessControlSystemRealm> accessControlSystemRealm = AccessControlSystemRealm.class;
        if (c1.equals(accessControlSystemRealm)) {
            return false;
        }
        // Reached by any class not among the 43 models; the exception from
        // getMissingProxyClassException is thrown rather than returning a default.
        throw RealmProxyMediator.getMissingProxyClassException(c1);
    }

    /**
     * Always returns true; the result depends on no argument or state of this class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Always throws: each of the 43 model classes gets getNotEmbeddedClassException with its fully
     * qualified name, consistent with isEmbedded returning false for all of them, and any other
     * class gets getMissingProxyClassException. The class is taken from
     * other.getClass().getSuperclass(), so a managed proxy resolves to its model.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E object, E other, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike copyOrUpdate, there is no instanceof test here: getSuperclass() is applied
        // unconditionally, so an unmanaged model instance resolves to whatever its model extends
        // and falls through to the final throw, and a null other throws NullPointerException.
        Class clazz = other.getClass().getSuperclass();
        // Example: other is the managed proxy of TimeTableWeekRealm, getSuperclass() gives
        // TimeTableWeekRealm, and this branch throws with
        // hu.obroria.ellenorzo.data.local.timetable.TimeTableWeekRealm as the class name.
        if (clazz.equals(TimeTableWeekRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.timetable.TimeTableWeekRealm");
        }
        if (clazz.equals(TimeTableItemRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.timetable.TimeTableItemRealm");
        }
        if (clazz.equals(TimeTableItemAttachmentRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.timetable.TimeTableItemAttachmentRealm");
        }
        if (clazz.equals(TimeTableDayRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.timetable.TimeTableDayRealm");
        }
        if (clazz.equals(SubjectRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.subject.SubjectRealm");
        }
        if (clazz.equals(SchoolYearCalendarEntryRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.schoolYearCalendar.SchoolYearCalendarEntryRealm");
        }
        if (clazz.equals(ProfileRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.profile.ProfileRealm");
        }
        if (clazz.equals(OmissionRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.omission.OmissionRealm");
        }
        if (clazz.equals(NotificationStateRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.notification.NotificationStateRealm");
        }
        if (clazz.equals(NoticeBoardItemRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.noticeboard.NoticeBoardItemRealm");
        }
        if (clazz.equals(NoteRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.notes.NoteRealm");
        }
        if (clazz.equals(MessageRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.message.MessageRealm");
        }
        if (clazz.equals(AddresseeRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.message.AddresseeRealm");
        }
        if (clazz.equals(LepEventRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.lep.LepEventRealm");
        }
        if (clazz.equals(ElriRaSubmissionRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.elriRa.ElriRaSubmissionRealm");
        }
        if (clazz.equals(ElriRaRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.elriRa.ElriRaRealm");
        }
        if (clazz.equals(LanguageSubTaskSubmissionRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.elriRa.LanguageSubTaskSubmissionRealm");
        }
        if (clazz.equals(LanguageSubTaskRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.elriRa.LanguageSubTaskRealm");
        }
        if (clazz.equals(InstituteRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.institute.InstituteRealm");
        }
        if (clazz.equals(HomeworkSolutionAttachmentRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.homework.HomeworkSolutionAttachmentRealm");
        }
        if (clazz.equals(HomeworkRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.homework.HomeworkRealm");
        }
        if (clazz.equals(GuardianRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.guardian.GuardianRealm");
        }
        if (clazz.equals(GroupRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.group.GroupRealm");
        }
        if (clazz.equals(EvaluationRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.evaluation.EvaluationRealm");
        }
        if (clazz.equals(EllaVanTimeSlotRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.ellavan.EllaVanTimeSlotRealm");
        }
        if (clazz.equals(EllaVanRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.ellavan.EllaVanRealm");
        }
        if (clazz.equals(ClassworkTeachingMaterialRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.classwork.ClassworkTeachingMaterialRealm");
        }
        if (clazz.equals(ClassworkSolutionAttachmentRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.classwork.ClassworkSolutionAttachmentRealm");
        }
        if (clazz.equals(ClassworkRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.classwork.ClassworkRealm");
        }
        if (clazz.equals(ClassworkAttachmentRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.classwork.ClassworkAttachmentRealm");
        }
        if (clazz.equals(QuameVoRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.quamevo.QuameVoRealm");
        }
        if (clazz.equals(StateRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.cases.StateRealm");
        }
        if (clazz.equals(PostStateRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.cases.PostStateRealm");
        }
        if (clazz.equals(JudgementRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.cases.JudgementRealm");
        }
        if (clazz.equals(FileRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.cases.FileRealm");
        }
        if (clazz.equals(DecisionRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.cases.DecisionRealm");
        }
        if (clazz.equals(CaseRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.cases.CaseRealm");
        }
        if (clazz.equals(ApplicationMandatoryDocumentRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.cases.ApplicationMandatoryDocumentRealm");
        }
        if (clazz.equals(ApplicationDocumentTypeRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.cases.ApplicationDocumentTypeRealm");
        }
        if (clazz.equals(HomeworkAttachmentRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.attachment.HomeworkAttachmentRealm");
        }
        if (clazz.equals(AttachmentRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.attachment.AttachmentRealm");
        }
        if (clazz.equals(ZaldaNoRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.zaldaNo.ZaldaNoRealm");
        }
        if (clazz.equals(AccessControlSystemRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("hu.obroria.ellenorzo.data.local.accessControlSystem.AccessControlSystemRealm");
        }
        // Reached when the resolved class is none of the 43 models, for example the superclass of
        // an unmanaged model object.
        throw getMissingProxyClassException(clazz);
    }

}
