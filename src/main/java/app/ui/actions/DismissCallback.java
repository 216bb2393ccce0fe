/*
 * Dialog dismiss listener that completes a Single with 0 whenever the dialog closes, however it
 * was dismissed.
 */
package app.ui.actions;

import android.content.DialogInterface;

import io.reactivex.SingleEmitter;

public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final SingleEmitter callback;

    /**
     * The callback is the emitter of the dialog's result.
     */
    public DismissCallback(SingleEmitter callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // If the Single already received a value, this later onSuccess has no effect.
        this.callback.onSuccess(0);
    }
}
