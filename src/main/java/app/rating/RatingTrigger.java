/*
 * Entry point that asks for a rating on behalf of one screen.
 */
package app.rating;

import app.ui.actions.ScreenView;

public interface RatingTrigger {
    void requestRating(ScreenView view);
}
