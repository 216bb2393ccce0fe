// Stand-in for Firebase's FirebaseApp (firebase-common): holds the application context that the
// other Firebase stand-ins work with. FirebaseInitProvider sets it up when the app starts.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        @Volatile
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp = synchronized(this) {
            instance ?: FirebaseApp(context.applicationContext ?: context).also { instance = it }
        }

        /**
         * The app set up by FirebaseInitProvider. Where the manifest's content providers are not
         * installed (under Robolectric), it is set up on first use from the process's application.
         */
        @JvmStatic
        fun getInstance(): FirebaseApp = instance ?: currentApplication()?.let { initializeApp(it) }
            ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")

        private fun currentApplication(): Context? =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    }
}
