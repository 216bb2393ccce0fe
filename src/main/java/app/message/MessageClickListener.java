package app.message;

import android.view.View;

import hu.obroria.ellenorzo.data.model.Message;

import lombok.AllArgsConstructor;

/**
 * Opens the detail of the message bound to a list item.
 */
@AllArgsConstructor
public final class MessageClickListener implements View.OnClickListener {
    public final MessageFragment fragment;
    public final MessageFragment.MessageViewHolder item;

    @Override
    public final void onClick(View __) {
        // The item is cast to Message when clicked, so the holder must be bound by then.
        this.fragment.getMessageView().showMessageDetail((Message) this.item.getItem());
    }
}
