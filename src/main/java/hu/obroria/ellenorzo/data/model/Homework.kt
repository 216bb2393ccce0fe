/*
 * Holds one homework of a profile as a Reminder of type HOMEWORK. Its copy methods return altered
 * copies, for moving it to another profile or changing its read state. The submission status is
 * kept as a Status parsed from an ordinal.
 */
package hu.obroria.ellenorzo.data.model

import hu.obroria.ellenorzo.data.local.reminder.Reminder
import org.threeten.bp.Instant

/**
 * A homework set on a lesson, with the student's submitted solution, if any.
 */
data class Homework(
    override val profileId: String,
    override val id: String,
    val subjectName: String,
    val subjectCategoryUid: String?,
    val recorderTeacherName: String?,
    val isTeacherRecorded: Boolean,
    val text: String?,
    val recordDate: Instant,
    val deadlineDate: Instant,
    val createDate: Instant,
    val isStudentHomeworkEnabled: Boolean,
    val isDone: Boolean,
    override val readByUser: Boolean?,
    val groupUid: String?,
    val attachmentList: List<HomeworkAttachment>,
    val submittedHomeworkId: String,
    val solutionText: String,
    val allowToAttachFile: Boolean,
    val allowToSendSolution: Boolean,
    val status: Status
) : Reminder(), ReadableByUserModel<String> {

    /**
     * Fixes the reminder kind for every homework.
     */
    override val type: Reminder.Type
        get() = Reminder.Type.HOMEWORK

    /**
     * The unchecked cast works only when the caller's TModel is Homework or a supertype; otherwise
     * the cast fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel

    /**
     * Returns a copy; the original keeps its readByUser.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> setReadByUser(readState: Boolean): TModel =
        copy(readByUser = readState) as TModel

    /**
     * The state of the submitted solution; stored by ordinal.
     */
    enum class Status {
        /**
         * Ordinal 0 and the fallback of parse; reordering or inserting constants changes what
         * stored ordinals mean.
         */
        OTHER,
        OPEN,
        IN_PROGRESS,
        WAITING_FOR_APPROVAL,
        SENT_BACK,
        SENT,
        ACCEPTED,
        NOT_ACCEPTED,
        EVALUATED;

        /**
         * A null ordinal becomes -1, which getOrNull rejects just like any ordinal past the end,
         * e.g. 3 gives WAITING_FOR_APPROVAL while 9 or null gives OTHER.
         */
        companion object {
            /**
             * An unknown or missing ordinal gives OTHER.
             */
            fun parse(ordinal: Int?): Status = values().getOrNull(ordinal ?: -1) ?: OTHER
        }
    }
}
