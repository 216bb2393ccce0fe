/*
 * Keeps LEP events for a profile in a local DAO and refreshes them from the remote API.
 * observeLepEvents streams what the DAO stores for the profile's id. fetchLepEvents maps the
 * downloaded DTOs to models tagged with that id and hands them to the DAO, so observers get the
 * new list through the same stream. updateGuardianPermission posts one permission change and
 * reports only completion or failure.
 */
package app.lep;

import app.api.error.ApiException;

import io.reactivex.Completable;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.local.lep.LepEventDao;
import hu.obroria.ellenorzo.data.model.LepEvent;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDtoKt;
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.LepEventDto;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.LepEventGuardianPermissionPostDto;

import java.util.List;
import java.util.Objects;



public final class LepEventRepositoryImpl implements LepEventsRepository {

    public final MobileApiV3 api;
    public final LepEventDao lepEventDao;

    public LepEventRepositoryImpl(MobileApiV3 api, LepEventDao lepEventDao) {
        this.api = api;
        this.lepEventDao = lepEventDao;
    }

    @Override
    public Observable<List<LepEvent>> observeLepEvents(Profile profile) {
        return lepEventDao.observeAllByProfileId(profile.getId());
    }

    @Override
    public Completable fetchLepEvents(Profile profile) {
        // The DTO list is converted with the profile's id so every stored row is tied to that
        // profile, which is the key observeLepEvents reads by.
        Observable<List<LepEventDto>> lepEvents = api.getLEPEvents();
        Objects.requireNonNull(lepEvents);
        // The fetched events replace every event stored for the profile.
        return lepEvents.map(dtos -> (List<LepEvent>) ProfileSpecificDtoKt.toModels((List) dtos, profile.getId()))
                .flatMapCompletable(events -> lepEventDao.replaceAllBelongsToProfileId(profile.getId(), events));
    }

    @Override
    public Completable updateGuardianPermission(Profile profile, String lepEventId, boolean permission) {
        // The string id must be a decimal integer. Integer.parseInt runs before any Completable is
        // built, so a bad id throws NumberFormatException directly to the caller instead of
        // arriving as a stream error.
        Observable response = api.updateLepEventPermission(new LepEventGuardianPermissionPostDto(Integer.parseInt(lepEventId), permission));
        Objects.requireNonNull(response);
        // An ApiException (no content) counts as success; other errors are passed on.
        return response.ignoreElements().onErrorResumeNext(error -> error instanceof ApiException ? Completable.complete() : Completable.error(error));
    }
}
