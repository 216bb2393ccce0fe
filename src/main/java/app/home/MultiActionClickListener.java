/*
 * Click listener that dispatches on a type code. Type 0 opens a home item, type 1 shows a
 * message's detail from its view holder, and any other code passes a holder's current item to a
 * callback. Receiver and argument are untyped, so each type relies on the caller passing matching
 * objects.
 */
package app.home;

import android.view.View;

import app.message.MessagesFragment;
import recycler.BaseViewHolder;
import hu.obroria.ellenorzo.data.model.HomeListItem;
import hu.obroria.ellenorzo.data.model.Message;

import kotlin.jvm.functions.Function1;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object argument;

    /**
     * Type 0 needs a HomeFragment and a HomeListItem, and type 1 needs a MessagesFragment and a
     * MessageViewHolder. For other types the receiver is the holder and the argument is the
     * Function1 callback.
     */
    public MultiActionClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MultiActionClickListener.openHomeItem(this.receiver, this.argument, view);
                break;
            case 1:
                MultiActionClickListener.openMessage(this.receiver, this.argument, view);
                break;
            default:
                MultiActionClickListener.invokeWithItem(this.receiver, this.argument, view);
                break;
        }
    }

    /**
     * Unlike HomeListClickListener's type 0, this calls openItem.
     */
    private static final void openHomeItem(Object noticeItem, Object it, View it2) {
        HomeFragment fragment = (HomeFragment) noticeItem;
        HomeListItem item = (HomeListItem) it;
        fragment.getViewModel().openItem(item);
    }

    /**
     * The message is read from the holder at click time.
     */
    private static final void openMessage(Object message, Object item, View it) {
        MessagesFragment fragment = (MessagesFragment) message;
        BaseViewHolder holder = (MessagesFragment.MessageViewHolder) item;
        fragment.getViewModel().showMessageDetail((Message) holder.fetchItem());
    }

    // Passes the holder's current item to the callback when there is one.
    private static final void invokeWithItem(Object holderObject, Object callbackObject, View it) {
        BaseViewHolder holder = (BaseViewHolder) holderObject;
        Function1 callback = (Function1) callbackObject;
        // The item is read when the click happens, not when the listener was made, so the callback
        // gets whatever the holder is bound to now.
        Object item = holder.fetchItem();
        if (item != null) {
            callback.invoke(item);
        }
    }
}
