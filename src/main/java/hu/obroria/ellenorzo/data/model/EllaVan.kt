package hu.obroria.ellenorzo.data.model

import org.threeten.bp.Instant

/**
 * Hour bounds and deadline stay alongside the slot list, since hasSingleTimeSlot compares slots
 * against the hour's own start and end.
 */
data class EllaVan(
    override val id: String,
    override val profileId: String,
    val teacherName: String,
    val classroom: String,
    val isReservationEnabled: Boolean,
    val startTime: Instant,
    val endTime: Instant,
    val deadLine: Instant,
    val ellaVanTimeSlots: List<EllaVanTimeSlot>
) : ProfileSpecificModel<String> {
    /**
     * Keeps every field and only swaps the owning profile; the cast trusts callers to ask for
     * EllaVan.
     */
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel {
        @Suppress("UNCHECKED_CAST") // it should always be of the correct type
        return copy(profileId = byId) as TModel
    }

    // True only when exactly one slot spans the whole consulting hour
    fun hasSingleTimeSlot() =
        ellaVanTimeSlots.singleOrNull { it.startTime == startTime && it.endTime == endTime } != null
}
