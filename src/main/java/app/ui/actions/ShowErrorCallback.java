package app.ui.actions;

import reactive.MutableValue;
import reactive.ValueAction;

/**
 * Shows an error dialog when subscribed and reports the choice through the result.
 */
public final class ShowErrorCallback implements ValueAction {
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
    public final void subscribe(MutableValue result) {
        // Positive selection and dismissal go to separate actions, so each writes its own result.
        this.host.showError(this.error, this.errorCode, this.errorMessage, false, new SelectZeroAction(result), new DismissNegativeOneAction(result));
    }
}
