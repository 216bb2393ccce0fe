/*
 * Holds the three static transforms of the version 47 step. Two switch features off on existing
 * profiles, and one rekeys institutes; all three pass their object to QuestionnaireMigration's
 * companion.
 */
package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;

/**
 * Object transforms of the schema migration step from version 47 (the lambdas of its
 * {@code transform} calls), as the migration steps call them.
 */
public final class RealmMigrationKt$migration$1$1$migrations$47 {
  /**
   * The private constructor keeps instances from being made outside this class.
   */
  private RealmMigrationKt$migration$1$1$migrations$47() {
  }

  /** Existing profiles start with questionnaires switched off. */
  public static void transform(DynamicRealmObject param) {
    QuestionnaireMigration.Companion.disableQuestionnaires(param);
  }

  /** Existing profiles start with LEP switched off. */
  public static void transformSecond(DynamicRealmObject param) {
    QuestionnaireMigration.Companion.disableLep(param);
  }

  /** Institutes are keyed by their institute code. */
  public static void transformThird(DynamicRealmObject param) {
    // Sets the id from the institute code, so the code must already be present on each institute
    // object.
    QuestionnaireMigration.Companion.setIdFromInstituteCode(param);
  }
}
