/*
 * Java form of the sort used inside each education type group.
 */
package averages;

import hu.obroria.ellenorzo.data.model.Subject;

import java.util.Comparator;

// Orders subjects by sort index (subjects without one last), then by name.
public final class SubjectNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Subject first = (Subject) a;
        Subject second = (Subject) b;
        int bySortIndex = Comparator.nullsLast(Comparator.<Integer>naturalOrder()).compare(first.getSortIndex(), second.getSortIndex());
        // The name breaks a tie only when both sort indexes are equal, including when both are
        // null.
        if (bySortIndex != 0) return bySortIndex;
        // A null name counts as empty and sorts before any named subject with the same index.
        // compareTo is case-sensitive, so "Music" sorts before "art".
        String firstName = first.getSubjectName() == null ? "" : first.getSubjectName();
        String secondName = second.getSubjectName() == null ? "" : second.getSubjectName();
        return firstName.compareTo(secondName);
    }
}
