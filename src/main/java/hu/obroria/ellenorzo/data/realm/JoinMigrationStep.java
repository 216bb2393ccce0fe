/*
 * Schema-migration function that forwards each DynamicRealmObject to one numbered migration
 * transform. Kind 0 runs migration 11, kind 1 runs migration 29, and any other kind runs the third
 * transform of migration 47. The instances carry only kind, so one shared constant can handle
 * every object a migration visits.
 */
package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/** Object transforms used by schema migrations; [kind] selects the step. */
public final class JoinMigrationStep implements RealmObjectSchema.Function {
  public static final JoinMigrationStep SUBJECT_CATEGORY_UID = new JoinMigrationStep(0);

  public static final JoinMigrationStep ANNOUNCED_TEST = new JoinMigrationStep(1);

  public static final JoinMigrationStep INSTITUTE_CODE = new JoinMigrationStep(2);

  public final int kind;

  public JoinMigrationStep(int kind) {
    this.kind = kind;
  }

  @Override
  public final void apply(DynamicRealmObject param) {
    switch (this.kind) {
      case 0:
        RealmMigrationKt$migration$1$1$migrations$11.transform(param);
        return;
      case 1:
        RealmMigrationKt$migration$1$1$migrations$29.transform(param);
        return;
      // Also reached by any kind other than 0 or 1.
      default:
        RealmMigrationKt$migration$1$1$migrations$47.transformThird(param);
        return;
    }
  }
}
