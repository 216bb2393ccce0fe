/*
 * Schema-migration function that forwards each DynamicRealmObject to one numbered migration
 * transform. Kind 0 runs migration 10, kind 1 runs migration 22, and any other kind runs the
 * second transform of migration 47. The instances carry only kind, so one shared constant can
 * handle every object a migration visits.
 */
package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/** Object transforms used by schema migrations; [kind] selects the step. */
public final class ItemMigrationStep implements RealmObjectSchema.Function {
  public static final ItemMigrationStep SUBJECT_CATEGORY_UID = new ItemMigrationStep(0);

  public static final ItemMigrationStep E_MESSAGING = new ItemMigrationStep(1);

  public static final ItemMigrationStep LEP = new ItemMigrationStep(2);

  public final int kind;

  public ItemMigrationStep(int kind) {
    this.kind = kind;
  }

  @Override
  public final void apply(DynamicRealmObject param) {
    switch (this.kind) {
      case 0:
        RealmMigrationKt$migration$1$1$migrations$10.transform(param);
        return;
      case 1:
        RealmMigrationKt$migration$1$1$migrations$22.transform(param);
        return;
      // Also reached by any kind other than 0 or 1.
      default:
        RealmMigrationKt$migration$1$1$migrations$47.transformSecond(param);
        return;
    }
  }
}
