/*
 * Rx consumer shared by several screens: the kind given at construction decides which view model
 * the stored object is cast to and which state changes. Only kind 3 reads the emitted value; the
 * other kinds ignore it.
 */
package app.raldator;

import app.ui.actions.BaseFragmentDelegate;

import io.reactivex.functions.Consumer;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.SupportedRole;
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl;
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.dkt.DktViewModelImpl;
import hu.obroria.ellenorzo.ui.profile.notifications.NotificationSettingsViewModelImpl;

import kotlin.reflect.KProperty;

import profile.ProfileViewModelImpl;

public final class TmgiFormObserver implements Consumer {

    public final int kind;
    /**
     * Held as Object and cast in accept, so kind must match the view model's type or the cast
     * fails.
     */
    public final Object viewModel;

    public TmgiFormObserver(BaseFragmentDelegate viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        // Each kind updates the state of a different view model.
        switch (this.kind) {
            case 0: {
                TmgiFormViewModelImpl tmgiViewModel = (TmgiFormViewModelImpl) this.viewModel;
                tmgiViewModel.setLoading(false);
                return;
            }
            case 1: {
                ClassworkDetailViewModelImpl classworkViewModel = (ClassworkDetailViewModelImpl) this.viewModel;
                KProperty<Object>[] properties = ClassworkDetailViewModelImpl.delegatedProperties;
                // Kinds 1 and 2 turn a progress indicator on, while the default kind turns the
                // notification settings indicator off.
                classworkViewModel.setProgressVisible(true);
                return;
            }
            case 2: {
                DktViewModelImpl dktViewModel = (DktViewModelImpl) this.viewModel;
                dktViewModel.setProgressVisible(true);
                return;
            }
            case 3: {
                ProfileViewModelImpl profileViewModel = (ProfileViewModelImpl) this.viewModel;
                // A Profile with role Guardian sets true and a Student profile sets false; any
                // value that is not a Profile fails the cast.
                boolean isGuardian = ((Profile) o).getRole() == SupportedRole.Guardian;
                profileViewModel.setGuardian(isGuardian);
                return;
            }
            // Any kind other than 0 to 3 lands here.
            default: {
                NotificationSettingsViewModelImpl notificationViewModel = (NotificationSettingsViewModelImpl) this.viewModel;
                notificationViewModel.setProgressVisible(false);
                return;
            }
        }
    }
}
