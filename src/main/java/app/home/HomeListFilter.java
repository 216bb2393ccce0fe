/*
 * RxJava predicate with two shared instances, selected by a type code. One passes only the integer
 * -1; the other passes only refresh triggers that come from the user.
 */
package app.home;

import hu.obroria.ellenorzo.ui.home.HomeViewModelImpl;

import kotlin.reflect.KProperty;

import io.reactivex.functions.Predicate;
import refresh.RefreshTrigger;

public final class HomeListFilter implements Predicate {
  public static final HomeListFilter invalidIdFilter = new HomeListFilter(0);
  public static final HomeListFilter userSourceFilter = new HomeListFilter(1);
  public final int type;

  public HomeListFilter(int i) {
    this.type = i;
  }

  @Override
  public final boolean test(Object obj) {
    switch (type) {
      case 0:
        Integer obj2 = (Integer) obj;
        KProperty[] properties = HomeViewModelImpl.delegatedProperties;
        // Only -1 passes: 0 and any other id are dropped.
        return obj2.intValue() == -1;
      default:
        // RefreshTrigger is compared by identity, so only the User constant passes.
        return (RefreshTrigger) obj == RefreshTrigger.User;
    }
  }
}
