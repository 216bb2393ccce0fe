package app.timetable;

import cf.a_2;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.TimeTableDayKt;
import hu.obroria.ellenorzo.data.model.TimeTableItemKt;

import java.util.List;

import nh.r_2;

public final class TimeTableSaveMapper implements ff.g_2 {

    public final TimeTableRepositoryImpl repository;
    public final Profile profile;
    public final r_2 startDate;
    public final r_2 endDate;

    public TimeTableSaveMapper(TimeTableRepositoryImpl timeTableRepositoryImpl, Profile profile, r_2 dateTimeConverter, r_2 dateTimeConverter2) {
        this.repository = timeTableRepositoryImpl;
        this.profile = profile;
        this.startDate = dateTimeConverter;
        this.endDate = dateTimeConverter2;
    }

    @Override
    public final Object d(Object obj) {
        TimeTableRepositoryImpl timeTableRepositoryImpl = this.repository;
        Profile profile2 = this.profile;
        return a_2.i(timeTableRepositoryImpl.dayDao.save(TimeTableDayKt.addMissingDays(TimeTableItemKt.getUsedDays((List) obj, profile2.getId()), this.startDate, this.endDate, profile2.getId())), timeTableRepositoryImpl.itemDao.replaceAllBetween(this.startDate, this.endDate, profile2.getId(), (List) obj));
    }

}
