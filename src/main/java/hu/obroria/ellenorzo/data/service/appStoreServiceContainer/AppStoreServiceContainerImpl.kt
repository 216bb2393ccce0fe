/*
 * Gathers crash reporting, analytics and remote-config handling into one container, and passes
 * every low-level call to the injected AppStoreToolSetHandler. On construction it sets
 * remote-config defaults and rebuilds the Configuration once they finish. It then follows the
 * active profile id: each id is loaded as a profile and paired with its institute's environment,
 * and the pair is published as user properties and a combined user id. Error reports include
 * errorCode, which is built from the current time and the active profile on every read.
 */
package hu.obroria.ellenorzo.data.service.appStoreServiceContainer

import io.reactivex.schedulers.Schedulers

import androidx.core.os.bundleOf
import app.api.error.parseApiException
import com.google.gson.GsonBuilder
import time.Clock
import hu.obroria.ellenorzo.data.model.Institute
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.ProfileAuthToken
import hu.obroria.ellenorzo.data.model.remoteConfig.AppVersion
import hu.obroria.ellenorzo.data.model.remoteConfig.Bank
import hu.obroria.ellenorzo.data.model.remoteConfig.Configuration
import hu.obroria.ellenorzo.data.model.remoteConfig.HomeScreenBannerVisibility
import hu.obroria.ellenorzo.data.model.remoteConfig.PowerSaverManagerAppDetails
import hu.obroria.ellenorzo.data.model.remoteConfig.PublicServiceAnnouncement
import app.institute.InstituteRepository
import io.reactivex.Completable
import io.reactivex.MaybeSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.threeten.bp.format.DateTimeFormatter
import app.profile2.ProfileRepository
import app.extras.RandomStringGenerator
import java.util.Locale
import org.threeten.bp.Duration

