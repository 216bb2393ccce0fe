/*
 * Navigation event without a category that carries the homework id to open for a profile.
 */
package app.main.callbacks

data class ShowHomework(override val profileId: String,
                                  val homeworkId: Int) : MainNavigationEvent(profileId, null)
