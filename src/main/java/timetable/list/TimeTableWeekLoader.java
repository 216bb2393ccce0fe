package timetable.list;

import functions.ResultConsumer;

import hu.obroria.ellenorzo.data.model.TimeTableWeek;
import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl;

import java.util.List;

import kotlin.collections.CollectionsKt;

import schedule.ClassGroup;

/**
 * Handles loaded weeks by recomputing the header title for the week captured at construction.
 */
public final class TimeTableWeekLoader implements ResultConsumer {
    public final TimeTableViewModelImpl viewModel;
    public final ClassGroup week;

    public TimeTableWeekLoader(TimeTableViewModelImpl viewModel, ClassGroup week){
        this.viewModel = viewModel;
        this.week = week;
    }

    @Override
    public final void accept(Object result) {
        TimeTableViewModelImpl self = this.viewModel;
        ClassGroup selectedWeek = this.week;

        List weeks = (List)result;
        TimeTableViewModelImpl.Companion companion = TimeTableViewModelImpl.Companion;
        // Only the first loaded week is used; an empty list passes null to the formatter.
        String title = self.formatCalendarTitle(selectedWeek, (TimeTableWeek)CollectionsKt.firstOrNull(weeks));
        // Writes through the first delegated property of the view model, which holds the header
        // text.
        self.headerTextDelegate.setValue(self, TimeTableViewModelImpl.delegatedProperties[0], title);
    }


}
