/*
 * One click listener class serves two handlers, chosen by kind at construction. Kind 0 asks a list
 * fragment's view model to show the phone-number menu for an item. Any other kind passes a
 * homework edit form's text to the homework view model as the solution. Target and argument are
 * stored untyped and cast only when clicked.
 */
package pelvarix;

import android.text.SpannedString;
import android.view.View;

import app.binding.EditFormBinding;

import hu.obroria.ellenorzo.data.model.QuameVoListItemModel;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailActivity;

public final class PhoneOrCopyClickListener implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int kind;

    public PhoneOrCopyClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 needs a PelvaRixFragment and a QuameVoListItemModel. Any other value
        // needs a HomeworkDetailActivity and an EditFormBinding, or the casts throw
        // ClassCastException.
        switch (kind) {
            case 0: {
                PelvaRixFragment fragment = (PelvaRixFragment) target;
                QuameVoListItemModel item = (QuameVoListItemModel) argument;
                // Only the item's first phone number is offered to the menu.
                fragment.getViewModel().showPhoneNumberMenu(item.getFirstPhoneNumber());
                return;
            }
            default: {
                HomeworkDetailActivity activity = (HomeworkDetailActivity) target;
                EditFormBinding binding = (EditFormBinding) argument;
                // The form text is read at click time, so the solution set is whatever is in the
                // input when the user taps.
                activity.getViewModel().setSolutionText(SpannedString.valueOf(binding.textInput.getText()));
            }
        }
    }
}
