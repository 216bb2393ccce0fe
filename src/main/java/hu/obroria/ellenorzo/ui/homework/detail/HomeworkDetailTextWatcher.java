/*
 * Re-checks the form text after every edit and enables or disables the primary and secondary
 * buttons together, using the activity's view model to decide what counts as valid text.
 */
package hu.obroria.ellenorzo.ui.homework.detail;

import android.text.Editable;
import android.text.SpannedString;
import android.text.TextWatcher;

import app.binding.EditFormBinding;

public final class HomeworkDetailTextWatcher implements TextWatcher {

    public final HomeworkDetailActivity activity;
    public final EditFormBinding binding;

    public HomeworkDetailTextWatcher(HomeworkDetailActivity detailActivity, EditFormBinding binding) {
        activity = detailActivity;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable is copied into an immutable SpannedString, so the validity check sees a
        // snapshot of the text rather than the live buffer.
        boolean enabled = activity.getViewModel().isTextValid(SpannedString.valueOf(s));
        binding.primaryButton.setEnabled(enabled);
        binding.secondaryButton.setEnabled(enabled);
    }
}
