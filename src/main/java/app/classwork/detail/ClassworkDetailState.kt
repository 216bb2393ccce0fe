/*
 * Models the pages of the classwork detail screen as a sealed hierarchy in which each subclass
 * passes its page title string resource to the base. The info and task pages carry preformatted
 * strings, and the attachments page exposes two LiveData lists. The solution page keeps flags that
 * its own attachment list updates.
 */
package app.classwork.detail

import android.text.Spanned
import androidx.lifecycle.LiveData
import hu.obroria.ellenorzo.data.model.ClassworkAttachment
import hu.obroria.ellenorzo.data.model.ClassworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial
import hu.obroria.guardian.R

/**
 * titleRes is fixed per subclass, so a page's title follows from its type alone.
 */
sealed class ClassworkDetailState(val titleRes: Int) {
    data class InfoPage(
            @JvmField val status: String,
            @JvmField val evaluationText: String,
            @JvmField val comment: String,
            @JvmField val length: String,
            @JvmField val score: String,
            @JvmField val className: String,
            @JvmField val classDate: String,
            @JvmField val creatorTeacher: String,
            @JvmField val supplyTeacher: String,
            @JvmField val creationDate: String,
            @JvmField val lessonDate: String
    ) : ClassworkDetailState(R.string.ClassworkDetail_InfoPage)

    data class TaskPage(
            @JvmField val text: String
    ) : ClassworkDetailState(R.string.ClassworkDetail_TaskPage)

    data class AttachmentsPage(
            val attachments: LiveData<List<ClassworkAttachment>>,
            val teachingMaterials: LiveData<List<ClassworkTeachingMaterial>>
    ) : ClassworkDetailState(R.string.ClassworkDetail_AttachmentsPage)

    /**
     * Fields are mutable because the attachments observer below rewrites the enabled and visibility flags whenever
     * the attachment list changes.
     */
    data class SolutionPage(
            @JvmField var attachmentVisible: Boolean,
            @JvmField var solutionText: Spanned,
            @JvmField var saveEnabled: Boolean,
            @JvmField var sendEnabled: Boolean,
            @JvmField var solutionEnabled: Boolean,
            var attachments: LiveData<List<ClassworkSolutionAttachment>>
    ) : ClassworkDetailState(R.string.ClassworkDetail_SolutionPage) {
        /**
         * observeForever needs no lifecycle owner, so the observer runs on every list emission. If
         * the LiveData already holds a value, it also runs immediately.
         */
        init {
            attachments.observeForever { list ->
                sendEnabled = list.isNotEmpty() and solutionEnabled
                // Saving, like sending, needs both a non-empty list and solutionEnabled. For
                // example, two attachments with solutionEnabled false give false for both.
                saveEnabled = list.isNotEmpty() and solutionEnabled
                // Visibility depends only on whether the list has items, whatever solutionEnabled
                // is.
                attachmentVisible = list.isNotEmpty()
            }
        }
    }
}
