package app.accesscontrol;

import cf.a_2;
import cf.p_2;

import hu.obroria.ellenorzo.data.model.AccessControlSystemEntry;
import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

/**
 * Access-control entries for a profile: a stream of cached entries and a call that fetches fresh
 * events and stores them.
 */
public interface AccessControlSystemRepository {

  p_2<List<AccessControlSystemEntry>> observeEntries(Profile activeProfile);

  a_2 fetchAccessControlEvents(Profile activeProfile);
}
