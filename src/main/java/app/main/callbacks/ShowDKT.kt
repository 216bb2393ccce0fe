/*
 * Navigation event that targets the DKT category for the given profile.
 */
package app.main.callbacks

data class ShowDKT(override val profileId: String) :
    MainNavigationEvent(profileId, FragmentDescriptor.DKT)
