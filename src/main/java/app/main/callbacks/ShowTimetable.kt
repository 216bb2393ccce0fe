package app.main.callbacks

import org.threeten.bp.Instant as Timestamp

/**
 * Opens the lessons category; carries the start of the changed lesson.
 */
data class ShowTimetable(override val profileId: String,
                                    val startOfChangedLesson: Timestamp) : MainNavigationEvent(profileId, FragmentDescriptor.LESSONS)
