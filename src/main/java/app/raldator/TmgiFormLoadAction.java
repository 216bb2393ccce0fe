package app.raldator;

import disposables.SubscriptionHandle;

import functions.RunnableAction;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl;

import subscribers.CoroutineLauncher;

/**
 * Starts loading the form for a profile and ties the job to the view model.
 */
public final class TmgiFormLoadAction implements RunnableAction {

    public final TmgiFormViewModelImpl viewModel;
    public final Profile profile;

    @Override
    public final void run() {
        // The loaded form goes to the load callback; the subscription is kept in the view model's
        // disposables so it is cleared with it.
        SubscriptionHandle disposable = CoroutineLauncher.launch(viewModel.repository.loadTmgiForm(profile),
                                                new TmgiFormLoadCallback(viewModel),
                                                null, 2);
        viewModel.disposables.add(disposable);
    }

    public TmgiFormLoadAction(TmgiFormViewModelImpl viewModel, Profile profile) {
        this.viewModel = viewModel;
        this.profile = profile;
    }
}
