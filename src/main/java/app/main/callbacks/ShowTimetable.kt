/*
 * Navigation event for the lessons category that carries the start instant of the changed lesson.
 */
package app.main.callbacks

import org.threeten.bp.Instant

data class ShowTimetable(override val profileId: String,
                                    val startOfChangedLesson: Instant) : MainNavigationEvent(profileId, FragmentDescriptor.LESSONS)
