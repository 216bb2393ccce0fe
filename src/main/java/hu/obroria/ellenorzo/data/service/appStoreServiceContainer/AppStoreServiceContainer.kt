/*
 * Declares the interface for configuration, analytics and crash logging on top of
 * AppStoreToolSetHandler. Implementations expose a Configuration and an error code, log events and
 * item selections, and reload remote config as a Completable. The companion holds the string keys
 * for those logs and maps a Throwable to an analytics event name, or to null when no branch fits.
 */
package hu.obroria.ellenorzo.data.service.appStoreServiceContainer

import app.api.error.NetworkFailurePredicate
import app.api.error.isServiceUnavailable
import app.api.error.isTimeoutError
import app.api.error.matchesAnyCause
import hu.obroria.ellenorzo.data.model.remoteConfig.Configuration
import hu.obroria.ellenorzo.util.exception.KretaException
import io.reactivex.Completable
import io.reactivex.exceptions.CompositeException
import io.realm.exceptions.RealmMigrationNeededException

interface AppStoreServiceContainer : AppStoreToolSetHandler {

    /**
     * The key strings differ from the enum names, for example AppLoading and "app_loading", so use
     * key wherever the string form is needed.
     */
    enum class TraceKey(val key: String) {
        AppLoading("app_loading"),
        Login("login")
    }

    val configuration: Configuration

    val errorCode: String

    fun logIntoCrashlyticsOrAnalytics(tag: String?, message: String, throwable: Throwable?)

    fun logEvent(eventKey: String, paramKey: String, value: String)

    fun reloadRemoteConfig(interval: Long = 0): Completable

    fun logSelectItem(source: String, selectedItemName: String, destination: String? = null)

    companion object {
        const val GOOGLE = "google"
        const val HUAWEI = "huawei"

        // Maps an error to its analytics event name, or null when it has none.
        val Throwable.analyticsEvent: String?
            get() = when {
                // Only the first wrapped error is examined, recursively, so nested composites
                // resolve to their innermost first error and the others are ignored.
                this is CompositeException -> exceptions[0]?.analyticsEvent
                // The name comes from getErrorKey applied to the exception's code. Because when
                // stops at its first true branch, this wins over the timeout and network checks
                // below.
                this is KretaException -> android.support.v4.media.c_2.getErrorKey(code)
                this is RealmMigrationNeededException -> "data_consistency_error"
                // A timeout is reported as timeoutError even if it would also match the
                // network-failure predicate on the next line.
                isTimeoutError(this) -> "timeoutError"
                matchesAnyCause(NetworkFailurePredicate) -> "disconnected"
                // This is checked last before the null fallback, so a timeout or network failure
                // is never reported as serviceUnavailable.
                isServiceUnavailable() -> "serviceUnavailable"
                else -> null
            }

        /**
         * The analytics event of an error, or null when it has none.
         */
        @JvmName("analyticsEventOf")
        fun getAnalyticsEvent(throwable: Throwable): String? = throwable.analyticsEvent

        // Names for custom values, kept apart from the event parameter names in Param.
        object CustomKey {
            const val TOKEN = "token"
            const val ERROR_CODE = "errorCode"
            const val SERVER_ERROR = "serverError"
        }

        // Spellings mix snake_case and camelCase, so copy them exactly.
        object Param {
            const val ROLE = "role"
            const val PROFILE = "profile"
            const val SOURCE = "source"
            const val SELECTED_ITEM_NAME = "selected_item_name"
            const val DESTINATION = "destination"
            const val INSTITUTE_CODE = "instituteCode"
            const val DEBUG = "debug"
            const val ENVIRONMENT = "environment"
            const val ACTIVE_PROFILE = "active_profile"
        }

        // The push profile events come in success and fail pairs for register, update and
        // unregister.
        object Event {
            const val ANALYTICS_LOGIN = "login"

            const val ANALYTICS_REGISTER_SUCCESS =
                "push_appRegisteredProfile"

            const val ANALYTICS_UPDATE_SUCCESS =
                "push_appUpdatedProfileReg"

            const val ANALYTICS_UNREGISTER_SUCCESS =
                "push_appUnregisteredProfile"

            const val ANALYTICS_REGISTER_FAIL = "push_appFailedToRegisterProfile"
            const val ANALYTICS_UNREGISTER_FAIL = "push_appFailedToUnregisterProfile"
            const val ANALYTICS_UPDATE_FAIL = "push_appFailedToUpdateProfileReg"

            const val NOTIFICATION_REGISTER_SUCCESS = "push_appRegisteredForNotifications"
            const val NOTIFICATION_REGISTER_FAIL = "push_appFailedToRegisterForNotifications"
            const val NOTIFICATION_RECEIVE = "push_deviceReceivedNotification"
            const val NOTIFICATION_OPEN = "push_userOpenedNotification"
            const val NOT_SUPPORTED_DEVICE = "not_supported_device"

            const val APP_RATING_NOT_NOW = "appRating_notNow"
            const val APP_RATING_LIKE = "appRating_like"
            const val APP_RATING_DISLIKE = "appRating_dislike"
            const val INFORMATION_BANNER_OPEN = "android_informationBannerOpen"
            const val INFORMATION_SELECT_ITEM = "information_select_item"
        }
    }
}
