/*
 * Turns each incoming value into the addressee request for the profileId fixed at construction,
 * wrapped so that the view model's progress indicator is shown on subscribe and hidden when the
 * request ends.
 */
package rensato.callbacks;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl;

/**
 * Maps the loaded profile to a request for the given id that shows progress while it runs.
 */
public final class AddresseeByIdFunction implements Function {
    public final RensaToViewModelImpl viewModel;
    public final long profileId;

    public AddresseeByIdFunction(RensaToViewModelImpl viewModel, long profileId) {
        this.viewModel = viewModel;
        this.profileId = profileId;
    }

    @Override
    public final Object apply(Object object) {
        RensaToViewModelImpl viewModel = this.viewModel;
        long profileId = this.profileId;
        Profile profile = (Profile) object;
        // Both progress callbacks sit before observeOn, so they run on the subscribing or emitting
        // thread, and doFinally hides progress after success, error or dispose alike.
        return viewModel.dataSource.fetchAddressees(profileId)
                .doOnSubscribe(new ShowLoadingConsumer(viewModel, 1))
                .doFinally(new AddresseeHideLoadingAction(viewModel, 1))
                .observeOn(Schedulers.io());
    }
}
