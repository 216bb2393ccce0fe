package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/** Object transforms used by schema migrations; [kind] selects the step. */
public final class OptionMigrationStep implements RealmObjectSchema.Function {
  public static final OptionMigrationStep PROFILE_VISIBILITY = new OptionMigrationStep(0);

  public static final OptionMigrationStep MEAL = new OptionMigrationStep(1);

  /**
   * Picks the migration transform; any kind other than 0 runs the default case.
   */
  public final int kind;

  public OptionMigrationStep(int kind) {
    this.kind = kind;
  }

  @Override
  public final void apply(DynamicRealmObject param) {
    switch (this.kind) {
      case 0:
        RealmMigrationKt$migration$1$1$migrations$16.transform(param);
        return;
      default:
        RealmMigrationKt$migration$1$1$migrations$44.transform(param);
        return;
    }
  }
}
