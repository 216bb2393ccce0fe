/*
 * Holds the static transform that the version 44 step runs on each existing profile.
 */
package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;

/**
 * Object transforms of the schema migration step from version 44 (the lambdas of its
 * {@code transform} calls), as the migration steps call them.
 */
public final class RealmMigrationKt$migration$1$1$migrations$44 {
  /**
   * The private constructor keeps instances from being made outside this class.
   */
  private RealmMigrationKt$migration$1$1$migrations$44() {
  }

  /** Existing profiles start with meals switched off. */
  public static void transform(DynamicRealmObject param) {
    // The field change lives in MealMigration's companion, so edits to it belong there.
    MealMigration.Companion.disableMeal(param);
  }
}
