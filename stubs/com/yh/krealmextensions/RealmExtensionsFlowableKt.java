// Stand-in for krealmextensions' RealmExtensionsFlowable.kt facade (vicpinm/krealmextensions 2.x): b() is
// getLooper(), the looper the Rx queries of data/realm/Realm.kt run on.
package com.yh.krealmextensions;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

public final class RealmExtensionsFlowableKt {
    private RealmExtensionsFlowableKt() {
    }

    /** getLooper(): the main looper on the main thread, else the looper of a new background thread. */
    public static Looper b() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HandlerThread backgroundThread = new HandlerThread("Scheduler-Realm-BackgroundThread",
                    Process.THREAD_PRIORITY_BACKGROUND);
            backgroundThread.start();
            return backgroundThread.getLooper();
        }
        return Looper.getMainLooper();
    }
}
