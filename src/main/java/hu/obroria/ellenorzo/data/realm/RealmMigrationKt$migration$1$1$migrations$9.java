/*
 * Holds the static transform that the version 9 step runs on each existing timetable item to build
 * its composite key.
 */
package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;

/**
 * Object transforms of the schema migration step from version 9 (the lambdas of its
 * {@code transform} calls), as the migration steps call them.
 */
public final class RealmMigrationKt$migration$1$1$migrations$9 {
  /**
   * The private constructor keeps instances from being made outside this class.
   */
  private RealmMigrationKt$migration$1$1$migrations$9() {
  }

  /** Keys the timetable item by its uid followed by its profile id. */
  public static void transform(DynamicRealmObject param) {
    // The key is built in CompositeIdMigration's companion, so any change to its form belongs
    // there.
    CompositeIdMigration.Companion.setCompositeId(param);
  }
}
