/*
 * Contract for a profile's access control entries: a stream of stored entries and a fetch that
 * completes once remote events are handled.
 */
package app.accesscontrol;

import io.reactivex.Completable;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.model.AccessControlSystemEntry;
import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

public interface AccessControlSystemRepository {

  Observable<List<AccessControlSystemEntry>> observeEntries(Profile activeProfile);

  Completable fetchAccessControlEvents(Profile activeProfile);
}
