/*
 * Contract for reading, refreshing and updating a profile's LEP events, where the refresh and the
 * permission change report only completion or error.
 */
package app.lep;

import io.reactivex.Completable;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.model.LepEvent;
import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

public interface LepEventsRepository {
    Observable<List<LepEvent>> observeLepEvents(Profile profile);

    Completable fetchLepEvents(Profile profile);

    Completable updateGuardianPermission(Profile profile, String lepEventId, boolean permission);
}
