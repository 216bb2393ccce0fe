/*
 * Holds the static transform that the version 32 step runs on each existing object to fill the new
 * madeBy field.
 */
package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;

/**
 * Object transforms of the schema migration step from version 32 (the lambdas of its
 * {@code transform} calls), as the migration steps call them.
 */
public final class RealmMigrationKt$migration$1$1$migrations$32 {
  /**
   * The private constructor keeps instances from being made outside this class.
   */
  private RealmMigrationKt$migration$1$1$migrations$32() {
  }

  /** Existing notice board items get an empty author. */
  public static void transform(DynamicRealmObject param) {
    param.setString("madeBy", "");
  }
}
