/*
 * Single source that shows a dialog when subscribed. It packs the stored title, message and button
 * settings, with the emitter, into a ShowDialogAction. It then hands that action to the delegate's
 * dialog queue, so the Single completes from the dialog rather than at subscribe time.
 */
package app.ui.actions;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ShowFragmentDialogCallback implements SingleOnSubscribe<Integer> {
    public final BaseFragmentDelegate host;
    public final boolean cancelable;
    public final Integer messageId;
    public final Integer negativeId;
    public final String title;
    public final Integer titleId;
    public final String message;
    public final Integer positiveId;

    /**
     * The parameter order differs from the field order: title and negativeId come after
     * positiveId. Several arguments share the Integer type, so a swapped argument still compiles.
     */
    public ShowFragmentDialogCallback(BaseFragmentDelegate host, boolean cancelable, Integer titleId, Integer messageId, Integer positiveId, String title, Integer negativeId, String message) {
        this.host = host;
        this.cancelable = cancelable;
        this.titleId = titleId;
        this.messageId = messageId;
        this.positiveId = positiveId;
        this.title = title;
        this.negativeId = negativeId;
        this.message = message;
    }

    @Override
    public final void subscribe(SingleEmitter<Integer> result) {
        this.host.getDialogQueue().runTransaction(new ShowDialogAction(this.cancelable, this.titleId, this.messageId, this.positiveId, this.title, this.negativeId, this.message, result));
    }
}
