package app.profile;

import cf.a_2;

import hu.obroria.ellenorzo.data.model.Profile;

/**
 * Removes a stored profile and everything tied to it.
 */
public interface ProfileDeleter {
    a_2 deleteProfile(Profile profile);
}
