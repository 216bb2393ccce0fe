/*
 * The guardian's yes-or-no answer to one event, identified by eventId.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

data class LepEventGuardianPermissionPostDto(
    val eventId: Int,
    val isPermitted: Boolean
)
