/*
 * Contract for turning a remote case DTO into a case model for one profile.
 */
package app.cases4;

import hu.obroria.ellenorzo.data.model.cases.BaseCase;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.CaseDto;

public interface CaseCache {
    BaseCase toCase(String profileId, CaseDto dto);
}
