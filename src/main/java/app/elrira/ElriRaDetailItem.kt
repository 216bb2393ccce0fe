/*
 * Gathers the language task detail's values as mutable properties: nullable texts for the task,
 * subtask, people and times, and a progress flag.
 */
package app.elrira

/**
 * The language task detail's bound values; the layout's binding reads them through the
 * [ElriRaDetailView] getters (progress through isEditable, texts through the other getters).
 */
interface ElriRaDetailItem {
    /**
     * Not nullable, unlike every text here.
     */
    var progressVisible: Boolean
    var subjectCategoryUid: String?
    var subjectName: String?
    var elriRaTitle: String?
    var deadline: String?
    var taskEvaluation: String?
    var taskText: String?
    var subTaskTitle: String?
    var subTaskState: String?
    var subTaskEvaluation: String?
    var subTaskPercent: String?
    var timeSpent: String?
    var submissionDate: String?
    var teacherText: String?
    var supplyTeacherText: String?
    var groupText: String?
    var creationTimeText: String?
}
