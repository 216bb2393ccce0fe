/*
 * Runs one of two behaviors chosen by kind, and the field names fit only the default branch. For
 * kind 0, viewModel holds a state callback and application holds a Boolean subject, and an error
 * resets the download to NOT_DOWNLOADED with progress off. Any other kind takes a Pair whose first
 * element is a Profile and copies that profile's name, role and feature flags into
 * MainViewModelImpl.
 */
package ui.listeners;

import android.app.Application;

import io.reactivex.functions.Consumer;

import hu.obroria.ellenorzo.data.model.AttachmentDownloadState;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.ui.main.MainViewModelImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import io.reactivex.subjects.BehaviorSubject;

public final class ProfileLoadConsumer implements Consumer {
    public final int kind;
    public final Object viewModel;
    public final Object application;

    public ProfileLoadConsumer(Object viewModel, Object application, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 onStateChange = (Function1) this.viewModel;
                BehaviorSubject imageProgress = (BehaviorSubject) this.application;
                // The error is not inspected, so every failure produces the same reset.
                Throwable error = (Throwable) obj;
                onStateChange.invoke(AttachmentDownloadState.NOT_DOWNLOADED);
                imageProgress.onNext(Boolean.FALSE);
                return;
            default:
                MainViewModelImpl mainViewModel = (MainViewModelImpl) this.viewModel;
                Application app = (Application) this.application;
                Pair pair = (Pair) obj;
                KProperty<Object>[] properties = MainViewModelImpl.delegatedProperties;
                // Only the pair's first component is read; the second is ignored.
                Profile it = (Profile) pair.component1();
                // This flag comes from the view model's configuration, not from the profile.
                mainViewModel.covidFormEnabled = mainViewModel.getConfiguration().isCovidReportEnabled();
                mainViewModel.studentNameDelegate.setValue(mainViewModel, MainViewModelImpl.delegatedProperties[0], it.getStudentName());
                // The role is stored as text resolved through the application's resources from the
                // profile's string resource id, not as the id itself.
                mainViewModel.roleNameDelegate.setValue(mainViewModel, MainViewModelImpl.delegatedProperties[2], app.getString(it.getRoleNameRes()));
                mainViewModel.nextServerDeployDate = it.getNextServerDeployDate();
                mainViewModel.eAdminAccessControlIsActive = it.getEAdminAccessControlIsActive();
                mainViewModel.eAdminQuestionnairesIsActive = it.getEAdminQuestionnairesIsActive();
                mainViewModel.eAdminMealIsActive = it.getEAdminMealIsActive();
                mainViewModel.eAdminLEPIsActive = it.getEAdminLEPIsActive();
                mainViewModel.teszekIsActive = it.getTeszekIsActive();
                return;
        }
    }
}
