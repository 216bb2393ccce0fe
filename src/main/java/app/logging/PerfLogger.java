/*
 * Lazily created singleton that forwards debug, info, warn and error messages to the shared
 * LogSettings. Every call does nothing unless enabled is true. The format variants build their
 * message only after that check.
 */
package app.logging;

import android.util.Log;

import java.util.Locale;
import java.util.Objects;

public class PerfLogger {
	/**
	 * volatile makes the double-checked locking in getInstance publish a fully built instance to
	 * other threads.
	 */
	public static volatile PerfLogger instance;
	public final LogSettings helper;
	/**
	 * Starts false, so nothing is logged until some caller sets this public field.
	 */
	public boolean enabled;

	public PerfLogger() {
		this.enabled = false;
		this.helper = LogSettings.getInstance();
	}

	public static PerfLogger getInstance() {
		if (instance == null) {
			synchronized (PerfLogger.class) {
				if (instance == null) {
					instance = new PerfLogger();
				}
			}
		}
		return instance;
	}

	public void debug(String msg) {
		if (this.enabled) {
			this.helper.debug(msg);
		}
	}

	public void debugFormat(String msg, Object... args) {
		if (this.enabled) {
			// Formatting uses a fixed English locale, so numbers format the same on every device,
			// and it is skipped entirely while disabled.
			msg = String.format(Locale.ENGLISH, msg, args);
			this.helper.debug(msg);
		}
	}

	public void errorFormat(String msg, Object... args) {
		if (this.enabled) {
			msg = String.format(Locale.ENGLISH, msg, args);
			this.helper.error(msg);
		}
	}

	public void infoFormat(String msg, Object... args) {
		if (this.enabled) {
			msg = String.format(Locale.ENGLISH, msg, args);
			this.helper.info(msg);
		}
	}

	public void warn(String msg) {
		if (this.enabled) {
			this.helper.warn(msg);
		}
	}

	public void warnFormat(String msg, Object... args) {
		if (this.enabled) {
			msg = String.format(Locale.ENGLISH, msg, args);
			this.helper.warn(msg);
		}
	}
}
