/*
 * Handles a tap on one message row by passing that row's item, which must be a Message, to the
 * fragment's view model to open its detail.
 */
package app.message;

import android.view.View;

import hu.obroria.ellenorzo.data.model.Message;

public final class MessageClickListener implements View.OnClickListener {
    public final MessagesFragment fragment;
    public final MessagesFragment.MessageViewHolder item;

    public MessageClickListener(MessagesFragment fragment, MessagesFragment.MessageViewHolder item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View __) {
        this.fragment.getViewModel().showMessageDetail((Message) this.item.getItem());
    }
}
