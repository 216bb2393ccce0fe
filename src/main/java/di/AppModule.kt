/*
 * Static providers for app-wide objects, built from the Application where needed. The providers
 * depend on each other through their parameters. The root checker feeds the tamper detector, which
 * feeds the feature flags. The preferences and the secure random source feed the key provider,
 * whose key feeds the local store's configuration. The network monitor and the clock feed the
 * snackbar presenter.
 */
package di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Build
import app.extras.RandomStringGenerator
import app.network.NetworkMonitor
import app.network.NetworkStatusImpl
import app.security.EncryptedRealmKeyProvider
import app.security.KeyProvider
import app.security.SecureRandomSource
import app.security.tamper.FeatureFlags
import app.security.tamper.TamperDetector
import app.security.tamper.TamperingProtection
import app.ui.actions.NetworkErrorSnackbarPresenter
import app.ui.actions.ViewAttachable
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import hu.obroria.ellenorzo.data.local.createLocalStoreConfigurationBuilder
import io.realm.r0_2
import root.RootChecker
import time.Clock
import time.SystemClock
import java.security.SecureRandom

/**
 * Bindings of the whole application (the singleton component's module): settings, clock, the
 * device checks, network state, the local store's configuration and the store services.
 */
object AppModule {

    /**
     * Opens the private preferences file named after the package with an _preferences suffix, the
     * same name Android's default shared preferences use.
     */
    @JvmStatic
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("${application.packageName}_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun provideClock(): Clock = SystemClock()

    @JvmStatic
    fun provideRootChecker(): RootChecker = RootChecker()

    /**
     * The detector receives whatever RootChecker the container provides, so both share one
     * checker.
     */
    @JvmStatic
    fun provideTamperDetector(application: Application, rootChecker: RootChecker): TamperDetector =
        TamperingProtection(application, rootChecker)

    @JvmStatic
    fun provideFeatureFlags(tamperDetector: TamperDetector): FeatureFlags = FeatureFlags(tamperDetector)

    /**
     * The root check is never skipped by the build; only the user's "continue anyway" choice
     * (a stored preference) skips it.
     */
    @JvmStatic
    fun provideSkipRootCheck(): Boolean = false

    @JvmStatic
    fun provideNetworkMonitor(application: Application): NetworkMonitor = NetworkStatusImpl(application)

    @JvmStatic
    fun provideViewAttachable(networkMonitor: NetworkMonitor, clock: Clock): ViewAttachable =
        NetworkErrorSnackbarPresenter(networkMonitor, clock)

    /**
     * versionName can be null, so a missing one becomes the empty string.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun provideAppVersionName(application: Application): String =
        application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""

    /**
     * Reads the deprecated int versionCode and widens it to Long.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun provideAppVersionCode(application: Application): Long =
        application.packageManager.getPackageInfo(application.packageName, 0).versionCode.toLong()

    /**
     * True only when the debuggable bit is set in the application's flags.
     */
    @JvmStatic
    fun provideDebug(application: Application): Boolean =
        (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /**
     * The User-Agent every request carries: package, version and the device's Android version.
     */
    @JvmStatic
    fun provideUserAgent(application: Application, versionName: String): String =
        "${application.packageName}/$versionName (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    /**
     * One SecureRandom is created per call and captured by the returned object. Every byte request
     * through that source draws from it.
     */
    @JvmStatic
    fun provideSecureRandomSource(): SecureRandomSource {
        val random = SecureRandom()
        return object : SecureRandomSource {
            override fun nextBytes(bytes: ByteArray) = random.nextBytes(bytes)
        }
    }

    /**
     * Random strings of letters and digits of the asked length (user ids for crash reports).
     */
    @JvmStatic
    fun provideRandomStringGenerator(): RandomStringGenerator {
        val random = SecureRandom()
        val letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        // Each character is drawn by index from the 36 uppercase letters and digits, so length 8
        // gives eight such characters, and length 0 gives the empty string.
        return RandomStringGenerator { length ->
            String(CharArray(length) { letters[random.nextInt(letters.length)] })
        }
    }

    @JvmStatic
    fun provideKeyProvider(preferences: SharedPreferences, random: SecureRandomSource): KeyProvider =
        EncryptedRealmKeyProvider(preferences, random)

    /**
     * The encryption key is fetched here, once per call, and passed with the preferences into the
     * store configuration, so the key provider must be able to supply it at this point.
     */
    @JvmStatic
    fun provideLocalStoreConfigurationBuilder(preferences: SharedPreferences, keyProvider: KeyProvider): r0_2.a_2 =
        createLocalStoreConfigurationBuilder(preferences, keyProvider.getEncryptionKey())

    /**
     * Each Firebase entry point is the library's process-wide default instance; only analytics
     * needs the Application as its Context.
     */
    @JvmStatic
    fun provideFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    @JvmStatic
    fun provideFirebasePerformance(): FirebasePerformance = FirebasePerformance.getInstance()

    @JvmStatic
    fun provideFirebaseAnalytics(application: Application): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    @JvmStatic
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @JvmStatic
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
