// Stand-in for Google Analytics for Firebase (firebase-analytics): records nothing, only logs
// each call.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.d(TAG, "logEvent $name $params")
    }

    fun setUserId(id: String?) {
        Log.d(TAG, "setUserId $id")
    }

    fun setUserProperty(name: String, value: String?) {
        Log.d(TAG, "setUserProperty $name=$value")
    }

    companion object {
        private const val TAG = "FA"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
