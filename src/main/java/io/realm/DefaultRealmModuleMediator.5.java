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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Mediator for the default module: it answers per-class questions for every model class imported
 * above and rejects any other class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * True for every model in this module. isAssignableFrom also accepts subclasses such as
     * generated proxies, and any class not listed returns false instead of throwing, unlike
     * isEmbedded.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> c1) {
        // Adding a model to this module means adding it here, in isEmbedded and in
        // updateEmbeddedObject, or the three methods disagree about it.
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
     * Every model class in this module returns false, so none is embedded. The check uses equals,
     * not isAssignableFrom, so only the exact model class passes; a proxy or other subclass falls
     * through to the exception.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> c1) {
        // The class literal is held in a local only for the comparison; the order of the checks
        // does not change the result because every branch returns the same value.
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
        // Reached only for a class outside this module; exact equality is used, so a subclass of a
        // listed model also ends here rather than returning false.
        throw RealmProxyMediator.getMissingProxyClassException(c1);
    }

    /**
     * Always true; the model classes are taken to have had their field access rewritten to go
     * through the proxies.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Every model class in this module is a top-level object, so this method never updates
     * anything: each known class throws the not-embedded exception, and an unknown class throws
     * the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E object, E other, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The runtime class of a managed object is a generated proxy subclass, so its superclass
        // is compared to find the model class; an unmanaged instance's superclass would be the
        // model's parent and match no branch below.
        Class clazz = other.getClass().getSuperclass();
        // The class name is passed as a literal string, so renaming or moving a model class also
        // requires updating the matching string here.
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
        // Reached only when the superclass is none of the listed models, for example an unmanaged
        // object or a class from another module.
        throw getMissingProxyClassException(clazz);
    }
}
