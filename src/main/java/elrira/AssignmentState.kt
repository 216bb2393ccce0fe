package elrira

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The arguments of the language task detail screen: the task and subtask ids and the texts of the
 * lesson it was opened from.
 */
@Parcelize
data class AssignmentState(
    val taskId: String,
    val subTaskId: String,
    val theme: String,
    val dateText: String,
    val teacherText: String,
    val teacherName: String,
    val classroom: String,
    val itemClassroom: String
) : Parcelable
