package app.profile;

import android.content.SharedPreferences;

import app.notification.PushSubscriptionRepository;

import cf.a_2;

import hu.obroria.ellenorzo.data.local.profile.ProfileDao;
import hu.obroria.ellenorzo.data.model.Profile;

import kf.g_2;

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
     * Steps run in order: the push subscribe call first, then the deep database delete, then the
     * cache clearing.
     */
    @Override
    public a_2 deleteProfile(Profile profile) {
        // r() is applied to the subscribe result before the chain continues with f(...).
        return service.subscribe(profile).r()
            .f(profileDao.deepDeleteProfile(profile.getId()))
            .f(new g_2(new ProfileCacheClearer(this, profile)));
    }
}
