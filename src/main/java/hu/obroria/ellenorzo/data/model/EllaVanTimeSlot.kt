/*
 * Holds one bookable slot's start, end and whether it is already reserved.
 */
package hu.obroria.ellenorzo.data.model

import org.threeten.bp.Instant

data class EllaVanTimeSlot(
    val id: String,
    val startTime: Instant,
    val endTime: Instant,
    val isReserved: Boolean
)
