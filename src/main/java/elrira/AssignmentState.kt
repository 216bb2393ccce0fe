/*
 * Parcelable arguments of the language task detail screen: the stored properties carry the lesson
 * screen's names, and the computed getters rename them for the task screen.
 */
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
) : Parcelable {

    // The names the language task screen reads: the lesson screen passes its subject category as
    // theme, its subject as dateText, its teacher as teacherText and again as teacherName, and its
    // classroom with the date as classroom.
    val id: String get() = taskId
    val subjectCategoryUid: String get() = theme
    val subjectName: String get() = dateText
    /**
     * Empty when both names are equal, which is the case when the lesson screen passes its teacher
     * twice; with "A" as teacherText and "B" as teacherName it gives "B".
     */
    val supplyTeacherText: String get() = teacherName.takeIf { it != teacherText }.orEmpty()
    val groupText: String get() = classroom
}
