package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/** Object transforms used by schema migrations; [kind] selects the step. */
public final class PageMigrationStep implements RealmObjectSchema.Function {
  public static final PageMigrationStep BIRTH_DATE = new PageMigrationStep(0);

  public static final PageMigrationStep QUESTIONNAIRES = new PageMigrationStep(1);

  /**
   * Picks the migration transform; any kind other than 0 runs the default case.
   */
  public final int kind;

  public PageMigrationStep(int kind) {
    this.kind = kind;
  }

  @Override
  public final void apply(DynamicRealmObject param) {
    switch (this.kind) {
      case 0:
        RealmMigrationKt$migration$1$1$migrations$19.transform(param);
        return;
      default:
        RealmMigrationKt$migration$1$1$migrations$47.transform(param);
        return;
    }
  }
}
