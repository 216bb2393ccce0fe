/*
 * Orders Evaluation objects by ascending sort index through Kotlin's compareValues, placing a null
 * index first; other argument types fail the cast.
 */
package app.certification;

import hu.obroria.ellenorzo.data.model.Evaluation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortIndexComparator<T> implements Comparator {
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((Evaluation)a).getSortIndex(), ((Evaluation)b).getSortIndex());
   }
}
