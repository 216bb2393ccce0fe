/*
 * Single source that, when subscribed, shows an error through the delegate. The Single is then
 * completed by one of the dialog's actions.
 */
package app.ui.actions;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ShowErrorCallback implements SingleOnSubscribe<Integer> {
    public final BaseFragmentDelegate host;
    public final Throwable error;
    public final Integer errorCode;
    public final String errorMessage;

    public ShowErrorCallback(BaseFragmentDelegate host, Throwable error, Integer errorCode, String errorMessage) {
        this.host = host;
        this.error = error;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void subscribe(SingleEmitter<Integer> result) {
        // Both actions get the same emitter. Whichever fires first sets the Single's value, and
        // any later value is ignored.
        this.host.showError(this.error, this.errorCode, this.errorMessage, false, new SelectZeroAction(result), new DismissNegativeOneAction(result));
    }
}
