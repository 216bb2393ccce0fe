/*
 * Decides where startup leads. A rooted device stops at its warning screen unless a check is
 * skipped; otherwise the remote config is reloaded, app support and newer versions are checked,
 * and the stored profile chooses the main screen or sign-in. The decision chain is built once as
 * startupState during construction, but it only runs when subscribeToStartup subscribes; its
 * result goes to SplashDestinationHandler and failures go to SplashErrorHandler. The subscription
 * stays in tracing until stopLoadingTrace clears it and stops the loading trace.
 */
package hu.obroria.ellenorzo.ui.splash

import app.splash.flow.EvaluationItemModel
import app.splash.flow.SplashDestination
import app.splash.flow.SplashDestinationHandler
import app.splash.flow.SplashErrorHandler
import android.app.Application
import android.content.SharedPreferences
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleOwner
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import io.reactivex.Single
import io.reactivex.functions.Function
import app.zaldano.ArgMappingFunction
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer.TraceKey
import hu.obroria.guardian.R
import app.security.tamper.TamperDetector
import app.security.tamper.FeatureFlags
import app.profile2.ProfileRepository
import app.extras.BooleanPrefDelegate
import app.extras.IntPrefDelegate
import app.network.NetworkMonitor
import io.reactivex.rxkotlin.subscribeBy
import auth.AuthenticationService

class SplashViewModelImpl(
    bindingCallbacks: BindingCallbackRegistry,
    uiCommands: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    private val environment: ProfileRepository,
    private val rootDetector: TamperDetector,
    private val skipRootCheck: Boolean,
    val networkMonitor: NetworkMonitor,
    preferences: SharedPreferences,
    val featureFlags: FeatureFlags,
    val application: Application,
    override var serviceContainer: AppStoreServiceContainer,
    viewAttachable: ViewAttachable
) : BaseFragmentDelegate(bindingCallbacks, uiCommands, authenticationService, viewAttachable), EvaluationItemModel {

    /**
     * Persisted override, read once when startupState is built; either it or the skipRootCheck
     * argument disables the stop on rooted devices.
     */
    private var skipRootedDeviceCheck: Boolean by BooleanPrefDelegate(preferences, "skipRootedDeviceCheck", false)
    /**
     * Default -1 is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, so without a stored value the
     * system setting applies.
     */
    private var defaultNightMode: Int by IntPrefDelegate(preferences, "defaultNightMode", -1)
    var rebirthTriggered: Boolean by BooleanPrefDelegate(preferences, "rebirthTriggered", false)

    private val tracing = io.reactivex.disposables.CompositeDisposable()

    /**
     * RestoreProfile leads to the main screen when a profile is signed in, else to sign-in.
     */
    // The stored profile's destination, for the shared profile functions.
    fun restoreSelectedProfile(): Single<SplashDestination> = restoreProfile(SplashDestination.RestoreProfile)

    /**
     * Any destination other than RestoreProfile passes through unchanged. RestoreProfile becomes
     * MainDestination when activeProfile yields a profile, and LoginDestination when it completes
     * empty.
     */
    private fun restoreProfile(destination: SplashDestination): Single<SplashDestination> =
        if (destination != SplashDestination.RestoreProfile) Single.just(destination)
        else environment.activeProfile.map<SplashDestination> { SplashDestination.MainDestination }
            .toSingle(SplashDestination.LoginDestination)

    // A rooted device stops the startup unless the check is skipped; otherwise the remote config decides
    private val startupState: Single<SplashDestination> = if (rootDetector.isRooted && !skipRootCheck && !skipRootedDeviceCheck) {
        Single.just(SplashDestination.RootedDeviceDestination)
    } else {
        val fetchRemoteConfig = serviceContainer.reloadRemoteConfig()

        // Deferring the configuration reads holds them until after the reload completes, so the
        // flags come from the fresh config.
        val isAppSupported = Single.defer<SplashDestination> {
            // Unsupported wins over newer-version when both flags are set; with neither set, the
            // error makes the step fall back to RestoreProfile.
            when {
                serviceContainer.configuration.unsupportedApplication -> Single.just(SplashDestination.NotSupportedAppDestination)
                // The update button opens the store (ArgMappingFunction kind 12); later fails the
                // step, so that startup continues to RestoreProfile.
                serviceContainer.configuration.existsNewerApplication -> showConfirmDialog(
                    R.string.newer_version_info_title,
                    R.string.newer_version_info_message,
                    R.string.newer_version_update_button_title,
                    R.string.newer_version_update_later_button_title
                ).flatMap(ArgMappingFunction(this@SplashViewModelImpl, 12) as Function<Int?, Single<SplashDestination>>)
                else -> Single.error(Exception("No action needed"))
            }
        }

        // Every error, a failed reload included, turns into RestoreProfile. For example, a reload
        // failure with a signed-in profile ends at MainDestination, while
        // NotSupportedAppDestination passes through restoreProfile unchanged.
        fetchRemoteConfig.andThen(isAppSupported).onErrorReturn { SplashDestination.RestoreProfile }.flatMap(::restoreProfile)
    }

    /**
     * Clearing disposes the startup subscription, so the destination handlers no longer fire after
     * this.
     */
    override fun stopLoadingTrace() {
        tracing.clear()
        serviceContainer.stopTrace(TraceKey.AppLoading)
    }

    /**
     * Applies the stored night mode setting again.
     */
    override fun applyNightMode(owner: LifecycleOwner) {
        AppCompatDelegate.setDefaultNightMode(defaultNightMode)
    }

    override fun subscribeToStartup(owner: LifecycleOwner) {
        // Each call adds another subscription to the same chain.
        val disposable = startupState.subscribeBy(
            onError = SplashErrorHandler(this),
            onSuccess = SplashDestinationHandler(this)
        )
        tracing.add(disposable)
    }
    /**
     * These lifecycle callbacks do nothing here; startup is driven by subscribeToStartup and
     * applyNightMode.
     */
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}

    /**
     * Shows a long toast through the application context, logs the device model under
     * not_supported_device, then calls finishAffinity.
     */
    fun showUnsupportedDeviceAndExit() {
        Toast.makeText(application, application.getString(R.string.not_supported_device), Toast.LENGTH_LONG).show()
        serviceContainer.logEvent("not_supported_device", "model", android.os.Build.MODEL)
        finishAffinity()
    }
}
