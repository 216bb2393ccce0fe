/*
 * Works as an RxJava map step over the e-administration modules: the owner and the student are
 * fixed at construction, the modules arrive last, and one Profile comes out. Identity fields
 * (role, institute code and user id, student id, school year id and uid, sub number) come from the
 * owner. Personal and bank data come from the student, school settings from the student's
 * institution, and feature flags from the modules and the two constructor flags.
 */
package auth

import hu.obroria.ellenorzo.data.model.BaseProfile
import hu.obroria.ellenorzo.data.model.EAdminModule
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.StudentDto
import io.reactivex.functions.Function
import org.threeten.bp.Instant

/**
 * Builds the full profile from what the token tells (owner), the student the school's server
 * returned and the e-administration modules. A stored profile keeps its creation time.
 */
class StudentProfileFunction(
    val owner: BaseProfile,
    val studentDto: StudentDto,
    val service: AuthenticationServiceImpl,
    val hasEAdmin: Boolean,
    val hasLep: Boolean,
) : Function<EAdminModule, Profile> {
    /**
     * Nullable texts become empty: email, phone, the address list and teszekAszfUrl. The bank
     * fields stay null when the student has no bank account, except isReadOnly, which becomes
     * false.
     */
    override fun apply(modules: EAdminModule): Profile {
        // The lesson theme, class average, notification delay, deploy date and teszek settings all
        // come from this institution.
        val institution = studentDto.institution
        // The owner's institute uid is used when set, and the institution's uid only fills a null.
        // eAdministrationIsActive and eAdminLEPIsActive come from the constructor flags; access
        // control, meal, questionnaires and messaging come from the modules.
        return Profile(
            fullName = owner.fullName,
            studentName = studentDto.name,
            studentEmail = studentDto.email.orEmpty(),
            studentPhone = studentDto.phoneNumber.orEmpty(),
            role = owner.role,
            instituteName = studentDto.instituteName,
            instituteCode = owner.instituteCode,
            instituteUserId = owner.instituteUserId,
            studentId = owner.studentId,
            schoolYearId = owner.schoolYearId,
            birthName = studentDto.birthName,
            yearOfBirth = studentDto.yearOfBirth,
            monthOfBirth = studentDto.monthOfBirth,
            dayOfBirth = studentDto.dayOfBirth,
            placeOfBirth = studentDto.placeOfBirth,
            mothersName = studentDto.mothersName,
            address = studentDto.addressList.orEmpty(),
            creationTime = (owner as? Profile)?.creationTime ?: service.eventBus.now(),
            subNumber = owner.subNumber,
            eAdministrationIsActive = hasEAdmin,
            eAdminAccessControlIsActive = modules.accessControlIsActive,
            eAdminMealIsActive = modules.mealIsActive,
            eAdminQuestionnairesIsActive = modules.questionnairesIsActive,
            eAdminLEPIsActive = hasLep,
            eMessagingIsActive = modules.messagingIsActive,
            bankAccountNumber = studentDto.bankAccount?.bankAccountNumber,
            bankAccountOwnerType = studentDto.bankAccount?.bankAccountOwnerType,
            bankAccountOwnerName = studentDto.bankAccount?.bankAccountOwnerName,
            bankAccountIsReadOnly = studentDto.bankAccount?.isReadOnly ?: false,
            lessonsThemeIsVisible = institution.isLessonsThemeVisible,
            classAverageIsVisible = institution.isClassAverageVisible,
            delayOfNotifications = institution.delayOfNotificationsMinutes,
            schoolYearUid = owner.schoolYearUid,
            instituteUid = owner.instituteUid ?: institution.uid,
            // No announced deploy (or one not given as an ISO instant) reads as one long past, which
            // never raises the deploy alert.
            nextServerDeployDate = institution.nextServerDeployDate?.let { runCatching { Instant.parse(it) }.getOrNull() }
                ?: Instant.EPOCH,
            teszekIsActive = institution.isActiveTeszek,
            teszekAszfUrl = institution.teszekAszfUrl.orEmpty(),
        )
    }
}
