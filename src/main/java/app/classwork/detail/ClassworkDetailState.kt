package app.classwork.detail

import android.text.Spanned
import androidx.lifecycle.LiveData
import hu.obroria.ellenorzo.data.model.ClassworkAttachment
import hu.obroria.ellenorzo.data.model.ClassworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial
import hu.obroria.guardian.R

/**
 * Each page carries the string resource used as its title.
 */
sealed class ClassworkDetailState(val titleRes: Int) {
    data class InfoPage(
            val status: String,
            val evaluationText: String,
            val comment: String,
            val length: String,
            val score: String,
            val className: String,
            val classDate: String,
            val creatorTeacher: String,
            val supplyTeacher: String,
            val creationDate: String,
            val lessonDate: String
    ) : ClassworkDetailState(R.string.ClassworkDetail_InfoPage)

    data class TaskPage(
            val text: String
    ) : ClassworkDetailState(R.string.ClassworkDetail_TaskPage)

    data class AttachmentsPage(
            val attachments: LiveData<List<ClassworkAttachment>>,
            val teachingMaterials: LiveData<List<ClassworkTeachingMaterial>>
    ) : ClassworkDetailState(R.string.ClassworkDetail_AttachmentsPage)

    /**
     * Fields are mutable because ScreenObserver rewrites the enabled and visibility flags whenever
     * the attachment list changes.
     */
    data class SolutionPage(
            var isAttachmentVisible: Boolean,
            var solutionText: Spanned,
            var isSaveEnabled: Boolean,
            var isSendEnabled: Boolean,
            var isSolutionEnabled: Boolean,
            var attachments: LiveData<List<ClassworkSolutionAttachment>>
    ) : ClassworkDetailState(R.string.ClassworkDetail_SolutionPage) {
        init {
            // observeForever is not tied to a lifecycle, so this observer stays registered for as
            // long as the LiveData holds it.
            attachments.observeForever(ScreenObserver(this, 0))
        }
    }
}
