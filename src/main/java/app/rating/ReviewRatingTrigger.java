/*
 * Asks for a rating only when the store allows it. It reads the selected profile once from the
 * repository and, if the remote configuration enables in-app rating, reports to the callback. The
 * subscription is added to the screen's disposables.
 */
package app.rating;

import app.ui.actions.BaseViewModel;
import app.ui.actions.ScreenView;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.SupportedRole;
import io.reactivex.functions.Function;
import kotlin.Unit;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import hu.obroria.ellenorzo.data.model.remoteConfig.Configuration;

import java.util.Objects;



import app.profile2.ProfileRepository;

public final class ReviewRatingTrigger implements RatingTrigger {
    public final ProfileRepository reviewManager;
    public final RatingCallback callback;
    public final RatingStore store;
    public final Configuration configuration;

    @Override
    public void requestRating(ScreenView view) {
        if (this.store.shouldShow()) {
            // take(1) makes the chain finish after the first profile, so the callback runs at most
            // once per request.
            Observable state = reviewManager.getSelectedProfile().take(1);
            // Rating is asked only when the config enables it; students and other roles are told apart.
            Function<Object, Object> action = profile -> {
                if (configuration.getEnableInAppGooglePlayRating()) {
                    callback.onRatingResult(view, ((Profile) profile).getRole() == SupportedRole.Student);
                }
                // Returns Unit because map must emit a non-null value.
                return Unit.INSTANCE;
            };
            Objects.requireNonNull(state);
            // The view passed in must be a BaseViewModel, since its disposables hold this
            // subscription.
            Disposable disposable = state.map(action).subscribe();
            ((BaseViewModel) view).disposables.add(disposable);
        }
    }

    public ReviewRatingTrigger(ProfileRepository reviewManager, RatingCallback callback,
                               RatingStore store, Configuration configuration) {
        this.reviewManager = reviewManager;
        this.callback = callback;
        this.store = store;
        this.configuration = configuration;
    }
}
