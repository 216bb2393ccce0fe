// Stand-in for Firebase Remote Config (firebase-config). There is no config server here: fetch
// brings what has been published (nothing, unless a test's own call publishes values), activate
// makes the fetched values active, and a key without an active value serves the in-app default
// given to setDefaultsAsync. Values are read and converted the way the real one does.
package com.google.firebase.remoteconfig

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig private constructor() {
    private val defaults = ConcurrentHashMap<String, String>()
    private val active = ConcurrentHashMap<String, String>()
    @Volatile private var fetched: Map<String, String>? = null

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        fetched = HashMap(published)
        return Tasks.forResult(null)
    }

    /** Whether fetched values replaced the active ones. */
    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        fetched = null
        active.clear()
        active.putAll(values)
        return Tasks.forResult(true)
    }

    private fun value(key: String): String? = active[key] ?: defaults[key]

    fun getString(key: String): String = value(key) ?: DEFAULT_VALUE_FOR_STRING.also { logMissing(key, "String") }

    fun getBoolean(key: String): Boolean {
        val value = value(key)
        if (value != null) {
            if (TRUE_REGEX.matches(value)) return true
            if (FALSE_REGEX.matches(value)) return false
        }
        logMissing(key, "Boolean")
        return DEFAULT_VALUE_FOR_BOOLEAN
    }

    fun getLong(key: String): Long =
        value(key)?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG.also { logMissing(key, "Long") }

    private fun logMissing(key: String, type: String) {
        Log.w(TAG, "No value of type '$type' exists for parameter key '$key'.")
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        private const val TAG = "FirebaseRemoteConfig"
        private val TRUE_REGEX = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
        private val FALSE_REGEX = Regex("^(0|false|f|no|n|off|)$", RegexOption.IGNORE_CASE)
        private val instance = FirebaseRemoteConfig()
        private val published = ConcurrentHashMap<String, String>()

        /** The values the config server hands out from now on (a test's own call; the app never publishes). */
        @JvmStatic
        fun publish(values: Map<String, String>) {
            published.clear()
            published.putAll(values)
        }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
