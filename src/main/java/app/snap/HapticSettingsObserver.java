/*
 * Holds a ContentObserver whose onChange rereads the system setting "haptic_feedback_enabled" and
 * sets hapticEnabled to true only when it equals 1. A missing setting reads as 0, so it counts as
 * off. hapticEnabled stays false until onChange first runs.
 */
package app.snap;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Vibrator;
import android.provider.Settings;

public class HapticSettingsObserver {

    public final Context context;
    public final ContentObserver settingsObserver;
    public Vibrator vibrator;
    public boolean hapticEnabled;
    public long vibrationTime;

    public HapticSettingsObserver(final Context context) {
        this.context =  context;
        settingsObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                hapticEnabled =
                        Settings.System.getInt(
                                HapticSettingsObserver.this.context.getContentResolver(), "haptic_feedback_enabled", 0)
                                == 1;
            }
        };
    }
}
