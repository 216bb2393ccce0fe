/*
 * Rx mapping that turns an emitted Profile into a follow-up fetch from the RensaTo view model's
 * data source. Branch 0 fetches teachers, and any other branch fetches classes. Each returned
 * stream gets a subscribe hook and a finally hook, and is subscribed on the io scheduler.
 */
package rensato.callbacks;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;

public final class ProfileChainFunction implements Function {

    // region Members
    public final int branch;

    public final RensaToViewModelImpl viewModel;
    // endregion

    // region Constructors
    public ProfileChainFunction(RensaToViewModelImpl viewModel, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }
    // endregion

    // region Overridden methods
    @Override
    public final Object apply(Object obj) {
        switch (this.branch) {
            case 0: {
                Profile it = (Profile) obj;
                // ViewModelCallback branch 0 sets the RensaTo view model's loading flag when this
                // fetch is subscribed. The doFinally action runs on completion, error or disposal.
                return viewModel.dataSource.fetchTeachers().doOnSubscribe(new ViewModelCallback(viewModel, 0)).doFinally(new AddresseeHideLoadingAction(viewModel, 0)).subscribeOn(Schedulers.io());
            }

            default: {
                Profile it = (Profile) obj;
                // subscribeOn moves the subscription, and with it the fetch work, onto
                // Schedulers.io instead of the caller's thread.
                return viewModel.dataSource.fetchClasses().doOnSubscribe(new ShowLoadingRetryConsumer(viewModel, 1)).doFinally(new AddresseeHideLoadingTask(viewModel, 1)).subscribeOn(Schedulers.io());
            }

        }

    }
    // endregion
}
