package app.cases2;

import app.api.error.ErrorClassifierKt;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.util.exception.KretaException;

/**
 * Error of a single case fetch: a case the server no longer knows is deleted from the stored
 * cases of the profile, so the stale copy is not shown again, and the fetch fails with code 17.
 * Any other error is passed on unchanged.
 */
public final class CaseFetchErrorFunction implements Function<Throwable, Completable> {
    public final CaseRepositoryImpl repository;
    public final String id;
    public final Profile profile;

    public CaseFetchErrorFunction(CaseRepositoryImpl repository, String id, Profile profile) {
        this.repository = repository;
        this.id = id;
        this.profile = profile;
    }

    @Override
    public Completable apply(Throwable error) {
        if (ErrorClassifierKt.isNotFound(error)) {
            return repository.caseDao.deleteById(id, profile.getId())
                    .andThen(Completable.error(new KretaException(17, null)));
        }
        return Completable.error(error);
    }
}
