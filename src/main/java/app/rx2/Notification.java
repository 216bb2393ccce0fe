/*
 * Immutable wrapper for one reactive signal, classified by its single value: null means
 * completion, a NotificationLite error holder means an error, and anything else is a next value.
 * Equality and hashing depend only on that value, so two wrappers of equal values are
 * interchangeable.
 */
package app.rx2;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.NotificationLite;

public final class Notification<T> {

    // A null value marks the completion notification
    public static final Notification<Object> COMPLETE = new Notification<>(null);
    /**
     * Holds either null, a NotificationLite error holder, or a plain next value; toString tests
     * them in that order.
     */
    public final Object value;

    public Notification(Object value) {
        this.value = value;
    }

    public boolean equals(Object object) {
        if (object instanceof Notification) {
            Notification notification = (Notification)object;
            return ObjectHelper.equals(this.value, notification.value);
        }

        return false;
    }

    public int hashCode() {
        Object obj = this.value;
        // Example: COMPLETE hashes to 0, and two notifications holding equal values hash alike,
        // matching equals.
        int index = obj != null ? obj.hashCode() : 0;
        return index;
    }

    public String toString() {
        Object obj = this.value;

        if (obj == null) {
            return "OnCompleteNotification";
        }

        // Errors are held in NotificationLite form, so getError unwraps the Throwable before it is
        // printed.
        if (NotificationLite.isError(obj)) {
            return new StringBuilder().append("OnErrorNotification[").append(NotificationLite.getError(obj)).append("]").toString();
        }

        // Example: new Notification<>("a").toString() gives OnNextNotification[a].
        return new StringBuilder().append("OnNextNotification[").append(this.value).append("]").toString();
    }
}
