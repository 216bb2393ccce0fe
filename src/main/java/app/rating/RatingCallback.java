/*
 * Receives a screen and a boolean once a rating request is resolved.
 */
package app.rating;

import app.ui.actions.ScreenView;

public interface RatingCallback {
    void onRatingResult(ScreenView view, boolean successful);
}
