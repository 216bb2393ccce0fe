package app.profile;

import android.content.SharedPreferences;

import app.notification.PushSubscriptionRepository;

import io.reactivex.Completable;

import hu.obroria.ellenorzo.data.local.profile.ProfileDao;
import hu.obroria.ellenorzo.data.model.Profile;


public final class ProfileDeleterImpl implements ProfileDeleter {
    public final PushSubscriptionRepository service;
    public final ProfileDao profileDao;
    public final SharedPreferences preferences;

    public ProfileDeleterImpl(PushSubscriptionRepository service, ProfileDao profileDao, SharedPreferences preferences) {
        this.service = service;
        this.profileDao = profileDao;
        this.preferences = preferences;
    }

    /**
     * Steps run in order: the push unsubscribe call first, then the deep database delete, then the
     * cache clearing.
     */
    @Override
    public Completable deleteProfile(Profile profile) {
        // onErrorComplete() is applied to the unsubscribe result before the chain continues with andThen(...).
        return service.unsubscribe(profile).onErrorComplete()
            .andThen(profileDao.deepDeleteProfile(profile.getId()))
            .andThen(Completable.fromAction(new ProfileCacheClearer(this, profile)));
    }
}
