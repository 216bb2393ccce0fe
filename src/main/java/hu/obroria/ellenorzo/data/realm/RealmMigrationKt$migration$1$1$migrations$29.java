/*
 * Holds the static transform of the version 29 step, which moves each object's reported exam uid
 * list into the single new zaldaNoUid field.
 */
package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;
import io.realm.RealmList;

/**
 * Object transforms of the schema migration step from version 29 (the lambdas of its
 * {@code transform} calls), as the migration steps call them.
 */
public final class RealmMigrationKt$migration$1$1$migrations$29 {
  /**
   * The private constructor keeps instances from being made outside this class.
   */
  private RealmMigrationKt$migration$1$1$migrations$29() {
  }

  /** The first reported exam uid becomes the item's announced test uid. */
  public static void transform(DynamicRealmObject param) {
    RealmList<String> uids = param.getList("reportedExamUids", String.class);
    // An empty list stores null rather than a uid, and any uids after the first are dropped.
    param.setString("zaldaNoUid", uids.isEmpty() ? null : uids.get(0));
  }
}
