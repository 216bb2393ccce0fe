/*
 * Action whose kind picks both the target's type and the effect: kinds 0 to 2 hide the progress
 * indicator of three different view models, and any other kind resets a ResettableValue. Because
 * target is held as Object, kind and target must be chosen together.
 */
package rensato.callbacks;

import io.reactivex.functions.Action;

import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl;
import hu.obroria.ellenorzo.ui.profile.notifications.NotificationSettingsViewModelImpl;
import hu.obroria.ellenorzo.ui.teszek.form.TeszekFormViewModelImpl;

import kotlin.reflect.KProperty;

import state.ResettableValue;

/**
 * Action shared by several screens, selected by kind: hides the progress indicator of a
 * view model, or resets a value to its initial one.
 */
public final class MultiViewModelUpdateRunnable implements Action {
    public final Object target;
    public final int kind;

    public MultiViewModelUpdateRunnable(Object viewModel, int kind) {
        this.kind = kind;
        this.target = viewModel;
    }

    @Override
    public final void run() {
        // Each branch casts target to the type it expects, so a kind that doesn't match the object
        // given throws ClassCastException when run.
        switch (kind) {
            case 0: {
                RensaToViewModelImpl viewModel = (RensaToViewModelImpl) target;
                KProperty<Object>[] properties = RensaToViewModelImpl.delegatedProperties;
                viewModel.setProgressVisible(false);
                return;
            }
            case 1: {
                NotificationSettingsViewModelImpl target = (NotificationSettingsViewModelImpl) this.target;
                KProperty<Object>[] properties = NotificationSettingsViewModelImpl.delegatedProperties;
                target.setProgressVisible(false);
                return;
            }
            case 2: {
                TeszekFormViewModelImpl target = (TeszekFormViewModelImpl) this.target;
                KProperty<Object>[] properties = TeszekFormViewModelImpl.delegatedProperties;
                target.setProgressVisible(false);
                return;
            }
            default: {
                // Any kind besides 0, 1 and 2, such as 3 or -1, lands here and copies initial back
                // into current.
                ResettableValue target = (ResettableValue) this.target;
                target.current = target.initial;
                return;
            }
        }
    }
}
