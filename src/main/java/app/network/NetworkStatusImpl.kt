/*
 * Reports whether the device has a usable internet connection, through isOnline and a status
 * stream built in init. The stream starts with the current isOnline value, drops repeated values
 * and replays the latest one to new subscribers.
 */
package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import app.di.NetworkStatusSource
import io.reactivex.Observable

class NetworkStatusImpl(application: Application) : NetworkMonitor {

  /**
   * The service is looked up on first use, and a missing service makes isOnline report false.
   */
  val connectivityManager = lazy {
    application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
  }
  val networkRequest = NetworkRequest.Builder()
    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
    .build()

  // the replayed status stream is connected right away
  init { Observable.create(NetworkStatusSource(this)).startWith(isOnline).distinctUntilChanged().replay(1).connect() }

  override val isOnline get() = with (connectivityManager.value) {
    if (this == null) { false }
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // On API 23 and later, the active network needs both internet and unrestricted capabilities,
      // and null capabilities become false through the trailing elvis.
      getNetworkCapabilities(activeNetwork)?.run {
        hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && hasCapability(
          NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED
        )
      }
    } else {
      // Older versions accept an active network that is either available or connected.
      activeNetworkInfo?.isAvailable == true || activeNetworkInfo?.state == NetworkInfo.State.CONNECTED
    }
  } ?: false
}
