/*
 * Maps a loaded Profile to one of two requests chosen by kind. Each request is wrapped with a
 * loading flag that is set on subscribe and cleared when it ends, and is then observed on the io
 * scheduler.
 */
package rensato.callbacks;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl;

/**
 * Maps the loaded profile to a data request that shows progress while it runs.
 */
public final class AddresseeProfileLoadFunction implements Function {

    public final int kind;
    public final RensaToViewModelImpl viewModel;

    public AddresseeProfileLoadFunction(RensaToViewModelImpl viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object object) {
        // Kind 0 loads the addressee types and toggles the addressees-loading flag through
        // lambdas; any other kind loads the classes and toggles the general progress indicator
        // through ShowLoadingConsumer and AddresseeHideLoadingAction of kind 0.
        switch (kind) {
            case 0: {
                RensaToViewModelImpl viewModel = this.viewModel;
                Profile profile = (Profile) object;
                // doFinally clears the flag after success, error or dispose, so a cancelled load
                // does not leave it set.
                return viewModel.dataSource.fetchAddresseeTypes()
                        .doOnSubscribe(disposable -> viewModel.setAddresseesLoading(true))
                        .doFinally(() -> viewModel.setAddresseesLoading(false))
                        .observeOn(Schedulers.io());
            }
            default: {
                RensaToViewModelImpl viewModel = this.viewModel;
                Profile profile = (Profile) object;
                return viewModel.dataSource.fetchClasses()
                        .doOnSubscribe(new ShowLoadingConsumer(viewModel, 0))
                        .doFinally(new AddresseeHideLoadingAction(viewModel, 0))
                        .observeOn(Schedulers.io());
            }
        }
    }
}
