/*
 * Serves timetable data from three DAOs, and refreshes it from MobileApiV3 for a given profile.
 * observeDay and observeNextDays first observe stored day rows, then switch to item queries only
 * when those rows cover the requested date. The sync methods compute a date window and fetch that
 * window from the API as ISO instant strings. They convert the results and write them back through
 * the DAOs; syncDays hands its writing to TimeTableSaveMapper, which saves day rows before
 * replacing items.
 */
package app.timetable;

import app.lazy.CancellationChecker;
import app.profile2.ListConverter;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.local.timetable.TimeTableDayDao;
import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemDao;
import hu.obroria.ellenorzo.data.local.timetable.TimeTableWeekDao;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.TimeTableItem;
import hu.obroria.ellenorzo.data.model.TimeTableWeek;
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.LessonDto;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.TimeTableWeekDto;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import io.reactivex.functions.Function;

import org.threeten.bp.chrono.ChronoZonedDateTime;

public final class TimeTableRepositoryImpl implements TimeTableRepository {

    public final TimeTableItemDao itemDao;
    public final TimeTableDayDao dayDao;
    public final TimeTableWeekDao weekDao;
    public final MobileApiV3 api;
    /**
     * The clock is passed to TimeTableObserveMapper for building day states.
     */
    public final time.Clock syncManager;

    public TimeTableRepositoryImpl(TimeTableItemDao timeTableItemDao, TimeTableDayDao timeTableDayDao, TimeTableWeekDao timeTableWeekDao, MobileApiV3 mobileApiV3, time.Clock clock) {
        this.itemDao = timeTableItemDao;
        this.dayDao = timeTableDayDao;
        this.weekDao = timeTableWeekDao;
        this.api = mobileApiV3;
        this.syncManager = clock;
    }

    @Override
    public Observable<List<TimeTableWeek>> observeWeeks(ZonedDateTime dateTimeConverter, Profile profile) {
        // Weeks are looked up by the instant of the date returned from CancellationChecker.d, plus
        // the profile id.
        return this.weekDao.observeAllByDate(CancellationChecker.d(dateTimeConverter).toInstant(), profile.getId());
    }

    @Override
    public Completable syncDays(ZonedDateTime dateTimeConverter, Profile profile) {
        ZonedDateTime startDate = CancellationChecker.d(dateTimeConverter);
        // The window steps back by the ISO day-of-week value (Monday 1 to Sunday 7) and keeps the
        // time of day. Example: from a Wednesday, 3 days back gives the previous Sunday; from a
        // Sunday, 7 days back gives the Sunday before.
        ZonedDateTime weekStart = startDate.minusDays(startDate.toLocalDate().getDayOfWeek().getValue());
        // The window spans exactly seven days from weekStart.
        ZonedDateTime endDate = weekStart.plusDays(7);
        Observable<List<LessonDto>> lessons = this.api.getLessons(weekStart.toInstant().toString(), endDate.toInstant().toString());
        ListConverter listConverter = new ListConverter(profile, 1);
        Objects.requireNonNull(lessons);
        // TimeTableSaveMapper receives the same window that was requested, so stored items are
        // replaced only within it.
        return lessons.map(listConverter).flatMapCompletable(new TimeTableSaveMapper(this, profile, weekStart, endDate));
    }

    @Override
    public Observable<TimeTableState> observeDay(LocalDate classGroup, Profile profile) {
        ZonedDateTime startOfDay = classGroup.atStartOfDay(ZoneId.systemDefault());
        // The day ends at LocalTime.MAX, so the range covers the whole day in the system zone.
        ZonedDateTime endOfDay = ZonedDateTime.of(classGroup, LocalTime.MAX, ZoneId.systemDefault());
        return this.dayDao.observeByDate(startOfDay, profile.getId()).switchMap(new TimeTableObserveMapper(startOfDay, this, endOfDay, profile, classGroup));
    }

    @Override
    public Completable syncLesson(String str, Profile profile) {
        // A single lesson is fetched, converted for the profile and saved through the item DAO.
        return this.api.getLesson(str).map(lesson -> TimeTableRepositorySupport.lessonToItem(lesson, profile)).flatMapCompletable(itemDao::save);
    }

    @Override
    public Completable syncWeeks(ZonedDateTime dateTimeConverter, Profile profile) {
        // The date is shifted into Europe/Budapest first, so the weekday arithmetic uses that
        // zone.
        ZonedDateTime budapestDate = CancellationChecker.d(dateTimeConverter.withZoneSameInstant(ZoneId.of("Europe/Budapest")));
        // Stepping back (day-of-week − 1 + 7) days lands on the previous week's Monday. Example:
        // Wednesday (3) goes back 9 days, and Monday goes back 7.
        ZonedDateTime weekStart = budapestDate.minusDays(budapestDate.toLocalDate().getDayOfWeek().getValue() - 1L + 7);
        // Fourteen days cover the previous week and the current week.
        ChronoZonedDateTime<?> weekEnd = weekStart.plusDays(14);
        Observable<List<TimeTableWeekDto>> timeTableWeeks = this.api.getTimeTableWeeks(weekStart.toInstant().toString(), weekEnd.toInstant().toString());
        Function<List<TimeTableWeekDto>, List<TimeTableWeek>> mappingFunction = weeks -> TimeTableRepositorySupport.weeksToModels(weeks, profile);
        Objects.requireNonNull(timeTableWeeks);
        return timeTableWeeks.map(mappingFunction).flatMapCompletable(weekDao::save);
    }

    @Override
    public Observable<TimeTableState> observeNextDays(LocalDate classGroup, Profile profile) {
        ZonedDateTime startOfDay = classGroup.atStartOfDay(ZoneId.systemDefault());
        // The end is 23:59:59.999999999 on the sixth day after the date, seven days in all.
        ZonedDateTime endOfDay = ZonedDateTime.of(classGroup.plusDays(6), LocalTime.MAX, ZoneId.systemDefault());
        // Day rows are looked up only by the start date, and isSynced decides whether the item
        // range is served or Empty is emitted.
        return this.dayDao.observeByDate(startOfDay, profile.getId()).switchMap(days -> TimeTableRepositorySupport.isSynced(days, startOfDay)
                ? itemDao.observeAllBetween(startOfDay, endOfDay, profile.getId()).map(TimeTableRepositorySupport::toState)
                : Observable.just(TimeTableState.Empty.INSTANCE));
    }

    @Override
    public Observable<TimeTableItem> observeItem(String id, Profile profile) {
        return this.itemDao.observeByIdAndProfile(id, profile.getId());
    }

    @Override
    public Maybe<TimeTableItem> getItem(String id, Profile profile) {
        return this.itemDao.getByIdAndProfile(id, profile.getId());
    }
}
