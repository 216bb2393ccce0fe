package hu.obroria.ellenorzo.data.service.appStoreServiceContainer

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import app.rx2.v_2
import app.proto.l1
import app.di.u_2
import hu.obroria.guardian.R
import i8.f_2
import n4.g_2
import n4.h_2
import n4.j_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import t6.e
import w7.q_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

class AppStoreToolSetHandlerImpl(
    private val messaging: FirebaseMessaging,
    private val performance: y7.a_2,
    private val analytics: FirebaseAnalytics,
    private val crashlytics: e,
    private val remoteConfig: m8.b_2
) : AppStoreToolSetHandler {
    /**
     * One trace per key is kept from startTrace until stopTrace. The concurrent map lets start and
     * stop come from different threads.
     */
    private val traces = ConcurrentHashMap<String, Trace>()

    override fun getToken(): v_2<String> = pf.a_2<String> { emitter ->
        val onError = { error: Throwable ->
            logEvent("push_appFailedToRegisterForNotifications")
            (emitter as pf.a_2.a_3<String>).c(error)
        }
        // Use the provider's token task when one is set, otherwise resolve it on the messaging executor
        val tokenProvider = messaging.b
        val task: g_2<String>
        if (tokenProvider != null) {
            task = tokenProvider.a()
        } else {
            val source = h_2<String>()
            messaging.h.execute(q_2(messaging, source))
            task = source.a
        }
        task.apply {
            h { token: String ->
                val singleEmitter = emitter as pf.a_2.a_3<String>
                if (!singleEmitter.a()) {
                    logEvent("push_appRegisteredForNotifications")
                    singleEmitter.b(token)
                }
            }
            f { exception: Exception -> onError(exception) }
            // This callback receives no exception, so a CancellationException is created to still
            // send it through onError and log the failed-registration event.
            b { onError(CancellationException()) }
        }
    }

    override fun logEvent(key: String, bundle: Bundle?) {
        analytics.a.c(null, key, bundle, false, true, null)
    }

    override fun setUserId(id: String?) {
        val measurement = analytics.a
        measurement.a.execute(l1(measurement, id, 0))
        val metadata = crashlytics.a.f.d
        val userId = y6.b_2.b(id, 1024)
        synchronized(metadata.f) {
            val reference = metadata.f.reference
            // If the id matches the stored one, return early. The follow-up work below is then
            // queued only when the id actually changes.
            if (userId == reference) {
                return
            }
            metadata.f.set(userId, true)
        }
        metadata.b.b(y6.h_2(metadata, 0))
    }

    override fun setUserProperty(key: String, value: String) {
        analytics.a.a(null, key, value, false)
    }

    override fun startTrace(traceKey: AppStoreServiceContainer.TraceKey) = getTrace(traceKey).start()

    override fun stopTrace(traceKey: AppStoreServiceContainer.TraceKey) {
        // The trace is removed before it is stopped, so the next startTrace for this key builds a
        // fresh Trace. Stopping a key that was never started does nothing.
        traces.remove(traceKey.key)?.stop()
    }

    private fun getTrace(traceKey: AppStoreServiceContainer.TraceKey): Trace {
        val key = traceKey.key
        // A key that is already started returns its existing Trace, so starting twice without a
        // stop reuses one instance.
        return traces.getOrPut(key) { Trace(key, f_2.I, b2.a_2(), z7.a_2.a(), GaugeManager.getInstance()) }
    }

    override fun crashRecord(throwable: Throwable?) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null)
        } else {
            val controller = crashlytics.a.f
            val thread = Thread.currentThread()
            val timestamp = System.currentTimeMillis()
            val worker = controller.e_3
            val record = x6.r_2(controller, timestamp, throwable, thread)
            worker.b(x6.g_2(worker, record))
        }
    }

    override fun crashLog(message: String) {
        val core = crashlytics.a
        // The logged time is relative to core.c, not wall time. For example, with core.c at 1000
        // and now at 4500, the message carries 3500.
        val elapsed = System.currentTimeMillis() - core.c
        val controller = core.f
        controller.e_3.b(x6.q_2(controller, elapsed, message))
    }

    override fun crashCustomKey(key: String, value: String) {
        val controller = crashlytics.a.f
        try {
            controller.d.a(key, value)
        } catch (exception: IllegalArgumentException) {
            val context = controller.a
            // Debuggable builds rethrow instead of ignoring the invalid key
            if (context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                throw exception
            }
            Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
        }
    }

    override fun setDefaults(): cf.a_2 = kf.c_2 { emitter ->
        val context = remoteConfig.a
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
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                // The expected shape is <entry><key>k</key><value>v</value></entry>. Text counts
                // only while a tag name is set.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = parser.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // These are cleared after every entry, so an entry missing its key or
                            // value cannot inherit the previous entry's text.
                            key = null
                            value = null
                        }
                        // Any closing tag clears the name, so whitespace between tags is never
                        // taken as a key or value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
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
        // Parse errors above are only logged. Whatever entries were read, possibly none, are still
        // applied.
        val task: g_2<Void> = try {
            val container = n8.d_2(JSONObject(defaults), n8.d_2.f, JSONArray(), JSONObject())
            remoteConfig.f.c(container).s(w2.b_2.t)
        } catch (exception: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception)
            // This fallback task lets the completion below still be reached when the map cannot be
            // turned into JSON.
            j_2.e(null)
        }
        task.d { (emitter as kf.c_2.a_2).a() }
    }

    override fun refreshRemoteConfig(interval: Long): cf.a_2 = kf.c_2 { emitter ->
        val fetchHandler = remoteConfig.g
        // Completion waits for the fetch chain and then for remoteConfig.a() before signalling.
        fetchHandler.e.b().k(fetchHandler.c, n8.e(fetchHandler, interval)).s(u_2.r).d {
            remoteConfig.a().d { (emitter as kf.c_2.a_2).a() }
        }
    }

    /**
     * Lookup order is active values, then defaults, then false. A value matching neither pattern,
     * such as "maybe", falls through to the next source. Only hits in the active values call
     * values.a.
     */
    override fun getBooleanFromRemoteConfig(key: String): Boolean {
        val values = remoteConfig.h
        val activeValue = n8.g_2.e(values.c, key)
        if (activeValue != null) {
            if (n8.g_2.e.matcher(activeValue).matches()) {
                values.a(key, n8.g_2.b(values.c))
                return true
            }
            if (n8.g_2.f.matcher(activeValue).matches()) {
                values.a(key, n8.g_2.b(values.c))
                return false
            }
        }
        val defaultValue = n8.g_2.e(values.d, key)
        if (defaultValue != null) {
            if (n8.g_2.e.matcher(defaultValue).matches()) {
                return true
            }
            if (n8.g_2.f.matcher(defaultValue).matches()) {
                return false
            }
        }
        // Reached when the key is absent or unparseable in both sources.
        n8.g_2.f(key, "Boolean")
        return false
    }

    override fun getStringFromRemoteConfig(key: String): String {
        val values = remoteConfig.h
        var value = n8.g_2.e(values.c, key)
        if (value != null) {
            values.a(key, n8.g_2.b(values.c))
        } else {
            value = n8.g_2.e(values.d, key)
            if (value == null) {
                // A key missing from both sources yields an empty string, never null.
                n8.g_2.f(key, "String")
                value = ""
            }
        }
        return value
    }

    override fun getLongFromRemoteConfig(key: String): Long {
        val values = remoteConfig.h
        val activeValue = n8.g_2.d(values.c, key)
        if (activeValue != null) {
            values.a(key, n8.g_2.b(values.c))
            return activeValue
        }
        val defaultValue = n8.g_2.d(values.d, key)
        if (defaultValue != null) {
            return defaultValue
        }
        // A key missing from both sources yields 0.
        n8.g_2.f(key, "Long")
        return 0L
    }

}
