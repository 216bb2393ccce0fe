// Stand-in for Firebase Crashlytics (firebase-crashlytics): reports nothing, only logs each call.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "recordException", throwable)
    }

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun setCustomKey(key: String, value: String) {
        Log.d(TAG, "setCustomKey $key=$value")
    }

    fun setUserId(identifier: String?) {
        Log.d(TAG, "setUserId $identifier")
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
