/*
 * Declares the crash-logging, analytics, user-property, remote-config, trace and token operations
 * that AppStoreServiceContainerImpl delegates to.
 */
package hu.obroria.ellenorzo.data.service.appStoreServiceContainer

import android.os.Bundle
import io.reactivex.Completable
import io.reactivex.Single

interface AppStoreToolSetHandler {
    fun crashLog(message: String)
    fun crashCustomKey(key: String, value: String)
    fun crashRecord(throwable: Throwable)
    /**
     * Callers may leave out the bundle.
     */
    fun logEvent(key: String, bundle: Bundle? = null)
    fun setUserProperty(key: String, value: String)
    fun setUserId(id: String)
    /**
     * Remote-config reads are synchronous, while refreshRemoteConfig and setDefaults report
     * completion through a Completable.
     */
    fun getStringFromRemoteConfig(key: String): String
    fun getBooleanFromRemoteConfig(key: String): Boolean
    fun getLongFromRemoteConfig(key: String): Long
    fun startTrace(traceKey: AppStoreServiceContainer.TraceKey)
    fun stopTrace(traceKey: AppStoreServiceContainer.TraceKey)
    fun refreshRemoteConfig(interval: Long = 0): Completable
    fun setDefaults(): Completable
    fun getToken(): Single<String>
}
