/*
 * Turns a fetched list of CaseDto into stored cases. Each DTO is converted through the
 * repository's cache for the profile's id, and the whole list then replaces what the case DAO
 * holds for that profile.
 */
package app.cases2;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.cases.BaseCase;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.CaseDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores fetched cases of the profile: kind 0 replaces all stored cases with the fetched list.
 */
public final class RefreshCasesFunction implements Function<Object, Completable> {
    public final CaseRepositoryImpl repository;
    public final Profile profile;
    public final int kind;

    public RefreshCasesFunction(CaseRepositoryImpl repository, Profile profile, int kind) {
        this.repository = repository;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Completable apply(Object value) {
        // The id is read once, so every converted case and the replacement use the same profile.
        String profileId = profile.getId();
        List<BaseCase> cases = new ArrayList<>();
        for (CaseDto dto : (List<CaseDto>) value) {
            cases.add(repository.cache.toCase(profileId, dto));
        }
        return repository.caseDao.replaceAllBelongsToProfileId(profileId, cases);
    }
}
