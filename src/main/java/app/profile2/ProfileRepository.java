/*
 * Describes the storage of profiles, guardians, credentials and tokens, and the choice of the
 * active profile, mostly through RxJava types. getCachedAuthToken, isProfileActive,
 * isActiveProfile, getActiveAccessToken and the no-argument getAuthToken return plain values
 * instead. The two token loaders have defaults that always fail. The defaults at the end only
 * forward to abstract members, so an implementation has to provide only the abstract ones.
 */
package app.profile2;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import hu.obroria.ellenorzo.data.model.Guardian;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.ProfileAuthToken;
import hu.obroria.ellenorzo.data.remote.idp.v1.LoginRequest;

import java.util.List;

/**
 * Profile, guardian and auth token storage. Every call returns a deferred Single, Completable,
 * Maybe or Observable, except getCachedAuthToken and isProfileActive.
 */
public interface ProfileRepository {
  /**
   * The guardian and the student that an access token signs in, as case 5 of app.sync.ActionLambda
   * (a sign-in step that no job here runs) loads them; nothing here loads a profile by token.
   */
  default Maybe<Guardian> loadGuardian(String token) {
    // The failure is returned as an error Maybe rather than thrown, so it reaches the subscriber's
    // onError only on subscription; an implementation can override it.
    return Maybe.error(new UnsupportedOperationException("no profile is loaded by token"));
  }

  /**
   * Fails the same way as loadGuardian, this time for the student.
   */
  default Maybe<hu.obroria.ellenorzo.data.model.Student> loadStudent(String token) {
    return Maybe.error(new UnsupportedOperationException("no profile is loaded by token"));
  }

  Maybe<String> getAccessToken();

  Single<List<Profile>> getAll();

  Observable<List<Guardian>> getAllGuardians();

  Maybe<String> getInstallationId();

  Maybe<Profile> getActiveProfile();

  ProfileAuthToken getCachedAuthToken();

  Maybe<ProfileAuthToken> getAuthToken(String id);

  Observable<String> getUserId();

  Maybe<Profile> getProfileById(String id);

  Maybe<Profile> getDefaultProfile();

  Maybe<String> getRefreshToken();

  Maybe<LoginRequest> getLoginRequest(String id);

  Single<List<Guardian>> getGuardians(String profileId);

  Single<List<Profile>> getProfilesForUser(String userId);

  Observable<Profile> getSelectedProfile();

  Completable login(String mode, LoginRequest loginRequest);

  Observable<List<Profile>> observeAll();

  boolean isProfileActive(Profile profile);

  /**
   * Takes the same arguments as searchProfiles; the two are separate members, and each
   * implementation defines its own result.
   */
  Single<List<Profile>> getProfilesPage(String userId, int pageSize);

  Observable<Boolean> validateCredentials(String mode, String password);
  
  Completable clearAuthToken(String id);

  Completable deleteProfile(Profile profile);

  Completable deleteUserProfiles(String userId);

  Completable saveAuthToken(String id, ProfileAuthToken authToken);

  Completable saveGuardians(Profile profile, List<Guardian> guardians);

  Completable saveProfile(Profile profile);

  Single<List<Profile>> searchProfiles(String userId, int pageSize);

  Observable<Boolean> checkAccess(String email, String instituteUserId);

  /**
   * The server URL of the active profile's institute, where the mobile and task APIs are sent.
   */
  Maybe<String> getActiveInstituteUrl();

  Maybe<String> getActiveProfileIdOrNull();

  Single<List<Guardian>> getGuardiansByProfileId(String profileId);

  Single<List<Profile>> getProfilesByInstituteCode(String instituteCode);

  Single<List<Profile>> getProfilesByInstituteUserId(String instituteUserId, int authenticatorVersion);

  Single<List<Profile>> getProfilesByStudentId(String instituteCode, int authenticatorVersion);

  boolean isActiveProfile(Profile profile);

  Maybe<ProfileAuthToken> loadAccessToken(String profileId);

  Maybe<String> loadActiveProfileId();

  Maybe<LoginRequest> loadCredentials(String profileId);

  Observable<Profile> observeActiveProfile();

  Observable<String> observeActiveProfileId();

  Observable<List<Guardian>> observeGuardians();

  Completable resetActiveProfileId(String profileId);

  Completable saveAccessToken(String profileId, ProfileAuthToken profileAuthToken);

  Completable saveActiveProfileId(String profileId);

  Completable saveCredentials(String profileId, LoginRequest credentials);

  /**
   * Both no-argument getAuthToken and getActiveAuthToken forward here, so overriding this method
   * changes all three.
   */
  ProfileAuthToken getActiveAccessToken();

  // The names the callers use for the members above.

  default Maybe<String> getActiveProfileId() {
    // An implementation that overrides only this alias changes what its callers get, but not what
    // getActiveProfileIdOrNull returns.
    return getActiveProfileIdOrNull();
  }

  default Observable<Profile> observeProfile() {
    return observeActiveProfile();
  }

  /**
   * current and findActiveProfile both return exactly what getActiveProfile returns.
   */
  default Maybe<Profile> current() {
    return getActiveProfile();
  }

  default Maybe<Profile> findActiveProfile() {
    return getActiveProfile();
  }

  default Maybe<Profile> getProfile(String id) {
    return getProfileById(id);
  }

  /**
   * Choosing the active profile is a write through saveActiveProfileId.
   */
  default Completable setActiveProfile(String id) {
    return saveActiveProfileId(id);
  }

  /**
   * This overload returns the token directly, while getAuthToken(String) returns a Maybe; the
   * number of arguments picks the one that is called.
   */
  default ProfileAuthToken getAuthToken() {
    return getActiveAccessToken();
  }

  default ProfileAuthToken getActiveAuthToken() {
    return getActiveAccessToken();
  }
}
