package app.accesscontrol;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import hu.obroria.ellenorzo.data.model.AccessControlSystemEntry;
import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

/**
 * Kind 0 stores the mapped entries as all the entries of the profile, replacing the ones stored
 * before.
 */
public final class AccessControlEntriesWriter implements Function<Object, Completable> {

  public final AccessControlSystemRepositoryImpl repository;
  public final Profile profile;
  public final int kind;

  public AccessControlEntriesWriter(AccessControlSystemRepositoryImpl repository, Profile profile, int kind) {
    this.repository = repository;
    this.profile = profile;
    this.kind = kind;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Completable apply(Object entries) {
    return repository.dao.replaceAllBelongsToProfileId(profile.getId(), (List<AccessControlSystemEntry>) entries);
  }
}
