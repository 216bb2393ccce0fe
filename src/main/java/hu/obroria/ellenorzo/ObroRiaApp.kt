/*
 * Sets up process-wide logging and error handling when the app starts. onCreate installs a shared
 * Rx error handler and plants a Timber tree that forwards higher-priority logs to
 * appStoreServiceContainer. attachBaseContext installs MultiDex before onCreate runs.
 */
package hu.obroria.ellenorzo

import android.content.Context
import android.util.Log
import app.ComponentApplication
import app.di3.ServiceComponentBuilder
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import timber.log.Timber
import androidx.multidex.MultiDex
import app.rx4.RxPlugins

class ObroRiaApp : ComponentApplication() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Must be assigned before any Timber log above DEBUG is emitted, since the planted tree reads
     * it and lateinit access throws while unassigned.
     */
    lateinit var appStoreServiceContainer: AppStoreServiceContainer

    override fun onCreate() {
        super.onCreate()
        RxPlugins.errorHandler = ServiceComponentBuilder.defaultErrorHandler
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Log.DEBUG is 3, so INFO, WARN, ERROR and ASSERT are forwarded and VERBOSE and
                // DEBUG are dropped.
                if (priority > Log.DEBUG) {

                    appStoreServiceContainer.logIntoCrashlyticsOrAnalytics(tag, message, t)
                }
            }
        })
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs before onCreate, so the secondary dex files are loaded before startup code
        // uses their classes.
        MultiDex.install(this)
    }
}
