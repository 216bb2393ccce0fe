/*
 * Holds the static transform that gives each existing object of the version 16 step fixed starting
 * values for three new fields.
 */
package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;

/**
 * Object transforms of the schema migration step from version 16 (the lambdas of its
 * {@code transform} calls), as the migration steps call them.
 */
public final class RealmMigrationKt$migration$1$1$migrations$16 {
  /**
   * The private constructor keeps instances from being made outside this class.
   */
  private RealmMigrationKt$migration$1$1$migrations$16() {
  }

  /** Both visibility flags start hidden and notifications are not delayed. */
  public static void transform(DynamicRealmObject param) {
    param.setBoolean("isLessonsThemeVisible", false);
    param.setBoolean("isClassAverageVisible", false);
    // The delay is stored as a plain int.
    param.setInt("delayOfNotifications", 0);
  }
}
