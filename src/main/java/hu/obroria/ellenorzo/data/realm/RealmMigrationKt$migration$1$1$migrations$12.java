/*
 * Holds the two static transforms of the version 12 step. Each fills one newly added uid field of
 * the existing objects, and each is run on its own.
 */
package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;

/**
 * Object transforms of the schema migration step from version 12 (the lambdas of its
 * {@code transform} calls), as the migration steps call them.
 */
public final class RealmMigrationKt$migration$1$1$migrations$12 {
  /**
   * The private constructor keeps instances from being made outside this class.
   */
  private RealmMigrationKt$migration$1$1$migrations$12() {
  }

  /** Existing timetable items get an empty subject category uid. */
  public static void transform(DynamicRealmObject param) {
    param.setString("subjectCategoryUid", "");
  }

  /** Existing timetable items get an empty group uid. */
  public static void transformSecond(DynamicRealmObject param) {
    // This transform sets only groupUid, so the object keeps whatever transform set in
    // subjectCategoryUid.
    param.setString("groupUid", "");
  }
}
