/*
 * Persists the in-app rating prompt state in SharedPreferences through two Kotlin property
 * delegates: the last time the prompt was shown, stored as an Instant string, and a never-show
 * flag. shouldShow combines both with a two-week wait.
 */
package app.rating;

import android.content.SharedPreferences;

import app.extras.BooleanPrefDelegate;
import app.extras.IntentExtrasKt;
import app.extras.StringPrefDelegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.threeten.bp.Instant;

public final class PlayRatingStore implements RatingStore {
    /**
     * Index 0 describes lastShownDate and index 1 describes neverShowAgain; each delegate call
     * passes the matching entry.
     */
    public static final KProperty<Object>[] PROPERTIES =
            new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(PlayRatingStore.class, "lastShownDate", "getLastShownDate()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PlayRatingStore.class, "neverShowAgain", "getNeverShowAgain()Z", 0))};
    public final ReadWriteProperty lastShownDate;
    public final ReadWriteProperty neverShowAgain;

    public PlayRatingStore(SharedPreferences preferences) {
        KProperty<Object>[] properties = PROPERTIES;
        // Null until recordShown first writes Instant.toString output, which Instant.parse reads
        // back.
        this.lastShownDate = new StringPrefDelegate(preferences, "googlePlayRating_lastShownDate", null);
        this.neverShowAgain = new BooleanPrefDelegate(preferences, "googlePlayRating_neverShowAgain", false);
    }

    @Override
    public void recordShown() {
        String now = Instant.now().toString();
        this.lastShownDate.setValue(this, PROPERTIES[0], now);
    }

    @Override
    public boolean shouldShow() {
        if ((boolean) this.neverShowAgain.getValue(this, PROPERTIES[1]))
            return false;

        Instant lastDate = (String) this.lastShownDate.getValue(this, PROPERTIES[0]) == null ? null :
                Instant.parse((String) this.lastShownDate.getValue(this, PROPERTIES[0]));
        // 14 × 24 × 60 × 60 = 1,209,600 seconds. A prompt shown 15 days ago passes and one shown
        // 10 days ago does not; a prompt never shown passes unless the flag above is set.
        Instant twoWeeksAgo = Instant.now().plusSeconds(-14 * 24 * 60 * 60);
        return lastDate == null || lastDate.isBefore(twoWeeksAgo);
    }

    @Override
    public void setNeverShowAgain(boolean value) {
        this.neverShowAgain.setValue(this, PROPERTIES[1], value);
    }
}
