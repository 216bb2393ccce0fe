/*
 * Extends a given comparator by breaking its ties on the profiles' role rank in ascending order;
 * for example, ranks 1 and 3 compare negative, so the rank 1 profile sorts first.
 */
package app.nav;

import hu.obroria.ellenorzo.data.model.Profile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ProfileRoleRankComparator<T> implements Comparator {
    public final Comparator comparator;

    public ProfileRoleRankComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.comparator.compare(obj, obj2);
        return compare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((Profile) obj).getRole().getRankInProfileList()), Integer.valueOf(((Profile) obj2).getRole().getRankInProfileList())) : compare;
    }
}
