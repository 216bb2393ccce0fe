/*
 * Observes the attachment file list on the detail screen. On each change it shows the attachment
 * area only when the list is non-empty. It then re-checks the current message text through the
 * view model and enables or disables both buttons together.
 */
package app.classwork.detail;

import android.text.SpannedString;
import android.view.View;

import androidx.lifecycle.Observer;

import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailActivity;

import java.util.List;

import app.binding.AttachmentInputBinding;

public final class ClassworkListChange implements Observer {
    public final AttachmentInputBinding binding;
    public final ClassworkDetailActivity activity;

    @Override
    public final void onChanged(Object value) {
        AttachmentInputBinding binding = this.binding;
        ClassworkDetailActivity activity = this.activity;
        // A null value makes isEmpty throw NullPointerException, and a non-list value fails the
        // cast.
        List files = (List) value;
        binding.attachmentView.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
        // Both buttons share one enabled state taken from the current message text, and it is
        // recomputed on every file list change, not only when the text changes.
        boolean shouldBeEnabled = activity.getViewModel().isInputValid(SpannedString.valueOf(binding.messageInput.getText()));
        binding.leftButton.setEnabled(shouldBeEnabled);
        binding.rightButton.setEnabled(shouldBeEnabled);
    }

    public ClassworkListChange(AttachmentInputBinding binding, ClassworkDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

}
