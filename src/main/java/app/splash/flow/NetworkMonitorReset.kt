package app.splash.flow

import app.network.NetworkMonitor

/**
 * What the splash error handler calls before offering a restart. The monitor keeps no state of its
 * own (it asks the system on every read), so a restart starts from the current network state and
 * there is nothing to clear.
 */
fun NetworkMonitor.reset() = Unit
