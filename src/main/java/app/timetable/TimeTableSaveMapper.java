/*
 * Used by syncDays in flatMapCompletable: it receives the converted item list and builds the
 * storage work for one window. It derives the days the items use, adds any missing days between
 * start and end, and saves those day rows. It then replaces every item of the profile in the
 * window with the new list.
 */
package app.timetable;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.TimeTableDayKt;
import hu.obroria.ellenorzo.data.model.TimeTableItemKt;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public final class TimeTableSaveMapper implements Function {

    public final TimeTableRepositoryImpl repository;
    public final Profile profile;
    public final ZonedDateTime startDate;
    public final ZonedDateTime endDate;

    public TimeTableSaveMapper(TimeTableRepositoryImpl timeTableRepositoryImpl, Profile profile, ZonedDateTime dateTimeConverter, ZonedDateTime dateTimeConverter2) {
        this.repository = timeTableRepositoryImpl;
        this.profile = profile;
        this.startDate = dateTimeConverter;
        this.endDate = dateTimeConverter2;
    }

    @Override
    public final Object apply(Object obj) {
        TimeTableRepositoryImpl timeTableRepositoryImpl = this.repository;
        Profile profile2 = this.profile;
        // concatArray runs the day save first and starts the item replacement only after it
        // completes, so an error in the first stops the second.
        return Completable.concatArray(timeTableRepositoryImpl.dayDao.save(TimeTableDayKt.addMissingDays(TimeTableItemKt.getUsedDays((List) obj, profile2.getId()), this.startDate, this.endDate, profile2.getId())), timeTableRepositoryImpl.itemDao.replaceAllBetween(this.startDate, this.endDate, profile2.getId(), (List) obj));
    }

}
