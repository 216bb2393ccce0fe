/*
 * Maps an incoming item to a reactive result, choosing its behavior by kind and casting receiver,
 * argument and extra per branch. Kinds 0, 4 and 5 take a dialog button result and either continue
 * or stop. Kinds 1, 2 and the default take a Profile, read the bytes behind a Uri and pass them to
 * UploadResultFactory. Kind 3 uploads a temporary file to a classwork solution and then refetches
 * its attachments. The return type differs by kind (Observable, Completable or Single), so the
 * caller's chaining operator must fit the kind.
 */
package ui.listeners;

import app.ui.actions.ScreenView;

import android.net.Uri;
import android.text.Spanned;

import app.cases.UploadResultFactory;
import cases.ViewModelSubscribeAction;


import ui.ellavan.TextSource;

import app.api.error.ErrorClassifierKt;

import io.reactivex.functions.Function;

import homework.detail.HomeworkDetailRefreshCallback;

import hu.obroria.ellenorzo.data.model.EllaVan;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile;
import hu.obroria.ellenorzo.data.realm.UiActionRunnable;
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl;
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.newmessage.NewMessageViewModelImpl;


import java.util.Objects;

import kotlin.Unit;
import kotlin.reflect.KProperty;



import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Single;


import androidx.core.text.HtmlCompat;

public final class ResultMapper implements Function {
    /**
     * Values 0 to 5 select their own branch, and every other value takes the
     * NewMessageViewModelImpl branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    public ResultMapper(Object receiver, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    // A dialog result of -1 means the positive button was pressed.
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable exception = (Throwable) this.receiver;
                ServerErrorHandler errorHandler = (ServerErrorHandler) this.argument;
                ScreenView screen = (ScreenView) this.extra;
                Integer responseCode = (Integer) obj;
                // Any other button re-raises the original exception downstream. The positive
                // button swallows it, shows a network error only when the exception is classified
                // as one, and emits Unit so the stream goes on.
                if (responseCode.intValue() != -1) {
                    Objects.requireNonNull(exception, "exception is null");
                    return Observable.error(exception);
                }
                if (ErrorClassifierKt.isNetworkError(exception)) {
                    errorHandler.errorPresenter.showNetworkError(screen);
                }
                return Observable.just(Unit.INSTANCE);
            case 1:
                DecisionDetailViewModelImpl decisionViewModel = (DecisionDetailViewModelImpl) this.receiver;
                Uri it = (Uri) this.argument;
                String name = (String) this.extra;
                Profile profile = (Profile) obj;
                // The profile arrives as the stream item while the Uri and name are fixed at
                // construction; the read bytes drive UploadResultFactory, which gets 0 as its last
                // argument here, 1 for kind 2 and 3 for the default kind.
                return decisionViewModel.fileReader.readBytes(it).flatMapObservable((Function) new UploadResultFactory(decisionViewModel, profile, name, it, 0));
            case 2:
                TmgiFormViewModelImpl tmgiViewModel = (TmgiFormViewModelImpl) this.receiver;
                Uri it2 = (Uri) this.argument;
                String name2 = (String) this.extra;
                Profile profile2 = (Profile) obj;
                return tmgiViewModel.fileReader.readBytes(it2).flatMapObservable((Function) new UploadResultFactory(tmgiViewModel, profile2, name2, it2, 1));
            case 3:
                ClassworkDetailViewModelImpl classworkViewModel = (ClassworkDetailViewModelImpl) this.receiver;
                String name3 = (String) this.argument;
                Profile profile3 = (Profile) this.extra;
                TemporaryFile response = (TemporaryFile) obj;
                // The fetch starts only after the upload completes, so an upload failure skips it.
                // Both calls use the view model's solutionUid, and the name is used only for the
                // upload.
                return classworkViewModel.classworkService.uploadSolutionAttachment(classworkViewModel.solutionUid, name3, response)
                        .andThen(classworkViewModel.classworkService.fetchSolutionAttachments(classworkViewModel.solutionUid, profile3));
            case 4:
                ConsultingHoursViewModelImpl consultingHoursViewModel = (ConsultingHoursViewModelImpl) this.receiver;
                TextSource description = (TextSource) this.argument;
                EllaVan item = (EllaVan) this.extra;
                Integer which = (Integer) obj;
                KProperty<Object>[] properties = ConsultingHoursViewModelImpl.delegatedProperties;
                // A non-positive button becomes a Completable error, so the subscriber sees
                // cancelling as a failure.
                if (which.intValue() != -1) {
                    return Completable.error(new RuntimeException("BUTTON_NEGATIVE pressed"));
                }
                // Reserves the chosen time slot's id for the item; the subscribe hook and
                // doFinally bracket the request whether it succeeds, fails or is disposed.
                return consultingHoursViewModel.ellaVanProvider.postReservation(description.getTimeSlot().getId(), item).doOnSubscribe(new ViewModelSubscribeAction(consultingHoursViewModel, 2)).doFinally(new UiActionRunnable(consultingHoursViewModel, 2));
            case 5:
                HomeworkDetailViewModelImpl homeworkViewModel = (HomeworkDetailViewModelImpl) this.receiver;
                String name4 = (String) this.argument;
                Spanned description2 = (Spanned) this.extra;
                Integer which2 = (Integer) obj;
                KProperty<Object>[] properties2 = HomeworkDetailViewModelImpl.delegatedProperties;
                // Unlike kind 4, cancelling here is an ordinary false result rather than an error.
                if (which2.intValue() != -1) {
                    return Single.just(Boolean.FALSE);
                }
                // The spanned description is saved as HTML via HtmlCompat.toHtml with option 0;
                // the hook and doFinally bracket the save.
                Completable saveAction = homeworkViewModel.getHomeworkRepository().saveSolution(name4, HtmlCompat.toHtml(description2, 0)).doOnSubscribe(new HomeworkDetailRefreshCallback(homeworkViewModel, 0)).doFinally(new UiActionRunnable(homeworkViewModel, 3));
                // true is emitted only after the save completes, and a save error replaces it.
                return saveAction.andThen(Single.just(Boolean.TRUE));
            default:
                NewMessageViewModelImpl newMessageViewModel = (NewMessageViewModelImpl) this.receiver;
                Uri it3 = (Uri) this.argument;
                String name5 = (String) this.extra;
                Profile profile4 = (Profile) obj;
                return newMessageViewModel.fileReader.readBytes(it3).flatMapObservable((Function) new UploadResultFactory(newMessageViewModel, profile4, name5, it3, 3));
        }
    }
}
