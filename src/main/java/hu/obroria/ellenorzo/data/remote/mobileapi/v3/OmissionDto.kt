/*
 * Holds one absence or late arrival as the server sends it and maps it to an Omission of the given
 * profile. The type, lesson mode and justification state arrive as nullable names. They are turned
 * into the model's types by the matching parse functions of Omission, while their descriptions are
 * copied as display text beside them.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.Omission
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import org.threeten.bp.Instant

/**
 * One missed lesson or late arrival with its justification.
 */
data class OmissionDto(
    val uid: String,
    val typeName: String?,
    val typeDescription: String?,
    val subjectName: String?,
    val subjectCategoryUid: String?,
    val subjectCategoryName: String?,
    val subjectCategoryDescription: String?,
    val modeName: String?,
    val modeDescription: String?,
    val delayTimeMinutes: Int?,
    val teacher: String?,
    val lessonStartTime: String,
    val lessonEndTime: String,
    val classScheduleNumber: Int?,
    val creatingTime: String,
    val justificationStateName: String?,
    val justificationTypeName: String?,
    val justificationTypeDescription: String?,
    val date: String,
    val groupUid: String?
) : ProfileSpecificDto<Omission> {
    /**
     * The server's date field becomes recordDate. lessonStartTime, lessonEndTime, creatingTime and
     * date are required and must parse as ISO instants, or the whole conversion throws.
     * delayTimeMinutes and classScheduleNumber are copied as nullable numbers, so a null stays
     * null rather than becoming zero. readByUser starts as null since the server sends no read
     * state. Named arguments keep this independent of Omission's parameter order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = Omission(
        id = uid,
        profileId = profileId,
        type = Omission.Type.parse(typeName),
        typeDescription = typeDescription,
        subjectName = subjectName,
        subjectCategoryUid = subjectCategoryUid,
        subjectCategoryDescription = subjectCategoryDescription,
        subjectCategoryName = subjectCategoryName,
        mode = Omission.LessonType.parse(modeName),
        modeDescription = modeDescription,
        delayTimeMinutes = delayTimeMinutes,
        teacher = teacher,
        lessonStartTime = Instant.parse(lessonStartTime),
        lessonEndTime = Instant.parse(lessonEndTime),
        classScheduleNumber = classScheduleNumber,
        creatingTime = Instant.parse(creatingTime),
        justificationState = Omission.JustificationState.parse(justificationStateName),
        justificationTypeDescription = justificationTypeDescription,
        justificationTypeName = justificationTypeName,
        recordDate = Instant.parse(date),
        groupUid = groupUid,
        readByUser = null
    ) as TModel
}
