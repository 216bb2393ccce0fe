package app.covid;

import io.reactivex.Observable;

/**
 * Submits the form; the caller receives the outcome as a BooleanState.
 */
public interface CovidFormRepository {
    Observable<Boolean> postCovidForm();
}
