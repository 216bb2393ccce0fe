/*
 * Holds one event of a profile; the only change it supports is a copy under another profile.
 */
package hu.obroria.ellenorzo.data.model

import org.threeten.bp.Instant

/**
 * A cultural event (theatre, concert, ...) of the student's class, with the guardian's permission.
 */
data class LepEvent(
    override val id: String,
    override val profileId: String,
    val createDate: Instant,
    val eventStartDate: Instant,
    val eventEndDate: Instant,
    val eventTitle: String?,
    val organization: String?,
    val address: String?,
    val studentAppeared: Boolean?,
    val permittedByGuardian: Boolean?
) : ProfileSpecificModel<String> {

    /**
     * The caller's TModel must be LepEvent or a supertype for the unchecked cast to work.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel
}
