/*
 * Holds one announced test as the server sends it and maps it to a ZaldaNo of the given profile,
 * parsing its date and announcement time.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.ZaldaNo
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import org.threeten.bp.Instant

/**
 * An announced test: the day and lesson it is written in, and when it was announced.
 */
data class ZaldaNoDto(
    val uid: String,
    val date: String,
    val classScheduleNumber: Int?,
    val subjectName: String?,
    val subjectCategoryUid: String?,
    val teacher: String?,
    val topic: String?,
    val modeName: String?,
    val modeDescription: String?,
    val announcedAt: String,
    val groupUid: String?
) : ProfileSpecificDto<ZaldaNo> {
    /**
     * The server's date becomes recordDate. A missing subject name or mode description becomes an
     * empty string, while modeName, topic, teacher and classScheduleNumber keep null. readByUser
     * starts as null. date and announcedAt must parse, or the call throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = ZaldaNo(
        id = uid,
        profileId = profileId,
        recordDate = Instant.parse(date),
        classScheduleNumber = classScheduleNumber,
        subjectName = subjectName.orEmpty(),
        subjectCategoryUid = subjectCategoryUid,
        teacher = teacher,
        topic = topic,
        modeName = modeName,
        modeDescription = modeDescription.orEmpty(),
        announcedAt = Instant.parse(announcedAt),
        groupUid = groupUid,
        readByUser = null
    ) as TModel
}
