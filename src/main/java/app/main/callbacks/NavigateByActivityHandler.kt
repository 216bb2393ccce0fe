/*
 * Opens the activity described by a destination once the profile is known. Destinations tied to
 * e-administration open only when the profile has it active; otherwise a not-available message is
 * shown. An allowed opening is first logged as a selected item, then started.
 */
package app.main.callbacks

import android.content.Intent
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.main.MainViewModelImpl
import hu.obroria.guardian.R

class NavigateByActivityHandler(
    private val destination: ActivityViewState,
    private val viewModel: MainViewModelImpl
) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        if (!destination.isRelateToEAdministration || profile.eAdministrationIsActive) {
            viewModel.appStoreServiceContainer.logSelectItem(
                "Main",
                "onMenuItemSelected navigationByActivityClass",
                destination.activityClassName
            )
            viewModel.startActivityForIntent { Intent(it, destination.activityClass) }
        } else {
            viewModel.showMessage(
                R.string.menuItem_Cases_notAvailable
            )
        }
    }
}
