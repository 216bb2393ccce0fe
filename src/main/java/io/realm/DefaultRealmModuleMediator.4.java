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
import io.realm.internal.RealmProxyMediator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import storage.ColumnInfo;
import storage.Row;

/**
 * Module mediator that dispatches by model class to a fixed list of model types. Adding a model
 * type means adding a branch to each method in the same form, since no lookup table is used.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The set returned by getModelClasses; every class in it needs a matching branch in both
     * getSimpleClassName and newInstance, or lookups for it throw at run time.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;

    public DefaultRealmModuleMediator() {
    }

    /**
     * Returns the shared static set itself, so every caller sees the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Maps a model class to the fixed name string returned for it. Each string equals the simple
     * name of its class, so renaming a model class without updating its string here makes the two
     * disagree.
     */
    @Override
    public String getSimpleClassName(Class<? extends RealmModel> aClass) {
        // Equality is exact, so passing a proxy subclass instead of the model class itself ends in
        // the exception below rather than a name.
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
            // Any class not listed, including one added to modelClasses without a branch here,
            // fails with the mediator's missing-proxy exception instead of returning null.
            throw RealmProxyMediator.getMissingProxyClassException(aClass);
        }
    }

    /**
     * Builds the proxy subclass that matches the requested model class, binding it to the given
     * realm, row and column info through the thread's object context. Returns the proxy cast to
     * the requested type; an unlisted class throws and nothing is created.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is a per-thread object, so the proxy constructed below reads the realm, row
        // and column info set here rather than receiving them as constructor arguments.
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context must be set before any proxy constructor runs; moving this after the
            // branch chain would let a proxy start with an empty or stale context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This null check runs after the context is set, so a null class still reaches the
            // finally block and the context is cleared.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
            // Matching uses exact class equality, so a subclass of a model class never matches and
            // falls through to the exception. The branches must stay in step with
            // getSimpleClassName and with modelClasses.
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
                // HomeworkAttachmentRealm and AttachmentRealm sit in the same package but match
                // separately, since an equality test on one never matches the other.
                return clazz.cast(new hu_obroria_ellenorzo_data_local_attachment_HomeworkAttachmentRealmRealmProxy());
            } else if (clazz.equals(AttachmentRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy());
            } else if (clazz.equals(ZaldaNoRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_zaldaNo_ZaldaNoRealmRealmProxy());
            } else if (clazz.equals(AccessControlSystemRealm.class)) {
                return clazz.cast(new hu_obroria_ellenorzo_data_local_accessControlSystem_AccessControlSystemRealmRealmProxy());
            } else {
                // Reached for any class without a proxy here, including classes left out of this
                // module; the context is still cleared on the way out.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally ensures the thread's context never carries this row into a later
            // newInstance call, including when the class is unknown and the exception below is
            // thrown.
            objectContext.clear();
        }
    }
}
