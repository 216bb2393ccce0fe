/*
 * Holds a Kotlin reflection reference for the restoreOrientation property, an Integer read from an
 * Intent, together with the IntPreference delegate that backs it.
 */
package app.timetable.detail;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import delegates.IntPreference;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class DetailActivityProperties {

  /**
   * One mutable property reference, with the Intent receiver and the nullable Integer type given
   * in its JVM signature.
   */
  public static final KProperty<?>[] properties = {
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(DetailActivityProperties.class, "restoreOrientation",
          "getRestoreOrientation(Landroid/content/Intent;)Ljava/lang/Integer;", 1))
  };
  public static final ReadWriteProperty restoreOrientationDelegate;

  static {
    // Reads the extras' property table before the delegate is created
    KProperty<?>[] extrasProperties = properties;
    // Created with a null argument; what that means is up to IntPreference.
    restoreOrientationDelegate = new IntPreference(null);
  }
}
