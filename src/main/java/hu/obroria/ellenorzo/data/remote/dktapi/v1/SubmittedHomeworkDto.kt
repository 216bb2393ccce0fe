/*
 * Holds a homework submission read by Gson. Apart from id, every field may be null. The companion
 * gives a placeholder instance with id -1 and all other fields null. homeworkStatus turns the
 * numeric status id into a Homework.Status and ignores the text in statusName.
 */
package hu.obroria.ellenorzo.data.remote.dktapi.v1

import hu.obroria.ellenorzo.data.model.Homework

import com.google.gson.annotations.SerializedName

data class SubmittedHomeworkDto(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("egyediId") val uniqueId: String?,
    @field:SerializedName("feladatId") val homeworkId: Int?,
    @field:SerializedName("szoveg") val solutionText: String?,
    @field:SerializedName("statuszId") val statusId: Int?,
    @field:SerializedName("statuszNev") val statusName: String?,
    @field:SerializedName("tanuloId") val studentId: Int?,
    @field:SerializedName("tanuloGuid") val studentGuid: String?,
    @field:SerializedName("tanuloNev") val studentName: String?,
    @field:SerializedName("letrehozva") val creationTimeAsString: String?,
    @field:SerializedName("utoljaraModositva") val lastModifiedAsString: String?,
) {
    companion object {
        /**
         * A single shared instance. Because this is a data class, any other instance with id -1
         * and all fields null compares equal to it.
         */
        val empty = SubmittedHomeworkDto(
            id = -1L,
            uniqueId = null,
            homeworkId = null,
            solutionText = null,
            statusId = null,
            statusName = null,
            studentId = null,
            studentGuid = null,
            studentName = null,
            creationTimeAsString = null,
            lastModifiedAsString = null,
        )
    }

    /**
     * Only ids 1 to 4 have their own status. A null id, or any other value such as 0 or 5, gives
     * OTHER.
     */
    val homeworkStatus: Homework.Status
        get() = when (statusId) {
            1 -> Homework.Status.OPEN
            2 -> Homework.Status.IN_PROGRESS
            3 -> Homework.Status.WAITING_FOR_APPROVAL
            4 -> Homework.Status.SENT_BACK
            else -> Homework.Status.OTHER
        }
}
