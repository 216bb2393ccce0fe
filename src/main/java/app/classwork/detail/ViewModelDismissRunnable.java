/*
 * Action that hides the progress indicator on one of two view models, chosen by kind: 0 targets
 * the classwork detail view model and any other value the TESZEK form view model. The stored model
 * is cast only when run is called, so a kind that does not match the model's real type fails there
 * with ClassCastException.
 */
package app.classwork.detail;

import io.reactivex.functions.Action;

import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel;
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.teszek.form.TeszekFormViewModelImpl;

import kotlin.reflect.KProperty;

public final class ViewModelDismissRunnable implements Action {
    // 0: classwork detail view model, otherwise TESZEK form view model
    public final int kind;
    public final Object model;

    public ViewModelDismissRunnable(AuthenticatedViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void run() {
        // Example: built with a TeszekFormViewModelImpl and kind 2, run takes the default branch
        // and hides that form's progress.
        switch (kind) {
            case 0:
                {
                    ClassworkDetailViewModelImpl viewModel = (ClassworkDetailViewModelImpl) this.model;
                    KProperty<Object>[] delegatedProperties = ClassworkDetailViewModelImpl.delegatedProperties;
                    viewModel.setProgressVisible(false);
                    return;
                }
            default:
                {
                    TeszekFormViewModelImpl viewModel = (TeszekFormViewModelImpl) this.model;
                    KProperty<Object>[] delegatedProperties = TeszekFormViewModelImpl.delegatedProperties;
                    viewModel.setProgressVisible(false);
                    return;
                }
        }
    }

}
