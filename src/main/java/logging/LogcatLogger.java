package logging;

import log.Logger;

public final class LogcatLogger implements TokenProvider.LogSink {
    @Override
    public void log(String message) {
        Logger.Companion companion = Logger.Companion;
        // Forwards each message to the shared logger instance.
        Logger.log(Logger.instance, message, 0, null, 6, null);
    }
}
