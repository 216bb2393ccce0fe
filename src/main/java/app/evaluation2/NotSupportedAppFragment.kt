/*
 * Delegate that handles the not-supported-app callback by first logging a select-item event with
 * fixed labels and then passing FinishActivityAction to startActivityForIntent; invoking that
 * action finishes the current activity and produces the store Intent.
 */
package app.evaluation2

import auth.AuthenticationService
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable

class NotSupportedAppFragment(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable
) : BaseFragmentDelegate(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    NotSupportedAppCallback {
    override fun onNotSupportedApp() {
        appStoreServiceContainer.logSelectItem("NotSupportedApp", "updateNotSupportedApp", "Store")
        startActivityForIntent(FinishActivityAction)
    }
}
