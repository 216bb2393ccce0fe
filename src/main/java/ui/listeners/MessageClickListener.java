/*
 * Handles a click according to an integer kind, casting the untyped owner and payload to that
 * branch's types, so a mismatched pairing throws ClassCastException. Kind 0 passes the holder's
 * bound attachment to a callback. Kind 1 selects a LEP event in its fragment's view model. Any
 * other kind archives the message bound to a message view holder.
 */
package ui.listeners;

import recycler.BaseViewHolder;

import android.view.View;

import ui.lep.events.LepEventListItem;
import ui.lep.events.LepEventsFragment;

import hu.obroria.ellenorzo.data.model.Message;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;

import kotlin.jvm.functions.Function1;

import app.message.MessagesFragment;

public final class MessageClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select their own branch, and every other value takes the archive branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public MessageClickListener(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AttachmentView.ItemHolder holder = (AttachmentView.ItemHolder) this.owner;
                Function1 function1 = (Function1) this.payload;
                // When no attachment is bound, the click is ignored rather than passing null to
                // the callback.
                AttachmentItem value = (AttachmentItem) holder.attachmentDelegate.getValue(holder, AttachmentView.ItemHolder.delegatedProperties[0]);
                if (value != null) {
                    function1.invoke(value);
                    return;
                }
                return;
            case 1:
                LepEventsFragment lepEventsFragment = (LepEventsFragment) this.owner;
                LepEventListItem item = (LepEventListItem) this.payload;
                lepEventsFragment.getViewModel().onItemSelected(item);
                return;
            default:
                MessagesFragment messagesFragment = (MessagesFragment) this.owner;
                BaseViewHolder viewHolder = (MessagesFragment.MessageViewHolder) this.payload;
                int i = MessagesFragment.MessageViewHolder.VIEW_TYPE;
                // The item is read from the holder at click time, so the archived message is
                // whatever the holder is bound to at that moment.
                messagesFragment.getViewModel().archiveMessage((Message) viewHolder.getItem());
                return;
        }
    }
}
