/*
 * Records which e-administration modules are active. applyDetails recomputes all four flags from
 * the institution details, so no earlier flag value survives it.
 */
package hu.obroria.ellenorzo.data.model

import hu.obroria.ellenorzo.data.remote.eadminapi.v1.CurrentInstitutionDetailsDto

/**
 * Which e-administration modules the institution has switched on for the profile.
 */
data class EAdminModule(
    val accessControlIsActive: Boolean,
    val mealIsActive: Boolean,
    val questionnairesIsActive: Boolean,
    val messagingIsActive: Boolean
) {
    /**
     * These modules as the institution's current details list them by name.
     */
    fun applyDetails(details: CurrentInstitutionDetailsDto): EAdminModule = copy(
        accessControlIsActive = ACCESS_CONTROL in details.modules,
        mealIsActive = MEAL in details.modules,
        questionnairesIsActive = QUESTIONNAIRES in details.modules,
        messagingIsActive = MESSAGING in details.modules
    )

    companion object {
        // The four names must equal the server's module names exactly, because applyDetails tests
        // them with in, which matches by equality.
        const val ACCESS_CONTROL = "Belepteto"
        // If modules holds Etkezes and Kerdoiv, applyDetails sets mealIsActive and
        // questionnairesIsActive and clears the other two.
        const val MEAL = "Etkezes"
        const val QUESTIONNAIRES = "Kerdoiv"
        const val MESSAGING = "Uzenetkuldes"

        /**
         * No module is active, as for an institution without e-administration.
         */
        val EMPTY = EAdminModule(
            accessControlIsActive = false,
            mealIsActive = false,
            questionnairesIsActive = false,
            messagingIsActive = false
        )
    }
}
