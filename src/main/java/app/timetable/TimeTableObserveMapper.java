package app.timetable;

import app.cases2.ResultMapper;
import app.cases2.TimeTableStateMapper;
import app.sync.ProfileMapLambda;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.TimeTableDay;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import nh.c_2;
import nh.d_2;
import nh.r_2;

import of.f0_2;

public final class TimeTableObserveMapper implements ff.g_2 {

    public final r_2 startDate;
    public final TimeTableRepositoryImpl repository;
    public final r_2 endDate;
    public final Profile profile;
    public final d_2 anchorDateTime;


    public TimeTableObserveMapper(r_2 startDate, TimeTableRepositoryImpl timeTableRepositoryImpl, r_2 dateTimeConverter, Profile profile, d_2 classGroup) {
        this.startDate = startDate;
        this.repository = timeTableRepositoryImpl;
        this.endDate = dateTimeConverter;
        this.profile = profile;
        this.anchorDateTime = classGroup;
    }

    @Override
    public final Object d(Object obj) {
        r_2 startDate2 = startDate;
        TimeTableRepositoryImpl timeTableRepositoryImpl = repository;
        r_2 dateTimeConverter = endDate;
        Profile profile2 = profile;
        d_2 classGroup = anchorDateTime;
        List list = (List) obj;
        // An empty day list means nothing is stored, so it falls straight through to Empty.
        if (!list.isEmpty()) {
            c_2 startLocal = startDate2.Y();
            Iterator iterator = list.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            c_2 minOfOrNull = ((TimeTableDay) iterator.next()).getStartOfDay();
            while (iterator.hasNext()) {
                c_2 startOfDay = ((TimeTableDay) iterator.next()).getStartOfDay();
                if (minOfOrNull.compareTo(startOfDay) > 0) {
                    minOfOrNull = startOfDay;
                }
            }
            // The start must be at or after the earliest stored day; for days stored on the 3rd to
            // the 9th, a start on the 2nd yields Empty.
            if (startLocal.compareTo(minOfOrNull) >= 0) {
                c_2 startLocal2 = startDate2.Y();
                Iterator iterator2 = list.iterator();
                if (!iterator2.hasNext()) {
                    throw new NoSuchElementException();
                }
                c_2 maxOfOrNull = ((TimeTableDay) iterator2.next()).getStartOfDay();
                while (iterator2.hasNext()) {
                    c_2 startOfDay2 = ((TimeTableDay) iterator2.next()).getStartOfDay();
                    if (maxOfOrNull.compareTo(startOfDay2) < 0) {
                        maxOfOrNull = startOfDay2;
                    }
                }
                // The start must also be at or before the latest stored day, so both bounds are
                // inclusive.
                if (startLocal2.compareTo(maxOfOrNull) <= 0) {
                    return timeTableRepositoryImpl.itemDao.observeAllBetween(startDate2, dateTimeConverter, profile2.getId()).y(ResultMapper.SORTED_LIST).y(new ProfileMapLambda(timeTableRepositoryImpl, classGroup, 6)).y(TimeTableStateMapper.INSTANCE);
                }
            }
        }
        return new f0_2<>(TimeTableState.Empty.instance);
    }

}
