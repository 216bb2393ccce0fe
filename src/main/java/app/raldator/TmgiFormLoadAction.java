/*
 * Rx action bound to one view model and one profile; when the chain runs it, the view model loads
 * the form for that profile.
 */
package app.raldator;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl;

import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;

public final class TmgiFormLoadAction implements Action {

    public final TmgiFormViewModelImpl viewModel;
    public final Profile profile;

    @Override
    public final void run() {
        // The profile is fixed at construction, so each run loads for the same profile.
        viewModel.loadForm(profile);
    }

    public TmgiFormLoadAction(TmgiFormViewModelImpl viewModel, Profile profile) {
        this.viewModel = viewModel;
        this.profile = profile;
    }
}
