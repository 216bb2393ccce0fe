package hu.obroria.ellenorzo.data.model

import org.threeten.bp.Instant as Timestamp

/**
 * A bookable part of a consulting hour, flagged once reserved.
 */
data class EllaVanTimeSlot(
    val id: String,
    val startTime: Timestamp,
    val endTime: Timestamp,
    val isReserved: Boolean
)
