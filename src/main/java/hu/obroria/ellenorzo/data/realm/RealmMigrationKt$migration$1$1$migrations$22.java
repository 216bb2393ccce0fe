/*
 * Holds the static transform that the version 22 step runs on each existing profile to fill the
 * new e-messaging flag.
 */
package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;

/**
 * Object transforms of the schema migration step from version 22 (the lambdas of its
 * {@code transform} calls), as the migration steps call them.
 */
public final class RealmMigrationKt$migration$1$1$migrations$22 {
  /**
   * The private constructor keeps instances from being made outside this class.
   */
  private RealmMigrationKt$migration$1$1$migrations$22() {
  }

  /** Existing profiles start with e-messaging switched on. */
  public static void transform(DynamicRealmObject param) {
    param.setBoolean("eMessagingIsActive", true);
  }
}
