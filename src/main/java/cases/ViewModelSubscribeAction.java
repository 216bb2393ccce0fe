/*
 * Used as a subscribe hook: when the chain is subscribed, the argument it receives is ignored and
 * the view model's reservation progress indicator is switched on.
 */
package cases;

import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl;

import io.reactivex.functions.Consumer;

/**
 * On subscribe, shows the progress of the view model's step; kind 2 is the consulting hours'
 * reservation (hu.obroria.ellenorzo.data.realm.UiActionRunnable kind 2 hides it again).
 */
public final class ViewModelSubscribeAction implements Consumer<Object> {
    public final Object viewModel;
    public final int kind;

    public ViewModelSubscribeAction(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * The view model is held as Object and cast here, so anything other than
     * ConsultingHoursViewModelImpl throws ClassCastException at subscribe time.
     */
    @Override
    public void accept(Object disposable) {
        ((ConsultingHoursViewModelImpl) viewModel).setReservationProgressVisible(true);
    }
}
