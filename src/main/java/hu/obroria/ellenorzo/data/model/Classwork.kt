/*
 * Holds one classwork assignment for a profile, with its lesson details, attachments, submission
 * status and evaluation. Its two overrides return changed copies instead of mutating, so callers
 * must keep the returned instance. Two nested enums turn numeric ids into states, falling back to
 * OTHER for unknown or null ids.
 */
package hu.obroria.ellenorzo.data.model

import hu.obroria.guardian.R
import org.threeten.bp.Instant

data class Classwork(
    override val id: String,
    val uid: String,
    val groupId: String,
    val submittedClassworkId: String,
    val lengthInMinutes: Int,
    val score: String,
    val teacherName: String,
    val subjectName: String,
    val subjectCategoryUid: String,
    val className: String,
    val lessonTime: Instant?,
    val title: String,
    val text: String,
    val creationTime: Instant?,
    override val profileId: String,
    override val readByUser: Boolean? = null,
    val attachmentList: List<ClassworkAttachment>,
    val status: SubmissionStatus,
    val evaluationType: SubmissionEvaluationType,
    val evaluation: String,
    val lessonDate: Instant?,
    val comment: String,
    val employeeId: Long,
    val classId: Long?,
    val classGroupId: Long?,
    val subjectId: Long,
    val lessonNumber: Long,
    val solutionText: String,
    val isAllowToSendSolution: Boolean,
    val isAllowToAttachFile: Boolean
) : ReadableByUserModel<String> {

    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel {
        // The cast to TModel is unchecked because of erasure, so a wrong TModel fails only where
        // the caller uses the result as a concrete type.
        return copy(profileId = byId) as TModel
    }

    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> setReadByUser(readState: Boolean): TModel {
        // The profile and all other fields carry over; only the read flag changes.
        return copy(readByUser = readState) as TModel
    }

    /**
     * OTHER and OPEN have a null resId, so they have no status text resource.
     */
    enum class SubmissionStatus(val id: Int, val resId: Int?) {
        OTHER(0, null),
        OPEN(1, null),
        IN_PROGRESS(2, R.string.ClassworkDetail_InfoPage_StatusInProgress),
        WAITING_FOR_APPROVAL(3, R.string.ClassworkDetail_InfoPage_StatusWaitingForApproval),
        SENT_BACK(4, R.string.ClassworkDetail_InfoPage_StatusSentBack),
        SENT(5, R.string.ClassworkDetail_InfoPage_StatusSent),
        ACCEPTED(6, R.string.ClassworkDetail_InfoPage_StatusAccepted),
        NOT_ACCEPTED(7, R.string.ClassworkDetail_InfoPage_StatusNotAccepted),
        EVALUATED(8, R.string.ClassworkDetail_InfoPage_StatusEvaluated);

        companion object {
            /**
             * The lookup table is built once, on the first parse call.
             */
            private val map by lazy { entries.associateBy { it.id } }
            /**
             * For example, parse(6) gives ACCEPTED, while parse(42) or parse(null) gives OTHER.
             */
            fun parse(id: Int?) = map[id] ?: OTHER
        }
    }

    enum class SubmissionEvaluationType(val id: Int) {
        OTHER(0),
        BY_SCORE(1),
        BY_MARK(2),
        BY_PERCENT(3),
        BY_TEXT(4),
        BY_ACCEPT(5);

        companion object {
            private val map by lazy { entries.associateBy { it.id } }
            /**
             * For example, parse(3) gives BY_PERCENT; any id outside 0 to 5 gives OTHER.
             */
            fun parse(id: Int?) = map[id] ?: OTHER
        }
    }
}
