package app.profile2;

import app.rx2.BooleanState;
import app.rx2.Completable;
import app.rx2.DataSource;
import app.rx2.Single;

import hu.obroria.ellenorzo.data.model.Guardian;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.ProfileAuthToken;
import hu.obroria.ellenorzo.data.remote.idp.v1.LoginRequest;

import java.util.List;

/**
 * Profile, guardian and auth token storage. Every call returns a deferred Single, Completable,
 * DataSource or BooleanState, except getCachedAuthToken and isProfileActive.
 */
public interface ProfileRepository {
  DataSource<String> getAccessToken();

  Single<List<Profile>> getAll();

  BooleanState<List<Guardian>> getAllGuardians();

  DataSource<String> getInstallationId();

  DataSource<Profile> getActiveProfile();

  /**
   * Returns a plain value at once rather than a deferred source.
   */
  ProfileAuthToken getCachedAuthToken();

  DataSource<ProfileAuthToken> getAuthToken(String id);

  BooleanState<String> getUserId();

  DataSource<Profile> getProfileById(String id);

  DataSource<Profile> getDefaultProfile();

  DataSource<String> getRefreshToken();

  DataSource<LoginRequest> getLoginRequest(String id);

  Single<List<Guardian>> getGuardians(String profileId);

  Single<List<Profile>> getProfilesForUser(String userId);

  BooleanState<Profile> getSelectedProfile();

  Completable login(String mode, LoginRequest loginRequest);

  BooleanState<List<Profile>> observeAll();

  boolean isProfileActive(Profile profile);

  /**
   * pageSize limits how many profiles one call returns.
   */
  Single<List<Profile>> getProfilesPage(String userId, int pageSize);

  BooleanState<Boolean> validateCredentials(String mode, String password);
  
  Completable clearAuthToken(String id);

  Completable deleteProfile(Profile profile);

  Completable deleteUserProfiles(String userId);

  Completable saveAuthToken(String id, ProfileAuthToken authToken);

  Completable saveGuardians(Profile profile, List<Guardian> guardians);

  Completable saveProfile(Profile profile);

  /**
   * Takes the same user id and page size arguments as getProfilesPage.
   */
  Single<List<Profile>> searchProfiles(String userId, int pageSize);
}
