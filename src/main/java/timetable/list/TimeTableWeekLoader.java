/*
 * RxJava consumer that receives a loaded list of timetable weeks and sets the view model's
 * calendar title for the week captured at construction.
 */
package timetable.list;

import io.reactivex.functions.Consumer;

import hu.obroria.ellenorzo.data.model.TimeTableWeek;
import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.LocalDate;

public final class TimeTableWeekLoader implements Consumer {
    public final TimeTableViewModelImpl viewModel;
    public final LocalDate week;

    public TimeTableWeekLoader(TimeTableViewModelImpl viewModel, LocalDate week){
        this.viewModel = viewModel;
        this.week = week;
    }

    @Override
    public final void accept(Object result) {
        TimeTableViewModelImpl self = this.viewModel;
        LocalDate selectedWeek = this.week;

        List weeks = (List)result;
        TimeTableViewModelImpl.Companion companion = TimeTableViewModelImpl.Companion;
        // firstOrNull yields null for an empty list, so when nothing loaded, formatCalendarTitle
        // gets the selected week and a null week; only the first element is ever used.
        String title = self.formatCalendarTitle(selectedWeek, (TimeTableWeek)CollectionsKt.firstOrNull(weeks));
        self.setCalendarTitle(title);
    }


}
