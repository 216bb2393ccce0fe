// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging). There is no
// push server here: the registration token is made on this device once and kept in its
// preferences, and messages reach the app only through FirebaseMessagingService.deliver.
package com.google.firebase.messaging

import android.content.Context
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.security.SecureRandom

class FirebaseMessaging private constructor(private val context: Context) {

    /** The registration token; the first call makes it and later calls return the same one. */
    val token: Task<String>
        get() = Tasks.forResult(synchronized(this) {
            val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            preferences.getString(KEY_TOKEN, null) ?: newToken().also {
                preferences.edit().putString(KEY_TOKEN, it).apply()
            }
        })

    private fun newToken(): String {
        val bytes = ByteArray(24)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    companion object {
        private const val PREFERENCES = "com.google.firebase.messaging"
        private const val KEY_TOKEN = "token"

        @Volatile
        private var instance: FirebaseMessaging? = null

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance ?: synchronized(this) {
            instance ?: FirebaseMessaging(FirebaseApp.getInstance().applicationContext).also { instance = it }
        }
    }
}
