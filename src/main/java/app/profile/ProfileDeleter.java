/*
 * Contract for deleting a profile, finishing as a Completable.
 */
package app.profile;

import io.reactivex.Completable;

import hu.obroria.ellenorzo.data.model.Profile;

public interface ProfileDeleter {
    Completable deleteProfile(Profile profile);
}
