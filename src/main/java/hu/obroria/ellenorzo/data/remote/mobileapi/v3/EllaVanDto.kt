/*
 * Holds one consulting hour and its time slots as the server sends them, with times as ISO instant
 * text. It turns them into an EllaVan whose slots are converted one by one through
 * TimeSlot.toModel, keeping their order. The teacher name is not in this DTO, so the caller must
 * supply it.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.EllaVan
import hu.obroria.ellenorzo.data.model.EllaVanTimeSlot
import org.threeten.bp.Instant

/**
 * One consulting hour of a teacher with its bookable time slots; the teacher's name comes from
 * the list it is given in.
 */
data class EllaVanDto(
    val uid: String,
    val classroom: String,
    val isReservationEnabled: Boolean,
    val startTime: String,
    val endTime: String,
    val deadLine: String,
    val timeSlots: List<TimeSlot>
) {
    /**
     * Every time string goes through Instant.parse, so one malformed value throws and no EllaVan
     * is built.
     */
    fun toModel(profileId: String, teacherName: String) = EllaVan(
        id = uid,
        profileId = profileId,
        teacherName = teacherName,
        classroom = classroom,
        isReservationEnabled = isReservationEnabled,
        startTime = Instant.parse(startTime),
        endTime = Instant.parse(endTime),
        deadLine = Instant.parse(deadLine),
        ellaVanTimeSlots = timeSlots.map { it.toModel() }
    )

    data class TimeSlot(
        val uid: String,
        val startTime: String,
        val endTime: String,
        val isReserved: Boolean
    ) {
        // Parses both slot times with Instant.parse; a malformed time throws and so fails the
        // whole EllaVan conversion above.
        fun toModel() = EllaVanTimeSlot(uid, Instant.parse(startTime), Instant.parse(endTime), isReserved)
    }
}
