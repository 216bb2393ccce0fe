/*
 * A lazily created singleton whose four methods pass a message to android.util.Log at debug,
 * error, info or warn level, always under the tag "PerfLogger".
 */
package app.logging;

import android.util.Log;

/**
 * Writes PerfLogger's messages to logcat under one tag.
 */
public class LogSettings {
	private static LogSettings instance;

	/**
	 * synchronized stops two threads that arrive first together from creating two instances.
	 */
	public static synchronized LogSettings getInstance() {
		if (instance == null) {
			instance = new LogSettings();
		}
		return instance;
	}

	public void debug(String msg) {
		Log.d("PerfLogger", msg);
	}

	public void error(String msg) {
		Log.e("PerfLogger", msg);
	}

	public void info(String msg) {
		Log.i("PerfLogger", msg);
	}

	public void warn(String msg) {
		Log.w("PerfLogger", msg);
	}
}
