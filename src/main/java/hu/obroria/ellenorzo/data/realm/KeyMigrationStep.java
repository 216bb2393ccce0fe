/*
 * Schema-migration function that forwards each DynamicRealmObject to one numbered migration
 * transform. Kind 0 runs migration 12, and any other kind runs migration 32. Because the instances
 * carry only kind, the constants can be shared.
 */
package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/** Object transforms used by schema migrations; [kind] selects the step. */
public final class KeyMigrationStep implements RealmObjectSchema.Function {
  public static final KeyMigrationStep SUBJECT_CATEGORY_UID = new KeyMigrationStep(0);

  public static final KeyMigrationStep MADE_BY = new KeyMigrationStep(1);

  public final int kind;

  public KeyMigrationStep(int kind) {
    this.kind = kind;
  }

  @Override
  public final void apply(DynamicRealmObject param) {
    switch (this.kind) {
      case 0:
        RealmMigrationKt$migration$1$1$migrations$12.transform(param);
        return;
      // Reached by MADE_BY and by any kind other than 0.
      default:
        RealmMigrationKt$migration$1$1$migrations$32.transform(param);
        return;
    }
  }
}
