/*
 * Navigation event for a profile that targets the access control system category.
 */
package app.main.callbacks

data class ShowAccessControlSystemEvents(override val profileId: String) : MainNavigationEvent(profileId, FragmentDescriptor.ACCESS_CONTROL_SYSTEM)
