/*
 * Holds one signed-in role of one school year. It passes the fields that identify the sign-in on
 * to BaseProfile, and it carries the student's details, the school's settings and the
 * e-administration switches. The companion builds the profile id from the institute code, the
 * institute user id and the school year id, and the JWT extensions read those values and the other
 * identity claims from the access token. The JWT extensions return an empty string for a missing
 * claim that has a String type and null for a missing claim that has a String? type.
 */
package hu.obroria.ellenorzo.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.auth0.android.jwt.JWT
import hu.obroria.guardian.R
import org.threeten.bp.Instant

/**
 * A signed-in student or guardian role of one school year, with the student's and the school's
 * data and the e-administration switches.
 */
@Parcelize
data class Profile(
    override val fullName: String,
    val studentName: String,
    val studentEmail: String,
    val studentPhone: String,
    override val role: SupportedRole,
    val instituteName: String,
    override val instituteCode: String,
    override val instituteUserId: String,
    override val studentId: String,
    override val schoolYearId: String,
    val birthName: String?,
    val yearOfBirth: Int,
    val monthOfBirth: Int,
    val dayOfBirth: Int,
    val placeOfBirth: String?,
    val mothersName: String?,
    val address: List<String>,
    val creationTime: Instant,
    override val subNumber: String?,
    val eAdministrationIsActive: Boolean,
    val eAdminAccessControlIsActive: Boolean?,
    val eAdminMealIsActive: Boolean?,
    val eAdminQuestionnairesIsActive: Boolean?,
    val eAdminLEPIsActive: Boolean?,
    val eMessagingIsActive: Boolean,
    val bankAccountNumber: String?,
    val bankAccountOwnerType: Int?,
    val bankAccountOwnerName: String?,
    val bankAccountIsReadOnly: Boolean,
    val lessonsThemeIsVisible: Boolean,
    val classAverageIsVisible: Boolean,
    val delayOfNotifications: Int,
    override val schoolYearUid: String?,
    override val instituteUid: String?,
    val nextServerDeployDate: Instant,
    val teszekIsActive: Boolean?,
    val teszekAszfUrl: String
) : BaseProfile(
    fullName, role, instituteCode, instituteUserId, studentId, schoolYearId, subNumber, schoolYearUid,
    instituteUid
), Parcelable {
    /**
     * Any role but Guardian, NotSupportedRole included, gets the student label.
     */
    val roleNameRes: Int
        get() = if (role == SupportedRole.Guardian) R.string.Profile_Role_Guardian else R.string.Profile_Role_Student

    /**
     * A null switch counts as inactive.
     */
    val hasAccessControlSystem: Boolean
        get() = eAdminAccessControlIsActive == true

    companion object {
        /**
         * Joins the three parts with hyphens, e.g. "ABC", "123" and "2" give "ABC-123-2".
         */
        fun generateId(instituteCode: String, instituteUserId: String, schoolYearId: String) =
            "$instituteCode-$instituteUserId-$schoolYearId"

        /**
         * Builds the id from the token's claims; a missing claim becomes an empty part, e.g. "--"
         * when all three are absent.
         */
        fun generateId(jwt: JWT) = generateId(jwt.getInstituteCode(), jwt.getInstituteUserId(), jwt.getSchoolYearId())

        /**
         * The claim names read by the JWT extensions below; the two uid claim names are on
         * ProfileAuthToken.
         */
        const val NAME_KEY = "name"
        const val ROLE_KEY = "role"
        const val INSTITUTE_CODE_KEY = "kreta:institute_code"
        const val INSTITUTE_USER_ID_KEY = "kreta:institute_user_id"
        const val STUDENT_ID_KEY = "kreta:student_id"
        const val SCHOOL_YEAR_ID_KEY = "kreta:school_year_id"
        const val SUB_NUMBER_KEY = "kreta:sub_number"
    }
}

// The claims of the access token that make up a profile; a missing claim reads as "".

fun JWT.getFullName(): String = getClaim(Profile.NAME_KEY).asString().orEmpty()

/**
 * The role claim goes through SupportedRole.parse, so a missing or unknown role gives
 * NotSupportedRole.
 */
fun JWT.getRole(): SupportedRole = SupportedRole.parse(getClaim(Profile.ROLE_KEY).asString())

fun JWT.getInstituteCode(): String = getClaim(Profile.INSTITUTE_CODE_KEY).asString().orEmpty()

fun JWT.getInstituteUserId(): String = getClaim(Profile.INSTITUTE_USER_ID_KEY).asString().orEmpty()

fun JWT.getStudentId(): String = getClaim(Profile.STUDENT_ID_KEY).asString().orEmpty()

fun JWT.getSchoolYearId(): String = getClaim(Profile.SCHOOL_YEAR_ID_KEY).asString().orEmpty()

/**
 * Null when the claim is absent, unlike the empty-string claims above.
 */
fun JWT.getSubNumber(): String? = getClaim(Profile.SUB_NUMBER_KEY).asString()

/**
 * Uses a claim name defined on ProfileAuthToken and gives null when the claim is absent.
 */
fun JWT.getSchoolYearUid(): String? = getClaim(ProfileAuthToken.SCHOOL_YEAR_UID_KEY).asString()

fun JWT.getInstituteUid(): String? = getClaim(ProfileAuthToken.INSTITUTE_UID_KEY).asString()
