/*
 * Schema-migration function that forwards each DynamicRealmObject to one numbered migration
 * transform. Kind 0 runs the second transform of migration 12, kind 1 runs migration 34, and any
 * other kind runs migration 9. The instances carry only kind, so one shared constant can handle
 * every object a migration visits.
 */
package hu.obroria.ellenorzo.data.realm;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/** Object transforms used by schema migrations; [kind] selects the step. */
public final class LinkMigrationStep implements RealmObjectSchema.Function {
  public static final LinkMigrationStep GROUP_UID = new LinkMigrationStep(0);

  public static final LinkMigrationStep NOTIFICATION_TYPE = new LinkMigrationStep(1);

  public static final LinkMigrationStep COMPOSITE_ID = new LinkMigrationStep(2);

  public final int kind;

  public LinkMigrationStep(int kind) {
    this.kind = kind;
  }

  @Override
  public final void apply(DynamicRealmObject param) {
    switch (this.kind) {
      case 0:
        RealmMigrationKt$migration$1$1$migrations$12.transformSecond(param);
        return;
      case 1:
        RealmMigrationKt$migration$1$1$migrations$34.transform(param);
        return;
      // Also reached by any kind other than 0 or 1.
      default:
        RealmMigrationKt$migration$1$1$migrations$9.transform(param);
        return;
    }
  }
}
