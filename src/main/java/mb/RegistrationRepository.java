/*
 * Contract for TESZEK registration: reading the registration state, checking whether a device was
 * given, and posting a guardian registration whose outcome is a Boolean.
 */
package mb;

import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.remote.mobileapi.v3.Guardian4TPostDto;

public interface RegistrationRepository {

    Observable<RegistrationState> getRegistrationState();

    Observable<Boolean> isDeviceGiven();

    Observable<Boolean> postTeszekRegistration(Guardian4TPostDto registrationDto);

}
