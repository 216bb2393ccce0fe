package app.lep;

import app.rx2.a_2;
import app.rx2.p_2;

import hu.obroria.ellenorzo.data.model.LepEvent;
import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

/**
 * Lep events scoped to one profile. Permission updates address a single event by its id.
 */
public interface LepEventsRepository {
    p_2<List<LepEvent>> observeLepEvents(Profile profile);

    a_2 fetchLepEvents(Profile profile);

    a_2 updateGuardianPermission(Profile profile, String lepEventId, boolean permission);
}
