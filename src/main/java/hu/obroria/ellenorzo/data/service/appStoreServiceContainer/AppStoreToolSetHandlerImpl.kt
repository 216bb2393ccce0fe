/*
 * Wraps the Firebase messaging, performance, analytics, crash-reporting and remote-config clients
 * behind AppStoreToolSetHandler, turning their Task callbacks into RxJava Single and Completable
 * results. Performance traces are shared through a concurrent map keyed by the trace key string:
 * startTrace creates or reuses an entry and stopTrace removes it. setDefaults reads key/value
 * pairs from a bundled XML resource and hands them to remote config. setDefaults and
 * refreshRemoteConfig always complete and never signal an error; their failures are only logged or
 * ignored.
 */
package hu.obroria.ellenorzo.data.service.appStoreServiceContainer

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import io.reactivex.Completable
import io.reactivex.Single
import hu.obroria.guardian.R
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

class AppStoreToolSetHandlerImpl(
    private val messaging: FirebaseMessaging,
    private val performance: FirebasePerformance,
    private val analytics: FirebaseAnalytics,
    private val crashlytics: FirebaseCrashlytics,
    private val remoteConfig: FirebaseRemoteConfig
) : AppStoreToolSetHandler {
    /**
     * Running traces by key. Calling startTrace twice before a stop reuses the same Trace. After
     * stopTrace removes it, the next start creates a new one.
     */
    private val traces = ConcurrentHashMap<String, Trace>()

    /**
     * Failure and cancellation both go through onError, which logs the failure event before
     * passing the error on. Cancellation arrives as a CancellationException.
     */
    override fun getToken(): Single<String> = Single.create<String> { emitter ->
        val onError = { error: Throwable ->
            logEvent("push_appFailedToRegisterForNotifications")
            emitter.onError(error)
        }
        val task: Task<String> = messaging.token
        task.apply {
            addOnSuccessListener { token: String ->
                val singleEmitter = emitter
                // After the subscriber has disposed, a late token is dropped and neither the
                // success event nor onSuccess fires.
                if (!singleEmitter.isDisposed) {
                    logEvent("push_appRegisteredForNotifications")
                    singleEmitter.onSuccess(token)
                }
            }
            addOnFailureListener { exception: Exception -> onError(exception) }
            addOnCanceledListener { onError(CancellationException()) }
        }
    }

    override fun logEvent(key: String, bundle: Bundle?) {
        analytics.logEvent(key, bundle)
    }

    /**
     * Analytics and crash reports are tagged with the same id.
     */
    override fun setUserId(id: String) {
        analytics.setUserId(id)
        crashlytics.setUserId(id)
    }

    override fun setUserProperty(key: String, value: String) {
        analytics.setUserProperty(key, value)
    }

    override fun startTrace(traceKey: AppStoreServiceContainer.TraceKey) = getTrace(traceKey).start()

    override fun stopTrace(traceKey: AppStoreServiceContainer.TraceKey) {
        // remove returns null when nothing was started under this key, so stopping an unknown or
        // already stopped trace does nothing.
        traces.remove(traceKey.key)?.stop()
    }

    private fun getTrace(traceKey: AppStoreServiceContainer.TraceKey): Trace {
        val key = traceKey.key
        // The trace name is the key string itself, so each key maps to one named trace at a time.
        return traces.getOrPut(key) { performance.newTrace(key) }
    }

    override fun crashRecord(throwable: Throwable) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null)
        } else {
            crashlytics.recordException(throwable)
        }
    }

    override fun crashLog(message: String) {
        crashlytics.log(message)
    }

    override fun crashCustomKey(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    /**
     * Parse errors stop the loop but keep the entries gathered so far, and those are still
     * applied. The Completable completes once setDefaultsAsync finishes, whatever its outcome.
     */
    override fun setDefaults(): Completable = Completable.create { emitter ->
        val context = FirebaseApp.getInstance().applicationContext
        val defaults = HashMap<String, String>()
        // Collect the key/value entries of the bundled defaults XML
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val parser = resources.getXml(R.xml.remote_config_defaults)
                var eventType = parser.eventType
                // tagName holds the most recently opened tag and is cleared at every end tag, so
                // only text directly inside a tag is read.
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = parser.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // Closing an entry commits its pair. For example,
                        // <entry><key>a</key><value>b</value></entry> gives defaults["a"] = "b".
                        // An entry missing either part is logged and dropped. Both parts are then
                        // reset so they cannot carry over into the next entry.
                        if (parser.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        // Text under any tag other than key or value is logged and ignored.
                        when (tagName) {
                            "key" -> key = parser.text
                            "value" -> value = parser.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = parser.next()
                }
            }
        } catch (exception: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception)
        } catch (exception: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception)
        }
        // The fallback is an already finished task, so the completion listener below still fires
        // and the Completable still completes.
        val task: Task<Void> = try {
            remoteConfig.setDefaultsAsync(defaults)
        } catch (exception: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception)
            Tasks.forResult(null)
        }
        task.addOnCompleteListener { emitter.onComplete() }
    }

    /**
     * The fetch result is not checked, so activate runs and the Completable completes even when
     * the fetch fails.
     */
    override fun refreshRemoteConfig(interval: Long): Completable = Completable.create { emitter ->
        // Completion waits for the fetch and then for the activation before signalling.
        remoteConfig.fetch(interval).addOnCompleteListener {
            remoteConfig.activate().addOnCompleteListener { emitter.onComplete() }
        }
    }

    /**
     * Lookup order is active values, then defaults, then false. A value matching neither the true
     * nor the false pattern, such as "maybe", falls through to the next source.
     */
    override fun getBooleanFromRemoteConfig(key: String): Boolean = remoteConfig.getBoolean(key)

    override fun getStringFromRemoteConfig(key: String): String = remoteConfig.getString(key)

    override fun getLongFromRemoteConfig(key: String): Long = remoteConfig.getLong(key)

}
