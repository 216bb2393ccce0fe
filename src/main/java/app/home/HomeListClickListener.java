/*
 * Routes a click to one of two view models, chosen by a type code fixed at construction. Type 0
 * sends a home list item to the home view model. Any other code reads a message from a view holder
 * and asks the messages view model to show its detail.
 */
package app.home;

import android.view.View;

import base.BaseFragment;
import app.message.MessagesFragment;
import recycler.BaseViewHolder;
import hu.obroria.ellenorzo.data.model.HomeListItem;
import hu.obroria.ellenorzo.data.model.Message;

public final class HomeListClickListener implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object argument;

    /**
     * For type 0 the receiver must be a HomeFragment and the argument a HomeListItem. For any
     * other type they must be a MessagesFragment and a MessageViewHolder, or the casts in the
     * handlers throw.
     */
    public HomeListClickListener(BaseFragment message, Object evaluation, int i) {
        this.type = i;
        this.receiver = message;
        this.argument = evaluation;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeListClickListener.onHomeItemClick(this.receiver, this.argument, view);
                break;
            default:
                HomeListClickListener.onMessageClick(this.receiver, this.argument, view);
                break;
        }
    }

    /**
     * The item is fetched when the click happens, so the message shown is the one bound to the
     * holder at that moment.
     */
    private static final void onMessageClick(Object message, Object item, View it) {
        MessagesFragment fragment = (MessagesFragment) message;
        BaseViewHolder holder = (MessagesFragment.MessageViewHolder) item;
        fragment.getViewModel().showMessageDetail((Message) holder.fetchItem());
    }

    /**
     * This calls onItemClick, whereas MultiActionClickListener's type 0 calls openItem for the
     * same kinds of receiver and item.
     */
    private static final void onHomeItemClick(Object evaluationItem, Object evaluation, View it) {
        HomeFragment fragment = (HomeFragment) evaluationItem;
        HomeListItem item = (HomeListItem) evaluation;
        fragment.getViewModel().onItemClick(item);
    }
}
