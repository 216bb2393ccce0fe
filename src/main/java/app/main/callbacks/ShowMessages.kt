/*
 * Navigation event that targets the messages category for the given profile.
 */
package app.main.callbacks

data class ShowMessages(override val profileId: String) : MainNavigationEvent(profileId, FragmentDescriptor.MESSAGES)
