/*
 * Holds one announced test as a reminder that belongs to a profile and carries a read flag. The
 * type getter tags it as ANNOUNCED_TEST among reminders. formattedNumberOfLesson turns lesson
 * number 3 and the label ". lesson" into ", 3. lesson". The copy methods return changed copies and
 * leave the instance as it is.
 */
package hu.obroria.ellenorzo.data.model

import hu.obroria.ellenorzo.data.local.reminder.Reminder
import org.threeten.bp.Instant

/**
 * An announced test (written or oral) of a lesson.
 */
data class ZaldaNo(
    override val id: String,
    val recordDate: Instant,
    val classScheduleNumber: Int?,
    val subjectName: String,
    val subjectCategoryUid: String?,
    val teacher: String?,
    val topic: String?,
    val modeName: String?,
    val modeDescription: String,
    val announcedAt: Instant,
    override val profileId: String,
    override val readByUser: Boolean?,
    val groupUid: String?
) : Reminder(), ReadableByUserModel<String> {

    override val type: Reminder.Type
        get() = Reminder.Type.ANNOUNCED_TEST

    /**
     * ", N. lesson" for the lesson it is announced for (lessonLabel is the ". lesson" text); empty
     * when the lesson is not known.
     */
    fun formattedNumberOfLesson(lessonLabel: String): String =
        classScheduleNumber?.let { ", $it$lessonLabel" } ?: ""

    /**
     * Changes only profileId. The cast is unchecked, so TModel must be ZaldaNo; any other type
     * fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel

    /**
     * Only the returned copy carries the new read state, so callers must keep the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> setReadByUser(readState: Boolean): TModel =
        copy(readByUser = readState) as TModel
}
