/*
 * Holds the static transform that the version 39 step runs on each existing profile.
 */
package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;

/**
 * Object transforms of the schema migration step from version 39 (the lambdas of its
 * {@code transform} calls), as the migration steps call them.
 */
public final class RealmMigrationKt$migration$1$1$migrations$39 {
  /**
   * The private constructor keeps instances from being made outside this class.
   */
  private RealmMigrationKt$migration$1$1$migrations$39() {
  }

  /** Existing profiles start with access control switched off. */
  public static void transform(DynamicRealmObject param) {
    // The field change lives in ElriRaMigration's companion, so edits to it belong there.
    ElriRaMigration.Companion.disableAccessControl(param);
  }
}
