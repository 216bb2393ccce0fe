package io.realm;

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
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the 43 model classes of the local database as one schema and resolves between class
 * names, classes and their expected schema info. Both methods list the classes in the same order,
 * which keeps the two lists easy to compare when a class is added or removed.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Maps a simple class name, with no package, to its model class. The name must match exactly
     * and is case-sensitive, so "timetableweekrealm" falls through to the final exception. Two
     * model classes with the same simple name in different packages could not both be told apart
     * here, since only the simple name is compared.
     */
    @Override
    public Class<? extends RealmModel> e(String className) {
        // Null and empty names are rejected before any comparison, so that className.equals is
        // never reached with a null receiver. Both cases report a NullPointerException rather than
        // the RealmException used for unknown names, which lets callers tell a missing name from a
        // wrong one.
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
            // Any name that reaches this point is not among the 43 registered classes, so the
            // lookup fails loudly instead of returning null. Callers can therefore rely on a
            // non-null result whenever the method returns.
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
    }

    /**
     * Builds a fresh map on each call, pairing every model class with the schema info held by its
     * proxy. The set of keys must stay identical to the set of classes that e can return. A class
     * resolvable by name but absent here, or the reverse, would leave the two views of the schema
     * disagreeing.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized at 43 because exactly 43 model classes are registered below. Adding a class
        // without raising this only costs a resize, but the count should match the number of put
        // calls and the branches in e.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(43);
        // Each value is read from a static field on the matching proxy class. The field name
        // differs from proxy to proxy, for example c, d, e or f, so each line has to name the
        // field of its own proxy rather than copy the pattern from a neighbour.
        map.put(TimeTableWeekRealm.class, hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy.c);
        map.put(TimeTableItemRealm.class, hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy.e);
        map.put(TimeTableItemAttachmentRealm.class, hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy.c);
        map.put(TimeTableDayRealm.class, hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy.c);
        map.put(SubjectRealm.class, hu_obroria_ellenorzo_data_local_subject_SubjectRealmRealmProxy.c);
        map.put(SchoolYearCalendarEntryRealm.class, hu_obroria_ellenorzo_data_local_schoolYearCalendar_SchoolYearCalendarEntryRealmRealmProxy.c);
        map.put(ProfileRealm.class, hu_obroria_ellenorzo_data_local_profile_ProfileRealmRealmProxy.d);
        map.put(OmissionRealm.class, hu_obroria_ellenorzo_data_local_omission_OmissionRealmRealmProxy.c);
        map.put(NotificationStateRealm.class, hu_obroria_ellenorzo_data_local_notification_NotificationStateRealmRealmProxy.c);
        map.put(NoticeBoardItemRealm.class, hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy.c);
        map.put(NoteRealm.class, hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy.c);
        map.put(MessageRealm.class, hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy.e);
        map.put(AddresseeRealm.class, hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy.c);
        map.put(LepEventRealm.class, hu_obroria_ellenorzo_data_local_lep_LepEventRealmRealmProxy.c);
        map.put(ElriRaSubmissionRealm.class, hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy.d);
        map.put(ElriRaRealm.class, hu_obroria_ellenorzo_data_local_elriRa_ElriRaRealmRealmProxy.d);
        map.put(LanguageSubTaskSubmissionRealm.class, hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy.c);
        map.put(LanguageSubTaskRealm.class, hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskRealmRealmProxy.c);
        map.put(InstituteRealm.class, hu_obroria_ellenorzo_data_local_institute_InstituteRealmRealmProxy.c);
        map.put(HomeworkSolutionAttachmentRealm.class, hu_obroria_ellenorzo_data_local_homework_HomeworkSolutionAttachmentRealmRealmProxy.c);
        map.put(HomeworkRealm.class, hu_obroria_ellenorzo_data_local_homework_HomeworkRealmRealmProxy.d);
        map.put(GuardianRealm.class, hu_obroria_ellenorzo_data_local_guardian_GuardianRealmRealmProxy.c);
        map.put(GroupRealm.class, hu_obroria_ellenorzo_data_local_group_GroupRealmRealmProxy.c);
        map.put(EvaluationRealm.class, hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy.c);
        map.put(EllaVanTimeSlotRealm.class, hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy.c);
        map.put(EllaVanRealm.class, hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy.d);
        map.put(ClassworkTeachingMaterialRealm.class, hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy.c);
        map.put(ClassworkSolutionAttachmentRealm.class, hu_obroria_ellenorzo_data_local_classwork_ClassworkSolutionAttachmentRealmRealmProxy.c);
        map.put(ClassworkRealm.class, hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy.d);
        map.put(ClassworkAttachmentRealm.class, hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy.c);
        map.put(QuameVoRealm.class, hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy.e);
        map.put(StateRealm.class, hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy.c);
        map.put(PostStateRealm.class, hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy.c);
        map.put(JudgementRealm.class, hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.c);
        map.put(FileRealm.class, hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy.c);
        map.put(DecisionRealm.class, hu_obroria_ellenorzo_data_local_cases_DecisionRealmRealmProxy.e);
        map.put(CaseRealm.class, hu_obroria_ellenorzo_data_local_cases_CaseRealmRealmProxy.f);
        map.put(ApplicationMandatoryDocumentRealm.class, hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy.c);
        map.put(ApplicationDocumentTypeRealm.class, hu_obroria_ellenorzo_data_local_cases_ApplicationDocumentTypeRealmRealmProxy.c);
        map.put(HomeworkAttachmentRealm.class, hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy.c);
        map.put(AttachmentRealm.class, hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.c);
        map.put(ZaldaNoRealm.class, hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy.c);
        map.put(AccessControlSystemRealm.class, hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy.c);
        return map;
    }
}
