/*
 * Wraps the mobile API for TESZEK registration and maps the raw responses through shared mapper
 * instances. When posting a registration, an upstream error is turned into an item by
 * RegistrationErrorFunction, after which the stream completes, and RegistrationResultMapper then
 * turns each item into a Boolean. The state call maps its response to a RegistrationState, and the
 * device-given flag passes through unchanged.
 */
package mb;

import app.cases2.RegistrationErrorFunction;
import app.cases2.RegistrationResultMapper;
import app.cases2.RegistrationStateMapper;

import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.Guardian4TPostDto;

import java.util.Objects;



public final class RegistrationRepositoryImpl implements RegistrationRepository {
    public final MobileApiV3 api;

    @Override
    public Observable<Boolean> postTeszekRegistration(Guardian4TPostDto registrationDto) {
        Observable observable = api.postTeszekRegistration(registrationDto);
        RegistrationErrorFunction errorFunction = RegistrationErrorFunction.INSTANCE;
        Objects.requireNonNull(observable);
        // onErrorReturn comes before map, so the fallback item also goes through the result mapper
        // instead of reaching subscribers as is.
        Observable handled = observable.onErrorReturn(errorFunction);
        RegistrationResultMapper resultMapper = RegistrationResultMapper.INSTANCE;
        return handled.map(resultMapper);
    }

    public RegistrationRepositoryImpl(MobileApiV3 api) {
        this.api = api;
    }

    @Override
    public Observable<RegistrationState> getRegistrationState() {
        return api.getRegistrationState().map(RegistrationStateMapper.INSTANCE);
    }

    @Override
    public Observable<Boolean> isDeviceGiven() {
        return api.getDeviceGivenState();
    }

}
