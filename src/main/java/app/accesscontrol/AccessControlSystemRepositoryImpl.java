/*
 * Serves access control entries for a profile: observeEntries streams them from the local DAO by
 * profile id, while fetchAccessControlEvents pulls them from the remote API, maps them to models
 * tied to that profile and hands them to a completable step.
 */
package app.accesscontrol;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import hu.obroria.ellenorzo.data.local.accessControlSystem.AccessControlSystemDao;
import hu.obroria.ellenorzo.data.model.AccessControlSystemEntry;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1;

import java.util.List;



public final class AccessControlSystemRepositoryImpl implements AccessControlSystemRepository {

  public final EAdminApiV1 api;
  public final AccessControlSystemDao dao;

  public AccessControlSystemRepositoryImpl(EAdminApiV1 api, AccessControlSystemDao dao) {
    this.api = api;
    this.dao = dao;
  }

  @Override
  public Observable<List<AccessControlSystemEntry>> observeEntries(Profile activeProfile) {
    // Only the profile id is passed on, so the DAO decides which stored rows belong to this
    // profile.
    return dao.observeAllByProfileId(activeProfile.getId());
  }

  @Override
  public Completable fetchAccessControlEvents(Profile activeProfile) {
    // Kind 0 maps the response to models of the active profile; ProfileActionFunction kind 0 stores them.
    return api.getAccessControlSystemEvents().map(new AccessControlEntryMapper(activeProfile, 0))
      .flatMapCompletable((Function) new ProfileActionFunction(this, activeProfile, 0));
  }

}
