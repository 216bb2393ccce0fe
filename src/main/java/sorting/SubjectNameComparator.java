/*
 * Orders omissions by subject name using the wrapped comparator $this_thenBy; arguments that are
 * not Omission instances fail the cast.
 */
package sorting;

import hu.obroria.ellenorzo.data.model.Omission;

import java.util.Comparator;

public final class SubjectNameComparator<T> implements Comparator {
    public final Comparator $this_thenBy;

    @Override
    public final int compare(Object a, Object b) {
        return this.$this_thenBy.compare(((Omission) a).getSubjectName(), ((Omission) b).getSubjectName());
    }

    public SubjectNameComparator(Comparator $receiver) {
        this.$this_thenBy = $receiver;
    }
}
