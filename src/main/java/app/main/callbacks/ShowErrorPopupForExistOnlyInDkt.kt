/*
 * Navigation event without a category that NavigationSelector turns into a showExistOnlyInDktError
 * call.
 */
package app.main.callbacks

data class ShowErrorPopupForExistOnlyInDkt(override val profileId: String)
    : MainNavigationEvent(profileId, null)
