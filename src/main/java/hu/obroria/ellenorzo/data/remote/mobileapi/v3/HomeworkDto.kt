/*
 * Holds a homework as the server sends it and converts it, together with its attachments, to a
 * Homework of the given profile. Optional flags become false when missing. Every field about a
 * submitted solution starts empty, with the status OPEN.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.Homework
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.toHomeworkAttachment
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import org.threeten.bp.Instant

/**
 * One homework as the school's server gives it; what the student submitted comes from the task
 * API and is merged in by the caller.
 */
data class HomeworkDto(
    val uid: String,
    val subjectName: String?,
    val subjectCategoryUid: String?,
    val recorderTeacherName: String?,
    val isTeacherRecorded: Boolean,
    val text: String?,
    val recordDate: String,
    val deadlineDate: String,
    val createDate: String?,
    val isStudentHomeworkEnabled: Boolean,
    val isDone: Boolean?,
    val groupUid: String?,
    val attachments: List<Attachment>?,
    val isAllowToAttachFile: Boolean?,
    val canBeSubmitted: Boolean?
) : ProfileSpecificDto<Homework> {

    /**
     * createDate falls back to deadlineDate when missing, so with createDate null both model dates
     * hold the same parsed deadline instant. recordDate and deadlineDate must parse, or the call
     * throws. isDone, isAllowToAttachFile and canBeSubmitted default to false when null. A null
     * attachment list becomes an empty one, and a null subject name becomes an empty string.
     * readByUser starts as null because the server sends no read state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = Homework(
        profileId = profileId,
        id = uid,
        subjectName = subjectName.orEmpty(),
        subjectCategoryUid = subjectCategoryUid,
        recorderTeacherName = recorderTeacherName,
        isTeacherRecorded = isTeacherRecorded,
        text = text,
        recordDate = Instant.parse(recordDate),
        deadlineDate = Instant.parse(deadlineDate),
        createDate = Instant.parse(createDate ?: deadlineDate),
        isStudentHomeworkEnabled = isStudentHomeworkEnabled,
        isDone = isDone ?: false,
        readByUser = null,
        groupUid = groupUid,
        attachmentList = attachments.orEmpty().map { it.toHomeworkAttachment(profileId) },
        submittedHomeworkId = "",
        solutionText = "",
        allowToAttachFile = isAllowToAttachFile ?: false,
        allowToSendSolution = canBeSubmitted ?: false,
        status = Homework.Status.OPEN
    ) as TModel

    /**
     * One file attached to the homework; each is converted with toHomeworkAttachment under the
     * same profile id as the homework.
     */
    data class Attachment(
        val uid: String,
        val name: String,
        val type: String
    )
}
