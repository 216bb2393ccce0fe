package app.lep;

import app.zaldano.ProfileActionFunction;
import app.cases2.SignerMapper;

import app.rx2.a_2;
import app.rx2.p_2;

import hu.obroria.ellenorzo.data.local.lep.LepEventDao;
import hu.obroria.ellenorzo.data.model.LepEvent;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.realm.RealmCallbackFunction;
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.LepEventGuardianPermissionPostDto;

import java.util.List;
import java.util.Objects;

import of.d0_2;
import of.g0_2;

public final class LepEventRepositoryImpl implements LepEventsRepository {

    public final MobileApiV3 api;
    public final LepEventDao lepEventDao;

    public LepEventRepositoryImpl(MobileApiV3 api, LepEventDao lepEventDao) {
        this.api = api;
        this.lepEventDao = lepEventDao;
    }

    @Override
    public p_2<List<LepEvent>> observeLepEvents(Profile profile) {
        // Served from lepEventDao only. The API is not called here.
        return lepEventDao.observeAllByProfileId(profile.getId());
    }

    @Override
    public a_2 fetchLepEvents(Profile profile) {
        p_2 lepEvents = api.getLEPEvents();
        RealmCallbackFunction mapper = new RealmCallbackFunction(profile, 2);
        // Throws NullPointerException at once if the API returned null, before the chain is built.
        Objects.requireNonNull(lepEvents);
        return new g0_2<>(lepEvents, mapper).u(new ProfileActionFunction(this, profile, 3));
    }

    @Override
    public a_2 updateGuardianPermission(Profile profile, String lepEventId, boolean permission) {
        // Integer.parseInt throws NumberFormatException for a non-numeric id or one outside int
        // range, before any request is made.
        p_2 response = api.updateLepEventPermission(new LepEventGuardianPermissionPostDto(Integer.parseInt(lepEventId), permission));
        Objects.requireNonNull(response);
        return new d0_2<>(response).s(SignerMapper.ERROR_WRAPPER);
    }
}
