package app.timetable;

import app.zaldano.ArgMappingFunction;
import app.ellavan.ProfileMappingFunction;
import app.lazy.CancellationChecker;
import app.notification.PushSyncLambda;
import app.profile2.ListConverter;
import app.sync.RepositoryCompletableLambda;

import cf.a_2;
import cf.k_2;
import cf.p_2;

import hu.obroria.ellenorzo.data.local.timetable.TimeTableDayDao;
import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemDao;
import hu.obroria.ellenorzo.data.local.timetable.TimeTableWeekDao;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.TimeTableItem;
import hu.obroria.ellenorzo.data.model.TimeTableWeek;
import hu.obroria.ellenorzo.data.realm.MappingFunction;
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3;

import java.util.List;
import java.util.Objects;

import nh.d_2;
import nh.f_2;
import nh.o;
import nh.r_2;

import of.g0_2;

import oh.e;

public final class TimeTableRepositoryImpl implements TimeTableRepository {

    public final TimeTableItemDao itemDao;
    public final TimeTableDayDao dayDao;
    public final TimeTableWeekDao weekDao;
    public final MobileApiV3 api;
    public final ue.b_2 syncManager;

    public TimeTableRepositoryImpl(TimeTableItemDao timeTableItemDao, TimeTableDayDao timeTableDayDao, TimeTableWeekDao timeTableWeekDao, MobileApiV3 mobileApiV3, ue.b_2 clock) {
        this.itemDao = timeTableItemDao;
        this.dayDao = timeTableDayDao;
        this.weekDao = timeTableWeekDao;
        this.api = mobileApiV3;
        this.syncManager = clock;
    }

    @Override
    public p_2<List<TimeTableWeek>> observeWeeks(r_2 dateTimeConverter, Profile profile) {
        return this.weekDao.observeAllByDate(CancellationChecker.d(dateTimeConverter).Y(), profile.getId());
    }

    @Override
    public a_2 syncDays(r_2 dateTimeConverter, Profile profile) {
        r_2 startDate = CancellationChecker.d(dateTimeConverter);
        // Steps back to the start of the week by the day-of-week offset, then fetches a 7-day
        // window from there.
        r_2 weekStart = startDate.k0(startDate.c.c.i0().d());
        r_2 endDate = weekStart.r0(7);
        p_2 lessons = this.api.getLessons(weekStart.Y().toString(), endDate.Y().toString());
        ListConverter listConverter = new ListConverter(profile, 1);
        Objects.requireNonNull(lessons);
        return new g0_2<>(lessons, listConverter).u(new TimeTableSaveMapper(this, profile, weekStart, endDate));
    }

    @Override
    public p_2<TimeTableState> observeDay(d_2 classGroup, Profile profile) {
        // The day window runs from the start of the given date up to the value built by m0 with
        // f_2.v, in the same zone.
        r_2 startOfDay = classGroup.b0(o.q());
        r_2 endOfDay = r_2.m0(classGroup, f_2.v, o.q());
        return this.dayDao.observeByDate(startOfDay, profile.getId()).J(new TimeTableObserveMapper(startOfDay, this, endOfDay, profile, classGroup));
    }

    @Override
    public a_2 syncLesson(String str, Profile profile) {
        return this.api.getLesson(str).y(new ArgMappingFunction(profile, 1)).u(new RepositoryCompletableLambda(this, 1));
    }

    @Override
    public a_2 syncWeeks(r_2 dateTimeConverter, Profile profile) {
        r_2 budapestDate = CancellationChecker.d(dateTimeConverter.e0(o.g("Europe/Budapest")));
        // The Budapest-local date is shifted by the day-of-week value minus one plus seven before
        // a 14-day window is built, so the request covers two weeks.
        r_2 weekStart = budapestDate.k0(budapestDate.c.c.i0().d() - 1L + 7);
        e weekEnd = weekStart.r0(14);
        p_2 timeTableWeeks = this.api.getTimeTableWeeks(weekStart.Y().toString(), weekEnd.Y().toString());
        ProfileMappingFunction mappingFunction = new ProfileMappingFunction(profile, 1);
        Objects.requireNonNull(timeTableWeeks);
        return new g0_2<>(timeTableWeeks, mappingFunction).u(new MappingFunction(this, 2));
    }

    @Override
    public p_2<TimeTableState> observeNextDays(d_2 classGroup, Profile profile) {
        r_2 startOfDay = classGroup.b0(o.q());
        // The window spans seven days: today through six days later, ending at the value m0 builds
        // with f_2.v.
        r_2 endOfDay = r_2.m0(classGroup.A0(6), f_2.v, o.q());
        return this.dayDao.observeByDate(startOfDay, profile.getId()).J(new PushSyncLambda(startOfDay, this, endOfDay, profile));
    }

    @Override
    public p_2<TimeTableItem> observeItem(String id, Profile profile) {
        return this.itemDao.observeByIdAndProfile(id, profile.getId());
    }

    @Override
    public k_2<TimeTableItem> getItem(String id, Profile profile) {
        return this.itemDao.getByIdAndProfile(id, profile.getId());
    }
}
