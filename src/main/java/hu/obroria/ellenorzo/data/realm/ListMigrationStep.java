/*
 * Serves two roles in one stateless class. As a schema-migration function it forwards each object
 * to migration 14. As an RxJava predicate it tests a list with Realm.ListDao.hasItems. The two
 * constants are separate instances of the same class, so they behave identically whichever role
 * they are used in.
 */
package hu.obroria.ellenorzo.data.realm;

import io.reactivex.functions.Predicate;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.List;

import kotlin.jvm.internal.Reflection;

public final class ListMigrationStep implements RealmObjectSchema.Function, Predicate {
  public static final ListMigrationStep INSTANCE = new ListMigrationStep();

  public static final ListMigrationStep LIST_PREDICATE = new ListMigrationStep();

  /** Looks up the schema of the given model class by its simple name. */
  public static final RealmObjectSchema findRealmSchema(Class<?> clazz, RealmSchema schema) {
    // The Kotlin simple name of the class is passed to schema.d, so the model class name has to
    // match the name of the schema entry.
    return schema.d(Reflection.getOrCreateKotlinClass(clazz).getSimpleName());
  }

  @Override
  public boolean test(Object param) {
    return Realm.ListDao.hasItems((List) param);
  }

  @Override
  public void apply(DynamicRealmObject param) {
    RealmMigrationKt$migration$1$1$migrations$14.transform(param);
  }
}
