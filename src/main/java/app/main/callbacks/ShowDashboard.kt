/*
 * Navigation event that targets the dashboard category for the given profile.
 */
package app.main.callbacks

data class ShowDashboard(override val profileId: String) :
    MainNavigationEvent(profileId, FragmentDescriptor.DASHBOARD)
