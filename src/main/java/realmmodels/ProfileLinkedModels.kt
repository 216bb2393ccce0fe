/*
 * Holds one fixed, read-only list of Realm model classes for code that must act on every
 * profile-linked table at once, such as deleting a profile's data. The list is built once, when
 * the object is first used, and never changes.
 */
package realmmodels

import hu.obroria.ellenorzo.data.local.accessControlSystem.AccessControlSystemRealm
import hu.obroria.ellenorzo.data.local.attachment.AttachmentRealm
import hu.obroria.ellenorzo.data.local.attachment.HomeworkAttachmentRealm
import hu.obroria.ellenorzo.data.local.cases.ApplicationDocumentTypeRealm
import hu.obroria.ellenorzo.data.local.cases.ApplicationMandatoryDocumentRealm
import hu.obroria.ellenorzo.data.local.cases.CaseRealm
import hu.obroria.ellenorzo.data.local.cases.DecisionRealm
import hu.obroria.ellenorzo.data.local.cases.FileRealm
import hu.obroria.ellenorzo.data.local.cases.JudgementRealm
import hu.obroria.ellenorzo.data.local.cases.PostStateRealm
import hu.obroria.ellenorzo.data.local.cases.StateRealm
import hu.obroria.ellenorzo.data.local.classwork.ClassworkAttachmentRealm
import hu.obroria.ellenorzo.data.local.classwork.ClassworkRealm
import hu.obroria.ellenorzo.data.local.classwork.ClassworkSolutionAttachmentRealm
import hu.obroria.ellenorzo.data.local.classwork.ClassworkTeachingMaterialRealm
import hu.obroria.ellenorzo.data.local.ellavan.EllaVanRealm
import hu.obroria.ellenorzo.data.local.ellavan.EllaVanTimeSlotRealm
import hu.obroria.ellenorzo.data.local.elriRa.ElriRaRealm
import hu.obroria.ellenorzo.data.local.elriRa.ElriRaSubmissionRealm
import hu.obroria.ellenorzo.data.local.elriRa.LanguageSubTaskRealm
import hu.obroria.ellenorzo.data.local.elriRa.LanguageSubTaskSubmissionRealm
import hu.obroria.ellenorzo.data.local.evaluation.EvaluationRealm
import hu.obroria.ellenorzo.data.local.group.GroupRealm
import hu.obroria.ellenorzo.data.local.guardian.GuardianRealm
import hu.obroria.ellenorzo.data.local.homework.HomeworkRealm
import hu.obroria.ellenorzo.data.local.homework.HomeworkSolutionAttachmentRealm
import hu.obroria.ellenorzo.data.local.lep.LepEventRealm
import hu.obroria.ellenorzo.data.local.message.AddresseeRealm
import hu.obroria.ellenorzo.data.local.message.MessageRealm
import hu.obroria.ellenorzo.data.local.notes.NoteRealm
import hu.obroria.ellenorzo.data.local.noticeboard.NoticeBoardItemRealm
import hu.obroria.ellenorzo.data.local.notification.NotificationStateRealm
import hu.obroria.ellenorzo.data.local.omission.OmissionRealm
import hu.obroria.ellenorzo.data.local.profile.ProfileRealm
import hu.obroria.ellenorzo.data.local.quamevo.QuameVoRealm
import hu.obroria.ellenorzo.data.local.schoolYearCalendar.SchoolYearCalendarEntryRealm
import hu.obroria.ellenorzo.data.local.subject.SubjectRealm
import hu.obroria.ellenorzo.data.local.timetable.TimeTableDayRealm
import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemAttachmentRealm
import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemRealm
import hu.obroria.ellenorzo.data.local.timetable.TimeTableWeekRealm
import hu.obroria.ellenorzo.data.local.zaldaNo.ZaldaNoRealm
import io.realm.RealmModel
import kotlin.reflect.KClass

/**
 * The stored model classes whose rows belong to one profile through their "profileId" field (every
 * class of the local store but the institutes); deleting a profile deletes their rows too.
 */
object ProfileLinkedModels {
    /**
     * Includes ProfileRealm itself, so a pass over this list also reaches the profile rows. Each
     * class appears once. A stored class left out of this list is not covered by code that
     * iterates it, so a new profile-linked class needs an entry here.
     */
    val classes: List<KClass<out RealmModel>> = listOf(
        AccessControlSystemRealm::class,
        AttachmentRealm::class,
        HomeworkAttachmentRealm::class,
        ApplicationDocumentTypeRealm::class,
        ApplicationMandatoryDocumentRealm::class,
        CaseRealm::class,
        DecisionRealm::class,
        FileRealm::class,
        JudgementRealm::class,
        PostStateRealm::class,
        StateRealm::class,
        ClassworkAttachmentRealm::class,
        ClassworkRealm::class,
        ClassworkSolutionAttachmentRealm::class,
        ClassworkTeachingMaterialRealm::class,
        EllaVanRealm::class,
        EllaVanTimeSlotRealm::class,
        ElriRaRealm::class,
        ElriRaSubmissionRealm::class,
        LanguageSubTaskRealm::class,
        LanguageSubTaskSubmissionRealm::class,
        EvaluationRealm::class,
        GroupRealm::class,
        GuardianRealm::class,
        HomeworkRealm::class,
        HomeworkSolutionAttachmentRealm::class,
        LepEventRealm::class,
        AddresseeRealm::class,
        MessageRealm::class,
        NoteRealm::class,
        NoticeBoardItemRealm::class,
        NotificationStateRealm::class,
        OmissionRealm::class,
        ProfileRealm::class,
        QuameVoRealm::class,
        SchoolYearCalendarEntryRealm::class,
        SubjectRealm::class,
        TimeTableDayRealm::class,
        TimeTableItemAttachmentRealm::class,
        TimeTableItemRealm::class,
        TimeTableWeekRealm::class,
        ZaldaNoRealm::class
    )
}
