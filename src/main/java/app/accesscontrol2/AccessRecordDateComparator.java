/*
 * Compares access control entries on their record dates in reverse order, because the second
 * argument's date is compared against the first's.
 */
package app.accesscontrol2;

import hu.obroria.ellenorzo.data.model.AccessControlSystemEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders entries by record date, newest first.
public final class AccessRecordDateComparator<T> implements Comparator {
    @Override 
    public final int compare(Object a, Object b) {
        AccessControlSystemEntry accessControlSystemEntry = (AccessControlSystemEntry) b;
        AccessControlSystemEntry accessControlSystemEntry2 = (AccessControlSystemEntry) a;
        // Kotlin's compareValues ranks null below any value, so with b compared to a, entries
        // without a record date sort after dated ones.
        return ComparisonsKt.compareValues(accessControlSystemEntry.getRecordDate(), accessControlSystemEntry2.getRecordDate());
    }
}
