/*
 * Tracks when a rating prompt was shown and whether it may show again.
 */
package app.rating;

public interface RatingStore {
    void recordShown();

    boolean shouldShow();

    void setNeverShowAgain(boolean value);
}
