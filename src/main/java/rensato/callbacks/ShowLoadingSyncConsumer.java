/*
 * Shows the progress indicator of a RensaToViewModelImpl whenever accept runs, which in a
 * doOnSubscribe step means at subscription time, before the source emits.
 */
package rensato.callbacks;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl;

import kotlin.reflect.KProperty;

/**
 * Shows the progress indicator of the view model when the request is subscribed.
 */
public final class ShowLoadingSyncConsumer implements Consumer {

    public final int kind;
    public final RensaToViewModelImpl viewModel;

    /**
     * Stores the view model and the branch selector without checks; a null viewModel fails only
     * when accept runs.
     */
    public ShowLoadingSyncConsumer(RensaToViewModelImpl viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts the argument to Disposable and then calls setProgressVisible(true), so
        // kind 0, 1 or any other value gives the same result, while a non-Disposable argument
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                RensaToViewModelImpl viewModel = this.viewModel;
                Disposable subscription = (Disposable) obj;
                KProperty<Object>[] properties = RensaToViewModelImpl.delegatedProperties;
                viewModel.setProgressVisible(true);
                return;
            }
            default: {
                RensaToViewModelImpl viewModel = this.viewModel;
                Disposable subscription = (Disposable) obj;
                KProperty<Object>[] properties = RensaToViewModelImpl.delegatedProperties;
                viewModel.setProgressVisible(true);
                return;
            }
        }
    }
}
