package timetable.list;

import androidx.lifecycle.LiveData;

import app.ui.viewmodel.AuthenticatedListViewModel;

import state.BooleanState;

import schedule.ClassGroup;

/**
 * Timetable view model contract: selected week, loading state and header text.
 */
public interface TimeTableViewContract extends AuthenticatedListViewModel {

    /**
     * Beállítja az aktuális hetet ahol a felhasználó tart.
     */
    void setSelectedWeek(ClassGroup week);

    ClassGroup getSelectedWeek();

    LiveData<ClassGroup> getWeeksLiveData();

    BooleanState<Boolean> getLoadingState();

    String getHeaderText();

    /**
     * A választott héthez adat érhető-e el.
     */
    boolean hasData();


}
