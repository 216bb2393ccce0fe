package app.covid;

import app.rx2.BooleanState;

/**
 * Submits the form; the caller receives the outcome as a BooleanState.
 */
public interface CovidFormRepository {
    BooleanState<Boolean> postCovidForm();
}
