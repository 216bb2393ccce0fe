/*
 * Models the homework detail screen's pages as a sealed hierarchy, where each subtype holds one
 * page's data and passes its own title string resource to the base. Info and task pages hold fixed
 * strings. Attachment and solution pages hold MutableLiveData lists that can change after
 * construction.
 */
package homework.detail

import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import hu.obroria.ellenorzo.data.model.HomeworkAttachment
import hu.obroria.ellenorzo.data.model.HomeworkSolutionAttachment
import hu.obroria.guardian.R

/**
 * Each subtype fixes titleResId, so a page's title can be looked up without checking its kind.
 */
sealed class HomeworkDetailPage(val titleResId: Int) {

    /**
     * Data class wrapping formatted strings.
     */
    data class InfoPage(
        @JvmField val groupText: String,
        @JvmField val recordDateText: String,
        @JvmField val deadlineText: String,
        @JvmField val teacherText: String,
        @JvmField val creationDateText: String
    ) : HomeworkDetailPage(R.string.HomeworkDetail_InfoPage)

    /**
     * Data class wrapping the task text.
     */
    data class TaskPage(@JvmField val text: String) : HomeworkDetailPage(R.string.HomeworkDetail_TaskPage)

    /**
     * Data class wrapping the attachments.
     */
    data class AttachmentsPage(val attachments: MutableLiveData<List<HomeworkAttachment>>) :
        HomeworkDetailPage(R.string.HomeworkDetail_AttachmentsPage)

    /**
     * Data class wrapping the user's saved solutions and attachments.
     */
    data class SolutionPage(
        @JvmField val isAttachmentAllowed: Boolean,
        @JvmField var solutionText: Spanned,
        @JvmField var isSaveEnabled: Boolean,
        @JvmField var isSendEnabled: Boolean,
        @JvmField var isSolutionTextEnabled: Boolean,
        var attachments: MutableLiveData<List<HomeworkSolutionAttachment>>
    ) : HomeworkDetailPage(R.string.HomeworkDetail_SolutionPage) {

        init {
            // observeForever attaches the observer without a lifecycle owner, so it is called on
            // changes to attachments from construction on, until it is removed.
            attachments.observeForever(AttachmentsObserver(this))
        }
    }
}
