package app.guardian;

import io.reactivex.Completable;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.model.Guardian;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.Guardian4TPostDto;

/**
 * Guardian reads, four-T update and per-profile removal, exposed as reactive types.
 */
public interface GuardianRepository {
    Observable<Guardian> getGuardian(Profile profile);
    Observable<Boolean> updateGuardian4T(Guardian4TPostDto dto);
    Completable clearGuardian(Profile profile);
}
