/*
 * Applies a navigation event to the main activity. It sets the bottom navigation's selected item
 * id for the event type and runs the event's view model action where there is one. It then selects
 * a count category for the messages, DKT and access control events.
 */
package app.main.callbacks

import hu.obroria.ellenorzo.data.model.prefixWithProfileId
import hu.obroria.ellenorzo.ui.main.MainActivity

class NavigationSelector(
    private val activity: MainActivity,
    private val event: MainNavigationEvent
) : () -> Unit {

    override fun invoke() {
        var category: CountType? = null
        // Item ids of the bottom navigation menu
        activity.binding.navigation.selectedItemId =
            when (event) {
                is ShowTimetable -> 2

                is ShowMessages -> {
                    category = CountType.MESSAGES
                    5
                }

                is ShowDKT -> {
                    category = CountType.DKT
                    5
                }

                is ShowDashboard -> 1

                is ShowHomework -> {
                    // The homework id is prefixed with the event's profile id before it is opened.
                    activity.viewModel.openHomework(prefixWithProfileId(event.homeworkId, event.profileId))
                    1
                }

                is ShowErrorPopupForExistOnlyInDkt -> {
                    activity.viewModel.showExistOnlyInDktError()
                    1
                }

                is ShowAccessControlSystemEvents -> {
                    category = CountType.ACCESS_CONTROL_SYSTEM
                    5
                }
            }
        // The category stays null for timetable, dashboard, homework and error popup events, so no
        // category is selected for them.
        category?.let { activity.viewModel.selectCategory(it) }
    }
}