class AppStoreServiceContainerImpl(
    val appVersionName: String,
    val appVersionCode: Long,
    private val profileRepository: ProfileRepository,
    randomStringGenerator: RandomStringGenerator,
    private val dateTimeFactory: Clock,
    debug: Boolean,
    private val instituteRepository: InstituteRepository,
    appStoreToolSetHandler: AppStoreToolSetHandler
) : AppStoreServiceContainer, AppStoreToolSetHandler by appStoreToolSetHandler {
    /**
     * Built from the current remote-config values at construction. It is replaced after
     * setDefaults completes and after each successful reloadRemoteConfig.
     */
    override var configuration: Configuration = processRemoteConfig()

    private val disposables = CompositeDisposable()

    /**
     * Lazy, so one six-character id is generated and then reused both as the fallback user id and
     * in the "L" suffix of errorCode.
     */
    private val defaultUserId by lazy { randomStringGenerator.getString(6) }

    init {
        // processRemoteConfig runs again only after setDefaults completes.
        setDefaults()
            .doOnComplete { applyRemoteConfig(this) }
            .subscribe()
        setUserProperty("debug", debug.toString())

        // A blank id sets the generated user id, but it is still passed to loadProfileSource. An
        // id whose profile lookup comes back empty emits nothing further.
        val profileStream = profileRepository
            .observeActiveProfileId()
            .doOnNext { profileId ->
                // Without an active profile the generated id identifies the user.
                if (profileId.isBlank()) {
                    setUserId(defaultUserId)
                }
            }
            .flatMapMaybe { loadProfileSource(this, it) }
        // A profile whose institute lookup is empty is dropped.
        val pairedProfileAndEnvironment = profileStream
            .flatMapMaybe { observeInstituteForProfile(this, it) }

        // For environment "test" and profile id "42", the user id becomes "test#42". An error is
        // recorded with crashRecord and ends the subscription, so later profile changes are no
        // longer tracked.
        val uiLauncher = pairedProfileAndEnvironment.subscribeBy(
            onNext = {
                val (profile, environment) = it
                setUserProperty("active_profile", profile.id)
                setUserProperty("role", profile.role.toString())
                setUserProperty("instituteCode", profile.instituteCode)
                setUserProperty("environment", environment)
                setUserId(
                    "$environment#${profile.id}",
                )
            },
            onError = { crashRecord(it) },
        )
        disposables.add(uiLauncher)
    }

    /**
     * Blocks the calling thread until the lookup finishes on an IO thread. It runs on every read
     * of errorCode.
     */
    private fun getActiveProfile(): Profile?  = profileRepository
        .findActiveProfile()
        .subscribeOn(Schedulers.io())
        .blockingGet()

    /**
     * An empty versionUpdateAlertAndroid value skips every other key and yields a Configuration
     * that holds only the installed version code and name.
     */
    private fun processRemoteConfig() = getStringFromRemoteConfig("versionUpdateAlertAndroid")
        .ifEmpty { null }
        ?.let {
            // One Gson instance parses every JSON-valued key below.
            val jsonAdapter = GsonBuilder().create()
            val appVersionDto = jsonAdapter.fromJson(it, AppVersion::class.java)

            Configuration(
                appVersionDto.latest,
                appVersionDto.minimum,
                installedVersionCode = appVersionCode,
                installedVersionName = appVersionName,
                isCovidReportEnabled = getBooleanFromRemoteConfig("covidReportEnabled"),
                homeScreenBannerVisibility = jsonAdapter.fromJson(
                    getStringFromRemoteConfig("homeScreenBannerVisibility"),
                    HomeScreenBannerVisibility::class.java,
                ),
                powerSaverManagerAppsList = jsonAdapter.fromJson<List<PowerSaverManagerAppDetails>>(
                    getStringFromRemoteConfig("powerSaverManagerAppsByManufacturer"),
                    PowerSaverManagerAppDetails.type,
                ),
                availableBanksGiroCodeAndName = jsonAdapter.fromJson<List<Bank>>(
                    getStringFromRemoteConfig("availableBanksGiroCodeAndName"),
                    Bank.type,
                ),
                bannerUrl = getStringFromRemoteConfig("bannerUrl"),
                enableInAppGooglePlayRating = getBooleanFromRemoteConfig("enableInAppGooglePlayRating"),
                publicServiceAnnouncement = jsonAdapter.fromJson(
                    getStringFromRemoteConfig("publicServiceAnnouncement"),
                    PublicServiceAnnouncement::class.java,
                ),
                minimumRequiredValidityOfObroriaIdToken = Duration.ofSeconds(
                    getLongFromRemoteConfig("idTokenRequiredRemainingValidityPeriod"),
                ),
            )
        }
        ?: Configuration(
            installedVersionCode = appVersionCode,
            installedVersionName = appVersionName,
        )

    /**
     * The value is a twelve-digit minute timestamp in the system zone, followed by the role letter
     * and instituteUserId of the active profile. Without an active profile, "L" plus the generated
     * id is appended instead. It is recomputed on each read.
     */
    override val errorCode: String get() {
        return StringBuilder()
            .append(
                dateTimeFactory
                    .now().atZone(org.threeten.bp.ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("yyyyMMddHHmm", Locale.getDefault())),
            )
            .append(
                getActiveProfile()?.let { profile ->
                    "${(profile.role.letter)}${profile.instituteUserId}"
                } ?: "L$defaultUserId",
            )
            .toString()
    }

    private fun getActiveAuthToken(): ProfileAuthToken? {
        return profileRepository.getActiveAuthToken()
    }

    override fun logEvent(eventKey: String, paramKey: String, value: String) {
        // Wraps the single key/value pair in a Bundle for the handler's logEvent.
        logEvent(eventKey, bundleOf(paramKey to value))
    }

    override fun logIntoCrashlyticsOrAnalytics(
        tag: String?,
        message: String,
        throwable: Throwable?,
    ) {
        // This runs for every call. A null tag appears as "null" in the message.
        crashLog("$tag::$message")

        if (throwable == null) return

        // A non-null event means the throwable is reported as an analytics event instead of a
        // crash, so none of the crash keys below are set.
        val analyticsEvent = AppStoreServiceContainer.getAnalyticsEvent(throwable)

        if (analyticsEvent != null) logEvent(analyticsEvent)
        else {
            crashRecord(throwable)
            // Reading errorCode here performs the blocking active-profile lookup.
            crashCustomKey("errorCode", errorCode)
            // Only whether a token exists is reported, never its value.
            crashCustomKey("token", if (getActiveAuthToken()?.bearerToken != null) "present" else "N/A")
            // serverError is set only when the throwable parses as an API error.
            throwable.parseApiException()?.let {
                crashCustomKey("serverError", it.toString())
            }
        }
    }

    /**
     * A null destination is reported as "Unknown".
     */
    override fun logSelectItem(source: String, selectedItemName: String, destination: String?) {
        logEvent(
            "information_select_item",
            bundleOf(
                "source" to source,
                "destination" to (destination ?: "Unknown"),
                "selected_item_name" to selectedItemName,
            ),
        )
    }

    /**
     * The configuration is rebuilt only on successful completion. If the refresh fails, the
     * current configuration stays as it was.
     */
    override fun reloadRemoteConfig(interval: Long): Completable {
        return refreshRemoteConfig(interval)
            .doOnComplete { reloadRemoteConfigAction(this) }
    }

    companion object {
        /**
         * Without an active profile the generated id identifies the user.
         */
        @JvmStatic
        fun setDefaultUserIdIfBlank(impl: AppStoreServiceContainerImpl, profileId: String) {
            if (profileId.isBlank()) {
                impl.setUserId(impl.defaultUserId)
            }
        }

        /**
         * retry() resubscribes after every error with no limit, so a failing lookup keeps
         * repeating instead of reaching the subscriber's onError.
         */
        @JvmStatic fun loadProfileSource(impl: AppStoreServiceContainerImpl, profileId: String): MaybeSource<Profile> {
            return impl.profileRepository
                .getProfile(profileId)
                .retry()
        }

        @JvmStatic
        fun observeInstituteForProfile(
            impl: AppStoreServiceContainerImpl,
            profile: Profile,
        ): MaybeSource<Pair<Profile, String>> {
            val instituteCode = profile.instituteCode
            return impl.instituteRepository
                .getInstitute(instituteCode)
                .map { pairProfileWithEnvironment(profile, it) }
        }
        @JvmStatic
        fun pairProfileWithEnvironment(profile: Profile, institute: Institute): Pair<Profile, String> {
            // An institute without an environment name is reported as "N/A".
            return Pair(profile, institute.environmentName ?: "N/A")
        }

        private fun applyRemoteConfig(impl: AppStoreServiceContainerImpl) {
            // Called from init once setDefaults has completed.
            impl.configuration = impl.processRemoteConfig()
        }

        @JvmStatic
        fun reloadRemoteConfigAction(impl: AppStoreServiceContainerImpl) {
            // Called after refreshRemoteConfig completes. It has the same effect as
            // applyRemoteConfig.
            impl.configuration = impl.processRemoteConfig()
        }
    }
}
