package timetable.list;

import androidx.lifecycle.LiveData;

import app.ui.viewmodel.AuthenticatedListViewModel;

import hu.obroria.ellenorzo.data.model.TimeTableWeek;

import io.reactivex.Observable;

import org.threeten.bp.LocalDate;

/**
 * Timetable view model contract: selected week, loading state and header text.
 */
public interface TimeTableViewContract extends AuthenticatedListViewModel<TimeTableWeek> {

    /**
     * Beállítja az aktuális hetet ahol a felhasználó tart.
     */
    void setSelectedWeek(LocalDate week);

    LocalDate getSelectedWeek();

    LiveData<LocalDate> getWeeksLiveData();

    Observable<Boolean> getLoadingState();

    String getHeaderText();

    boolean isLoading();

    /**
     * A választott héthez adat érhető-e el.
     */
    boolean hasData();


}
