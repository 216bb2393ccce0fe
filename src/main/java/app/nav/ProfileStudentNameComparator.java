/*
 * Compares two profiles by passing their student names to the wrapped comparator, so the order and
 * null handling are whatever that comparator defines.
 */
package app.nav;

import hu.obroria.ellenorzo.data.model.Profile;

import java.util.Comparator;

public final class ProfileStudentNameComparator<T> implements Comparator {
    public final Comparator comparator;

    public ProfileStudentNameComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(((Profile) obj).getStudentName(), ((Profile) obj2).getStudentName());
    }
}
