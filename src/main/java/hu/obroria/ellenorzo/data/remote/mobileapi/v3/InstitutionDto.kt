package hu.obroria.ellenorzo.data.remote.mobileapi.v3

/**
 * The student's school as the school's own server describes it: which modules it runs and the
 * display settings it chose.
 */
data class InstitutionDto(
    val uid: String,
    val shortName: String,
    val name: String,
    val isActiveEAdministration: Boolean,
    val isActiveLEP: Boolean,
    val isActiveTeszek: Boolean,
    val teszekAszfUrl: String?,
    val isLessonsThemeVisible: Boolean,
    val isClassAverageVisible: Boolean,
    val delayOfNotificationsMinutes: Int,
    val nextServerDeployDate: String?
)
