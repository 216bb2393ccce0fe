package hu.obroria.ellenorzo.data.local.timetable;

import io.reactivex.functions.Predicate;

import java.util.List;

/** Shared list predicates; each constant selects one test by its kind. */
public final class ListPredicate implements Predicate {
  /**
   * Delegates to TimeTableItemDaoImpl.hasItems on the list.
   */
  public static final ListPredicate HAS_ITEMS = new ListPredicate(0);

  /** True when the list is not empty. */
  public static final ListPredicate NOT_EMPTY = new ListPredicate(1);

  public final int kind;

  public ListPredicate(int kind) {
    this.kind = kind;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean test(Object param) {
    switch (this.kind) {
      case 0:
        return TimeTableItemDaoImpl.hasItems((List) param);
      default:
        // Any kind other than 0 lands here; XOR with true negates isEmpty.
        return ((List<? extends Object>)param).isEmpty() ^ true;
    }
  }
}
