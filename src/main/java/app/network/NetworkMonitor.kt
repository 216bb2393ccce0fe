/*
 * Reports internet reachability; isConnected by default just returns isOnline.
 */
package app.network

/**
 * Whether the device can reach the internet now.
 */
interface NetworkMonitor {
    val isOnline: Boolean

    fun isConnected(): Boolean = isOnline
}
