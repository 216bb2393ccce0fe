/*
 * Sorts notice-board items by expiry start time, newest first, for use in a list sort.
 */
package app.notice;

import java.util.Comparator;

import hu.obroria.ellenorzo.data.model.NoticeBoardItem;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders notices by the time they start, the latest first, so that the sections of the notice
 * board follow one another from the newest date.
 */
public final class NoticeItemComparator implements Comparator<NoticeBoardItem> {

    /**
     * With starts 10 and 20, compare(item 10, item 20) computes compareValues(20, 10), which is
     * positive, so item 20 comes first; an item with a null start sorts after dated ones.
     */
    @Override
    public final int compare(NoticeBoardItem item, NoticeBoardItem other) {
        // Arguments are swapped, so a later start sorts first.
        return ComparisonsKt.compareValues(other.getExpireStartTime(), item.getExpireStartTime());
    }
}
