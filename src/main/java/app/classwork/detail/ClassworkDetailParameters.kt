/*
 * Carries the classwork and group identifiers plus optional subject and supply teacher text, and
 * is Parcelable so it can travel in a Bundle.
 */
package app.classwork.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassworkDetailParameters(
        val classworkUid: String,
        val groupUid: String,
        val subjectText: String?,
        val subjectCategoryUid: String?,
        val supplyTeacher: String?
) : Parcelable
