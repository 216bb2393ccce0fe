/*
 * Handles a click according to an integer kind fixed at construction, casting the untyped owner
 * and payload to the types that branch expects. The constructor's caller must pair the kind with
 * matching objects, otherwise the click throws ClassCastException. Kinds 0 to 3 cover an
 * attachment item, a classwork description input, a consulting-hours item and a LEP event item.
 * Any other kind adds the message bound to a message view holder.
 */
package ui.listeners;

import recycler.BaseViewHolder;

import android.text.SpannedString;
import android.view.View;

import app.binding.AttachmentInputBinding;

import ui.ellavan.EllaVanItem;
import ui.ellavan.ConsultingHoursFragment;

import ui.lep.events.LepEventListItem;
import ui.lep.events.LepEventsFragment;

import hu.obroria.ellenorzo.data.model.Message;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailActivity;

import kotlin.jvm.functions.Function1;

import app.message.MessagesFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 select their own branch, and every other value falls through to the
     * MessagesFragment branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ActionClickListener(Object owner, Object payload, int kind) {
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
                // Reads the holder's current attachment through the delegated property at index 0;
                // when nothing is bound, the click does nothing, so the callback never receives
                // null.
                AttachmentItem value = (AttachmentItem) holder.attachmentDelegate.getValue(holder, AttachmentView.ItemHolder.delegatedProperties[0]);
                if (value != null) {
                    function1.invoke(value);
                    return;
                }
                return;
            case 1:
                ClassworkDetailActivity activity = (ClassworkDetailActivity) this.owner;
                AttachmentInputBinding attachmentInput = (AttachmentInputBinding) this.payload;
                // The input's text is read at click time and wrapped as a SpannedString, so the
                // view model receives the text as typed at that moment, with its spans.
                activity.getViewModel().showDescription(SpannedString.valueOf(attachmentInput.messageInput.getText()));
                return;
            case 2:
                ConsultingHoursFragment consultingHoursFragment = (ConsultingHoursFragment) this.owner;
                EllaVanItem item = (EllaVanItem) this.payload;
                // The item is handed unchanged to the view model, which decides how to react.
                consultingHoursFragment.getViewModel().handleEvent(item);
                return;
            case 3:
                LepEventsFragment lepEventsFragment = (LepEventsFragment) this.owner;
                LepEventListItem item2 = (LepEventListItem) this.payload;
                lepEventsFragment.getViewModel().onItemSelected(item2);
                return;
            default:
                MessagesFragment messagesFragment = (MessagesFragment) this.owner;
                BaseViewHolder viewHolder = (MessagesFragment.MessageViewHolder) this.payload;
                int i = MessagesFragment.MessageViewHolder.VIEW_TYPE;
                // The holder's bound item is cast to Message, so a holder bound to any other item
                // type fails here.
                messagesFragment.getViewModel().addItem((Message) viewHolder.getItem());
                return;
        }
    }
}
