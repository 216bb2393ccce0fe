package app.guardian;

import cf.a_2;
import cf.p_2;

import hu.obroria.ellenorzo.data.model.Guardian;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.Guardian4TPostDto;

/**
 * Guardian reads, four-T update and per-profile removal, exposed as reactive types.
 */
public interface GuardianRepository {
    p_2<Guardian> getGuardian(Profile profile);
    p_2<Boolean> updateGuardian4T(Guardian4TPostDto dto);
    a_2 clearGuardian(Profile profile);
}
