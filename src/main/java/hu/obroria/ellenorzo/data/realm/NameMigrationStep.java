package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/** Object transforms used by schema migrations; [kind] selects the step. */
public final class NameMigrationStep implements RealmObjectSchema.Function {
  public static final NameMigrationStep SUBJECT_CATEGORY_UID = new NameMigrationStep(0);

  public static final NameMigrationStep ACCESS_CONTROL = new NameMigrationStep(1);

  /**
   * Picks the migration transform; any kind other than 0 runs the default case.
   */
  public final int kind;

  public NameMigrationStep(int kind) {
    this.kind = kind;
  }

  @Override
  public final void apply(DynamicRealmObject param) {
    switch (this.kind) {
      case 0:
        RealmMigrationKt$migration$1$1$migrations$15.transform(param);
        return;
      default:
        RealmMigrationKt$migration$1$1$migrations$39.transform(param);
        return;
    }
  }
}
