package app.covid;

import io.reactivex.Observable;

/**
 * Submits the form; the caller receives the outcome as a BooleanState.
 */
public interface CovidFormRepository {
    Observable<Boolean> postCovidForm();

    /**
     * The same, with the contacts the form collects.
     */
    Observable<Boolean> postCovidForm(String phoneNumber, String emailAddress);
}
