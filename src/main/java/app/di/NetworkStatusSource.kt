/*
 * Backs an Observable of online state. Each subscription registers its own network callback, and
 * disposing that subscription unregisters it.
 */
package app.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import app.network.NetworkStatusImpl
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits whether the device is online each time a network comes or goes, until disposed.
 */
class NetworkStatusSource(private val status: NetworkStatusImpl) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Without a connectivity manager nothing is registered and nothing is emitted.
        val manager = status.connectivityManager.value ?: return
        val callback = object : ConnectivityManager.NetworkCallback() {
            // Both callbacks re-read status.isOnline rather than looking at the network passed in.
            override fun onAvailable(network: Network) = emitter.onNext(status.isOnline)
            override fun onLost(network: Network) = emitter.onNext(status.isOnline)
        }
        manager.registerNetworkCallback(status.networkRequest, callback)
        emitter.setCancellable { manager.unregisterNetworkCallback(callback) }
    }
}
