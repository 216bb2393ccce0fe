package app.ui.actions;

import android.content.DialogInterface;

import emitting.CreatedValue;
import reactive.MutableValue;

/**
 * Emits 0 to the result when the dialog is dismissed.
 */
public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final MutableValue callback;

    /**
     * The callback must be a CreatedValue emitter, or onDismiss throws ClassCastException.
     */
    public DismissCallback(MutableValue callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ((CreatedValue.ValueEmitter) this.callback).emit(0);
    }
}
