/*
 * Holds the static transform that the version 11 step runs on each existing object to fill the
 * newly added subjectCategoryUid field.
 */
package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;

/**
 * Object transforms of the schema migration step from version 11 (the lambdas of its
 * {@code transform} calls), as the migration steps call them.
 */
public final class RealmMigrationKt$migration$1$1$migrations$11 {
  /**
   * The private constructor keeps instances from being made outside this class.
   */
  private RealmMigrationKt$migration$1$1$migrations$11() {
  }

  /** Existing homework gets an empty subject category uid. */
  public static void transform(DynamicRealmObject param) {
    param.setString("subjectCategoryUid", "");
  }
}
