/*
 * Switches off the progress indicator of the held RensaToViewModelImpl each time run is called.
 * The kind chosen at construction selects a branch, but every branch makes the same call.
 */
package rensato.callbacks;

import io.reactivex.functions.Action;

import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl;

import kotlin.reflect.KProperty;

/**
 * Action that hides the progress indicator of the view model.
 */
public final class AddresseeHideLoadingRunnable implements Action {

    public final int kind;
    public final RensaToViewModelImpl viewModel;

    /**
     * kind only picks the switch branch in run, and no value is rejected here.
     */
    public AddresseeHideLoadingRunnable(RensaToViewModelImpl viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Any kind, 0 or otherwise, leads to setProgressVisible(false), so repeated runs keep
        // setting the indicator to false.
        switch (kind) {
            case 0: {
                RensaToViewModelImpl viewModel = this.viewModel;
                KProperty<Object>[] properties = RensaToViewModelImpl.delegatedProperties;
                viewModel.setProgressVisible(false);
                return;
            }
            default: {
                RensaToViewModelImpl viewModel = this.viewModel;
                KProperty<Object>[] properties = RensaToViewModelImpl.delegatedProperties;
                viewModel.setProgressVisible(false);
                return;
            }
        }
    }
}
