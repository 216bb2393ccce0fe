/*
 * Posts the COVID form through the mobile API, with or without phone and e-mail contacts, as an
 * Observable of Boolean. onErrorReturn runs before map, so a failed call's fallback value also
 * passes through emitTrueOnSuccess.
 */
package app.covid;

import app.guardian.ResultMapper;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3;

public final class CovidFormRepositoryImpl implements CovidFormRepository
{
    public final MobileApiV3 api;

    public CovidFormRepositoryImpl(MobileApiV3 api) {
        this.api = api;
    }

    @Override
    public Observable<Boolean> postCovidForm() {
        return api.postCovidForm().onErrorReturn(ResultMapper.toErrorSink).map(ResultMapper.emitTrueOnSuccess);
    }

    @Override
    public Observable<Boolean> postCovidForm(String phoneNumber, String emailAddress) {
        return api.postCovidForm(phoneNumber, emailAddress).onErrorReturn(ResultMapper.toErrorSink).map(ResultMapper.emitTrueOnSuccess);
    }
}
