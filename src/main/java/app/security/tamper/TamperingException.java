/*
 * Carries only a message. It extends Throwable, not Exception, so a catch on Exception does not
 * catch it.
 */
package app.security.tamper;

public final class TamperingException extends Throwable {

    public TamperingException(String message) {
        super(message);
    }
}
