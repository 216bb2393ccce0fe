/*
 * Kotlin Function1 that reduces a query result list to one result through a Realm DAO helper. Kind
 * 0 uses the item helper, and any other kind uses the profile-specific helper.
 */
package hu.obroria.ellenorzo.data.realm;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** Shared list-shaped [ResultMapper] instances used by the Realm DAO queries. */
public final class DaoListFunction implements Function1 {
  public static final DaoListFunction FIRST_ITEM = new DaoListFunction(0);

  public static final DaoListFunction FIRST_PROFILE = new DaoListFunction(1);

  public final int kind;

  public DaoListFunction(int kind) {
    this.kind = kind;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object invoke(Object param) {
    // Each helper receives the whole list; picking the element is left to it.
    switch (this.kind) {
      case 0:
        return Realm.ItemDao.firstOrNullItemResult((List) param);
      default:
        return Realm.ProfileSpecificDao.firstOrNullProfileResult((List) param);
    }
  }
}
