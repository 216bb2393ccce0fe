/*
 * One click listener class serves three handlers, chosen by kind when it is built. Each click
 * casts the stored target and argument and calls that screen's view model: sending email to a list
 * item, showing a classwork summary, or showing a homework description.
 */
package pelvarix;

import android.text.SpannedString;
import android.view.View;

import app.binding.AttachmentInputBinding;
import app.binding.EditFormBinding;

import hu.obroria.ellenorzo.data.model.QuameVoListItemModel;
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailActivity;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailActivity;

public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int kind;

    public ClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // 0 needs PelvaRixFragment with QuameVoListItemModel, and 1 needs
        // ClassworkDetailActivity with AttachmentInputBinding. Any other value needs
        // HomeworkDetailActivity with EditFormBinding, and a mismatch throws ClassCastException.
        switch (kind) {
            case 0: {
                PelvaRixFragment fragment = (PelvaRixFragment) target;
                QuameVoListItemModel item = (QuameVoListItemModel) argument;
                // Uses only the item's first email address.
                fragment.getViewModel().sendEmail(item.getFirstEmailAddress());
                return;
            }
            case 1: {
                ClassworkDetailActivity activity = (ClassworkDetailActivity) target;
                AttachmentInputBinding binding = (AttachmentInputBinding) argument;
                // The binding is kept, not its text, so the message input is read at click time
                // and passes whatever the user has typed by then.
                activity.getViewModel().showSummary(SpannedString.valueOf(binding.messageInput.getText()));
                return;
            }
            default: {
                HomeworkDetailActivity activity = (HomeworkDetailActivity) target;
                EditFormBinding binding = (EditFormBinding) argument;
                // As in the classwork case, the edit form's text is read when the click happens,
                // not when the listener was created.
                activity.getViewModel().showDescription(SpannedString.valueOf(binding.textInput.getText()));
            }
        }
    }
}
