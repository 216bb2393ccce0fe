/*
 * Registration outcomes emitted by getRegistrationState: registered, not registered or denied.
 */
package mb;

public enum RegistrationState {
    REGISTERED,
    NOT_REGISTERED,
    REGISTRATION_DENIED
}
