/*
 * Orders profiles by a primary comparator over whole profiles, and only on a tie by a secondary
 * comparator over their institute names; both arguments must be Profile instances or the cast
 * throws.
 */
package app.nav;

import hu.obroria.ellenorzo.data.model.Profile;

import java.util.Comparator;

public final class ProfileInstituteNameComparator<T> implements Comparator {
    public final Comparator primary;
    public final Comparator secondary;

    public ProfileInstituteNameComparator(Comparator comparator, Comparator comparator2) {
        this.primary = comparator;
        this.secondary = comparator2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.primary.compare(obj, obj2);
        return compare == 0 ? this.secondary.compare(((Profile) obj).getInstituteName(), ((Profile) obj2).getInstituteName()) : compare;
    }
}
