/*
 * Acts as an RxJava BiFunction that merges an attachment list and a homework list into the view
 * model's list items for one fixed timetable item. The view model and item are captured at
 * construction, and each apply call passes both lists to createListItems.
 */
package app.timetable.detail;

import hu.obroria.ellenorzo.data.model.ElriRa;
import hu.obroria.ellenorzo.data.model.TimeTableItem;
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailViewModelImpl;

import java.util.List;

import io.reactivex.functions.BiFunction;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

public final class TimeTableItemDetailCombiner implements BiFunction {

    public final TimeTableItemDetailViewModelImpl viewModel;

    public final TimeTableItem timeTableItem;

    public TimeTableItemDetailCombiner(TimeTableItemDetailViewModelImpl timeTableItemDetailViewModelImpl, TimeTableItem timeTableItem) {
        this.viewModel = timeTableItemDetailViewModelImpl;
        this.timeTableItem = timeTableItem;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        TimeTableItemDetailViewModelImpl viewModel = this.viewModel;
        TimeTableItem timeTableItem = this.timeTableItem;
        // The first input is taken as attachments and the second as homework, so the order of the
        // combined sources matters.
        List attachments = (List) t1;
        List homework = (List) t2;
        KProperty<Object>[] kPropertyArr = TimeTableItemDetailViewModelImpl.properties;
        // Only the first homework entry is used, and an empty homework list passes null.
        return viewModel.createListItems(timeTableItem, attachments, (ElriRa) CollectionsKt.firstOrNull(homework));
    }
}
