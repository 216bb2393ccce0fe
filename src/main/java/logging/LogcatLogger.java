/*
 * Sends each HTTP logging line to OkHttp's current Platform at INFO level, which on Android writes
 * it to logcat.
 */
package logging;

import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LogcatLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Platform.Companion companion = Platform.Companion;
        Platform.get().log(message, Platform.INFO, null);
    }
}
