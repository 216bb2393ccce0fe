/*
 * Orders notes newest first by comparing the second note's record date to the first's;
 * compareValues places null dates last.
 */
package app.ui.fragment;

import hu.obroria.ellenorzo.data.model.Note;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NoteDateComparator<T> implements Comparator {

  @Override
  public final int compare(Object t1, Object t2) {
    return ComparisonsKt.compareValues(((Note) t2).getRecordDate(), ((Note) t1).getRecordDate());
  }
}
