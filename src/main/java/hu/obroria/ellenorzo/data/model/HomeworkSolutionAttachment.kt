package hu.obroria.ellenorzo.data.model

import ui.listeners.AttachmentItem

data class HomeworkSolutionAttachment(
    override val id: String,
    override val uid: String,
    override val name: String,
    val uploaderStudentId: String? = null,
    val uploaderEmployeeId: String? = null,
    val submittedHomeworkId: String,
    val fileName: String,
    val extension: String,
    val attachmentIsDownloaded: AttachmentDownloadState = AttachmentDownloadState.NOT_DOWNLOADED,
    override val profileId: String,
    override val deletable: Boolean = true,
    /** Whether the file is on the server (false while it is only picked on the device). */
    val isUploaded: Boolean = false,
    /** Whether the user may change it now (the solution is still editable). */
    val isEnabled: Boolean = true
) : ProfileSpecificModel<String>, AttachmentItem, KretaAttachment {

    /**
     * The student id wins when both ids are set; Unknown only when neither is.
     */
    val uploaderType: UploaderType = when {
        uploaderStudentId != null -> UploaderType.Student
        uploaderEmployeeId != null -> UploaderType.Employee
        else -> UploaderType.Unknown
    }

    override val downloadState get() = attachmentIsDownloaded

    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel {
        // Unchecked cast, so TModel must be HomeworkSolutionAttachment or a supertype.
        return copy(profileId = byId) as TModel
    }

    enum class UploaderType {
        Student,
        Employee,
        Unknown
    }
}
