/*
 * Schema-migration function that passes its SharedPreferences, along with each DynamicRealmObject,
 * to migration 37's transform. The preferences object is fixed at construction and shared by every
 * call.
 */
package hu.obroria.ellenorzo.data.realm;

import android.content.SharedPreferences;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/** Migration transform that also reads the given preferences. */
public final class PreferencesMigrationStep implements RealmObjectSchema.Function {
  public final SharedPreferences preferences;

  public PreferencesMigrationStep(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public void apply(DynamicRealmObject param) {
    // The same preferences instance is used for every object the migration visits.
    RealmMigrationKt$migration$1$1$migrations$37.transform(this.preferences, param);
  }
}
