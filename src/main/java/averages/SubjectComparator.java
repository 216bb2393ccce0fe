/*
 * Java form of the outer sort the averages grouping uses: subjects are compared by education type
 * sort index alone.
 */
package averages;

import hu.obroria.ellenorzo.data.model.Subject;

import java.util.Comparator;

// Orders subjects by their education type's sort index; subjects without one come last.
public final class SubjectComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // A raw Comparator, so an argument that is not a Subject throws ClassCastException.
        return Comparator.nullsLast(Comparator.<Integer>naturalOrder()).compare(((Subject) a).getEducationTypeSortIndex(), ((Subject) b).getEducationTypeSortIndex());
    }
}
