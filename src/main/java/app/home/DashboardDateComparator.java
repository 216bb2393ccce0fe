/*
 * Sorts dashboard items by their dates in reverse order.
 */
package app.home;

import hu.obroria.ellenorzo.data.model.HomeListItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders dashboard items by date, newest first.
public final class DashboardDateComparator<T> implements Comparator {
    @Override 
    public final int compare(Object a, Object b) {
        HomeListItem.DashboardItem dateGiven = (HomeListItem.DashboardItem) b;
        HomeListItem.DashboardItem dateRecorded = (HomeListItem.DashboardItem) a;
        // The arguments are swapped before compareValues, which puts null below any value, so
        // items without a date come after dated ones.
        return ComparisonsKt.compareValues(dateGiven.getDate(), dateRecorded.getDate());
    }
}
