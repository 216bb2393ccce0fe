/*
 * Acts as a fragment delegate whose version text is fixed at construction and whose content is
 * shown only while that text is non-empty.
 */
package zd

import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import appinfo.AppVersionInfo
import auth.AuthenticationService

/**
 * The settings screen: shows the app's version above the settings content.
 */
class SettingsViewModel(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    parentHandler: ViewAttachable,
    versionName: String
) : BaseFragmentDelegate(callbackRegistry, commandDispatcher, authenticationService, parentHandler),
    AppVersionInfo {

    /**
     * Taken once from the constructor argument; an empty name hides the settings content, as
     * isContentVisible reads it.
     */
    override val version: String? = versionName

    /**
     * The settings content is shown once the screen has a version to show above it.
     */
    override val isContentVisible: Boolean
        get() = !version.isNullOrEmpty()
}
