/*
 * Holds a profile update's outcome: the profile, whether its school year changed, its guardians
 * and groups, and optional institution data.
 */
package app.profile

import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.Guardian
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.InstitutionDto

data class UpdateProfileResult(
    val profile: Profile,
    val schoolYearHasChanged: Boolean,
    val guardians: List<Guardian>,
    val groups: List<Group>,
    val institution: InstitutionDto? = null
)
