// Stand-in for firebase-perf's Trace: measures the time between start and stop and logs it;
// nothing is sent anywhere.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

class Trace internal constructor(private val name: String) {
    private var startTime = -1L

    fun start() {
        startTime = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startTime >= 0) {
            Log.d("FirebasePerformance", "trace $name: ${SystemClock.elapsedRealtime() - startTime} ms")
        }
    }
}
