package app.timetable.detail;

import android.support.v4.media.SharedFunctions;
import delegates.IntPreference;
import app.extras.IntentExtrasKt;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class DetailActivityProperties {

  /**
   * Holds one property entry, restoreOrientation, read from an Intent as a nullable Integer.
   */
  public static final KProperty<Object>[] properties = {
      SharedFunctions.mutablePropertyOf(DetailActivityProperties.class, "restoreOrientation",
          "getRestoreOrientation(Landroid/content/Intent;)Ljava/lang/Integer;", 1)
  };
  public static final ReadWriteProperty restoreOrientationDelegate;

  static {
    // Reads the extras' property table before the delegate is created
    KProperty<Object>[] extrasProperties = IntentExtrasKt.delegatedProperties;
    // Created after the extras property table is read, keeping that class initialized first.
    restoreOrientationDelegate = new IntPreference(null);
  }
}
