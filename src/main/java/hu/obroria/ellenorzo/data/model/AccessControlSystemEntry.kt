/*
 * Models one access control entry of a profile, keyed by a Long id.
 */
package hu.obroria.ellenorzo.data.model

import org.threeten.bp.Instant

/**
 * One passage of the student through the school's access control gate.
 */
data class AccessControlSystemEntry(
    override val id: Long,
    val recordDate: Instant,
    override val profileId: String,
    val direction: String?,
    val comment: String?
) : ProfileSpecificModel<Long> {

    /**
     * Returns a copy under another profile. The cast is unchecked, so TModel must be
     * AccessControlSystemEntry or a supertype, or a ClassCastException arises where the result is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<Long>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel
}
