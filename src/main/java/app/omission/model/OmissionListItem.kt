/*
 * Turns one omission into the text for one list row, resolving string resources through the
 * Context once, when the item is constructed.
 */
package app.omission.model

import android.content.Context
import hu.obroria.ellenorzo.data.model.Omission
import hu.obroria.guardian.R

data class OmissionListItem(
    val title: String,
    val formattedType: String,
    private val appendedNumberOfLesson: Int?,
    private val lessonStartTimeWithEndTime: String,
    val omissionIconResource: Int,
    val omission: Omission,
    private val context: Context,
) {
    /**
     * A lesson number of 3 yields 3, then the lesson string, then the time range in parentheses; a
     * null number yields the time range alone.
     */
    val lessonTitle = appendedNumberOfLesson?.let { "$it${context.getString(R.string.lesson)} ($lessonStartTimeWithEndTime)" }
        ?: lessonStartTimeWithEndTime

    val justificationText =
        "${context.getString(omission.justificationState.localizedNameRes)}${if (omission.justificationTypeDescription != null) " (${omission.justificationTypeDescription})" else ""}"

    val modeDescription = omission.modeDescription
}
