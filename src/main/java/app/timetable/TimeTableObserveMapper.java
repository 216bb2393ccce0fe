/*
 * Used by observeDay as its switchMap function, applied to each emitted list of stored
 * TimeTableDay rows. It checks that the requested start instant lies within the span from the
 * earliest to the latest stored start-of-day. If it does, it switches to a live item query between
 * the start and end dates, mapping each emission to a day state. If it does not, or if the list is
 * empty, it emits TimeTableState.Empty.
 */
package app.timetable;


import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.TimeTableDay;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class TimeTableObserveMapper implements Function {

    public final ZonedDateTime startDate;
    public final TimeTableRepositoryImpl repository;
    public final ZonedDateTime endDate;
    public final Profile profile;
    public final LocalDate anchorDateTime;


    /**
     * The third argument is stored as endDate and the fifth as anchorDateTime.
     */
    public TimeTableObserveMapper(ZonedDateTime startDate, TimeTableRepositoryImpl timeTableRepositoryImpl, ZonedDateTime dateTimeConverter, Profile profile, LocalDate classGroup) {
        this.startDate = startDate;
        this.repository = timeTableRepositoryImpl;
        this.endDate = dateTimeConverter;
        this.profile = profile;
        this.anchorDateTime = classGroup;
    }

    @Override
    public final Object apply(Object obj) {
        ZonedDateTime startDate2 = startDate;
        TimeTableRepositoryImpl timeTableRepositoryImpl = repository;
        ZonedDateTime dateTimeConverter = endDate;
        Profile profile2 = profile;
        LocalDate classGroup = anchorDateTime;
        List list = (List) obj;
        // An empty list skips both scans and falls through to Empty.
        if (!list.isEmpty()) {
            Instant startLocal = startDate2.toInstant();
            Iterator iterator = list.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Linear scan for the earliest start-of-day among the stored days.
            Instant minOfOrNull = ((TimeTableDay) iterator.next()).getStartOfDay();
            while (iterator.hasNext()) {
                Instant startOfDay = ((TimeTableDay) iterator.next()).getStartOfDay();
                if (minOfOrNull.compareTo(startOfDay) > 0) {
                    minOfOrNull = startOfDay;
                }
            }
            // The first bound requires the start to be no earlier than the earliest stored day.
            if (startLocal.compareTo(minOfOrNull) >= 0) {
                Instant startLocal2 = startDate2.toInstant();
                Iterator iterator2 = list.iterator();
                if (!iterator2.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Second scan, this time for the latest stored start-of-day.
                Instant maxOfOrNull = ((TimeTableDay) iterator2.next()).getStartOfDay();
                while (iterator2.hasNext()) {
                    Instant startOfDay2 = ((TimeTableDay) iterator2.next()).getStartOfDay();
                    if (maxOfOrNull.compareTo(startOfDay2) < 0) {
                        maxOfOrNull = startOfDay2;
                    }
                }
                // Together with the first check, the start must lie in the inclusive range [min,
                // max]. Example: with stored days starting Monday 00:00 and Friday 00:00, a
                // Wednesday 00:00 start passes, while a Saturday start yields Empty.
                if (startLocal2.compareTo(maxOfOrNull) <= 0) {
                    // Items are queried for this profile between the start and end dates. Each
                    // list is turned into a state using the repository's clock and the anchor
                    // date.
                    return timeTableRepositoryImpl.itemDao.observeAllBetween(startDate2, dateTimeConverter, profile2.getId()).map(items -> TimeTableRepositorySupport.toDayState(items, timeTableRepositoryImpl.syncManager, classGroup));
                }
            }
        }
        return Observable.just(TimeTableState.Empty.INSTANCE);
    }

}
