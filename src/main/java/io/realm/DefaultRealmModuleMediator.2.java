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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Objects;

/**
 * This mediator covers exactly the model classes imported above. A class that is not listed here
 * cannot have column info created through it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Maps a model class to its column info for the given schema. Each model type in the module
     * has one branch, and the order of the branches does not change the result, since every class
     * matches at most one of them. A new model type needs a branch of the same shape: read the
     * proxy's expected schema info, then build the column info from schemaInfo.
     */
    @Override
    public dg.c_2 createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class fails here with a NullPointerException carrying this message, before any
        // branch compares it, so callers get a clear error instead of a failure inside the chain
        // of equals checks.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        // Each branch reads the proxy's schema info first so the proxy class is initialized.
        if (clazz.equals(TimeTableWeekRealm.class)) {
            // The local variable is never read. Only the static field access matters, because it
            // is what forces the proxy class to load before its column info is built. Deleting the
            // line as a dead store would drop that ordering for every branch built the same way.
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy.expectedObjectSchemaInfo;
            // The column info is built from the caller's schemaInfo, not from the expected schema
            // read above, so the two may differ; the proxy is expected to reconcile them when it
            // is constructed.
            return new hu_obroria_ellenorzo_data_local_timetable_TimeTableWeekRealmRealmProxy.TimeTableWeekRealmColumnInfo(schemaInfo);
        }
        // Matching uses equals on the exact Class object, so a subclass of a model type does not
        // match its parent's branch and ends at the exception below.
        if (clazz.equals(TimeTableItemRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_timetable_TimeTableItemRealmRealmProxy.TimeTableItemRealmColumnInfo(schemaInfo);
        }
        // Attachment types appear in several packages, and each one has its own branch; they must
        // not share column info, because the column layout of each comes from its own proxy.
        if (clazz.equals(TimeTableItemAttachmentRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_timetable_TimeTableItemAttachmentRealmRealmProxy.expectedObjectSchemaInfo;
            // For this type the column info class sits directly in io.realm instead of being
            // nested inside its proxy. A rename or move of the proxy therefore does not carry this
            // class along, and both names must be kept in step by hand.
            return new io.realm.TimeTableItemAttachmentRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(TimeTableDayRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_timetable_TimeTableDayRealmRealmProxy.expectedObjectSchemaInfo;
            // Like the branch above, this column info is a top-level io.realm class, so the
            // constructor name here does not follow from the proxy name.
            return new io.realm.TimeTableDayRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubjectRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_subject_SubjectRealmRealmProxy.expectedObjectSchemaInfo;
            // Another top-level io.realm column info class; the proxy name above and this class
            // name must be changed together.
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
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_notification_NotificationStateRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_notification_NotificationStateRealmRealmProxy.NotificationStateRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(NoticeBoardItemRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_noticeboard_NoticeBoardItemRealmRealmProxy.NoticeBoardItemRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(NoteRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_notes_NoteRealmRealmProxy.NoteRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(MessageRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy.MessageRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(AddresseeRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy.AddresseeRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(LepEventRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_lep_LepEventRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_lep_LepEventRealmRealmProxy.LepEventRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ElriRaSubmissionRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_elriRa_ElriRaSubmissionRealmRealmProxy.expectedObjectSchemaInfo;
            // Top-level io.realm column info class, separate from the elriRa proxy that
            // supplies the schema info above.
            return new io.realm.ElriRaSubmissionRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ElriRaRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_elriRa_ElriRaRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_elriRa_ElriRaRealmRealmProxy.ElriRaRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(LanguageSubTaskSubmissionRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy.expectedObjectSchemaInfo;
            // Top-level io.realm column info class; its package differs from the proxy read in the
            // previous line.
            return new io.realm.LanguageSubTaskSubmissionRealmColumnInfo(schemaInfo);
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
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_guardian_GuardianRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_guardian_GuardianRealmRealmProxy.GuardianRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(GroupRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_group_GroupRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_group_GroupRealmRealmProxy.GroupRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(EvaluationRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_evaluation_EvaluationRealmRealmProxy.expectedObjectSchemaInfo;
            // Top-level io.realm column info class, unlike most branches where it is nested in the
            // proxy.
            return new io.realm.EvaluationRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(EllaVanTimeSlotRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_ellavan_EllaVanTimeSlotRealmRealmProxy.EllaVanTimeSlotRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(EllaVanRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_ellavan_EllaVanRealmRealmProxy.expectedObjectSchemaInfo;
            // Top-level io.realm column info class for this type, separate from its proxy.
            return new io.realm.EllaVanRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClassworkTeachingMaterialRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_classwork_ClassworkTeachingMaterialRealmRealmProxy.expectedObjectSchemaInfo;
            // Top-level io.realm column info class; keep its name aligned with the classwork proxy
            // above.
            return new io.realm.ClassworkTeachingMaterialRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClassworkSolutionAttachmentRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_classwork_ClassworkSolutionAttachmentRealmRealmProxy.expectedObjectSchemaInfo;
            // Top-level io.realm column info class; keep its name aligned with the classwork proxy
            // above.
            return new io.realm.ClassworkSolutionAttachmentRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClassworkRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_classwork_ClassworkRealmRealmProxy.ClassworkRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClassworkAttachmentRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_classwork_ClassworkAttachmentRealmRealmProxy.ClassworkAttachmentRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(QuameVoRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_quamevo_QuameVoRealmRealmProxy.QuameVoRealmColumnInfo(schemaInfo);
        }
        // The cases package supplies several related types, from here down to
        // ApplicationDocumentTypeRealm; each needs a branch of its own, or the class falls through
        // to the exception.
        if (clazz.equals(StateRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_cases_StateRealmRealmProxy.StateRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(PostStateRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy.PostStateRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(JudgementRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_cases_JudgementRealmRealmProxy.JudgementRealmColumnInfo(schemaInfo);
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
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy.ApplicationMandatoryDocumentRealmColumnInfo(schemaInfo);
        }
        if (clazz.equals(ApplicationDocumentTypeRealm.class)) {
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_cases_ApplicationDocumentTypeRealmRealmProxy.expectedObjectSchemaInfo;
            // Top-level io.realm column info class for the document type, separate from its cases
            // proxy.
            return new io.realm.ApplicationDocumentTypeRealmColumnInfo(schemaInfo);
        }
        // HomeworkAttachmentRealm and AttachmentRealm are separate model classes with separate
        // proxies, and each gets its own branch even though they share a package.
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
            OsObjectSchemaInfo objectSchemaInfo = hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy.expectedObjectSchemaInfo;
            return new hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy.AccessControlSystemRealmColumnInfo(schemaInfo);
        }
        // Reached only when the class matches none of the model types listed above, so the class
        // is not part of this module's schema; the caller gets the exception from
        // getMissingProxyClassException rather than a null column info.
        throw getMissingProxyClassException(clazz);
    }

}
