/*
 * Re-checks the solution text after every edit and enables or disables the attachment input's left
 * and right buttons together, using the activity's view model to decide what counts as valid
 * input.
 */
package hu.obroria.ellenorzo.ui.classwork;

import android.text.Editable;
import android.text.SpannedString;
import android.text.TextWatcher;

import app.binding.AttachmentInputBinding;

public final class SolutionTextWatcher implements TextWatcher {

    public final ClassworkDetailActivity activity;
    public final AttachmentInputBinding binding;

    public SolutionTextWatcher(ClassworkDetailActivity detailActivity, AttachmentInputBinding binding) {
        activity = detailActivity;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable is copied into an immutable SpannedString, so the check sees a snapshot of
        // the text rather than the live buffer.
        boolean enabled = activity.getViewModel().isInputValid(SpannedString.valueOf(s));
        binding.leftButton.setEnabled(enabled);
        binding.rightButton.setEnabled(enabled);
    }
}
