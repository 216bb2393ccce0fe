/*
 * Each time the observed value changes, revalidates the form's current text through the activity's
 * view model. It then enables or disables the primary and secondary buttons together.
 */
package homework.detail;

import android.text.SpannedString;

import androidx.lifecycle.Observer;

import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailActivity;

import app.binding.EditFormBinding;

public final class SaveButtonObserver implements Observer {

    // region Members
    public final HomeworkDetailActivity activity;

    public final EditFormBinding binding;
    // endregion

    // region Constructors
    public SaveButtonObserver(HomeworkDetailActivity activity, EditFormBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
    // endregion

    // region Overridden methods
    @Override
    public final void onChanged(Object t) {
        // Validity comes from the text field's current content, wrapped as a SpannedString, rather
        // than from the emitted value.
        boolean textValid = activity.getViewModel().isTextValid(SpannedString.valueOf(this.binding.textInput.getText()));
        this.binding.primaryButton.setEnabled(textValid);
        // Both buttons take the same result, so after this runs they are either both enabled or
        // both disabled.
        this.binding.secondaryButton.setEnabled(textValid);
    }
    // endregion
}
