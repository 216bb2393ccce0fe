/*
 * Turns a value from an RxJava stream into a new stream or result, with the branch chosen by kind.
 * Receiver and argument1 are captured when the instance is built, and apply supplies the third
 * value. Error branches either clean up and fail, or pass the error on. Other branches save or
 * delete through a repository's DAO, chain a follow-up ActionLambda, build home-screen omission
 * items, defer an attachment display, or start observing submissions. The captured objects must
 * have the types that their kind expects.
 */
package app.zaldano;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import io.reactivex.functions.Function;

import hu.obroria.ellenorzo.data.model.Guardian;
import hu.obroria.ellenorzo.data.model.GuardianKtKt;
import hu.obroria.ellenorzo.data.model.HomeListItem;
import hu.obroria.ellenorzo.data.model.HomeworkAttachment;
import hu.obroria.ellenorzo.data.model.HomeworkSolutionAttachment;
import hu.obroria.ellenorzo.data.model.Message;
import hu.obroria.ellenorzo.data.model.Omission;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.Guardian4TDto;
import hu.obroria.ellenorzo.ui.home.HomeViewModelImpl;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.elrira.detail.ElriRaDetailViewModelImpl;
import hu.obroria.ellenorzo.util.exception.KretaException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;


import okhttp3.ResponseBody;

import auth.AuthenticationServiceImpl;

import app.guardian.GuardianRepository2;
import app.messages.MessageRepositoryImpl;
import app.sync.ActionLambda;
import ui.listeners.AttachmentErrorHandler;
import app.ui.actions.ScreenView;
import app.api.error.ErrorClassifierKt;

public final class BannerOwner implements Function {
    /**
     * Selects the branch in apply. Values 0 to 7 have their own cases, and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Captured values whose types must match kind. For example, kind 2 needs a
     * MessageRepositoryImpl and a Message, and a mismatch throws ClassCastException inside apply.
     */
    public final Object receiver;
    public final Object argument1;

    public BannerOwner(Object receiver, Object argument1, int idx) {
        this.kind = idx;
        this.receiver = receiver;
        this.argument1 = argument1;
    }

    @Override
    public final Object apply(Object arg1) {
        switch (kind) {
            case 0:
                ZaldaNoRepositoryImpl this_ = (ZaldaNoRepositoryImpl) receiver;
                String id = (String) argument1;
                Throwable error = (Throwable) arg1;
                // For a not-found error, the DAO's deleteById is called for the id and the stream
                // is replaced with KretaException code 17. Any other error passes through
                // unchanged.
                if(ErrorClassifierKt.isNotFound(error)) {
                    this_.dao.deleteById(id);
                    return Completable.error(new KretaException(17, null));
                } else {
                    Objects.requireNonNull(error, "error is null");
                    return Completable.error(error);
                }

            case 1:
                final GuardianRepository2 this_1 = (GuardianRepository2) receiver;
                final Guardian4TDto guardian = (Guardian4TDto) argument1;
                Guardian guardianModel = (Guardian) arg1;

                Completable updateSource = this_1.dao.save(GuardianKtKt.update(guardianModel, guardian));

                return updateSource;

            case 2:
                final MessageRepositoryImpl this_2 = (MessageRepositoryImpl) receiver;
                final Message message = (Message) argument1;
                ResponseBody newBody = (ResponseBody) arg1;

                return this_2.messageDao.deleteById(
                    message.getId()
                );

            case 3:
                final AuthenticationServiceImpl this_3 = (AuthenticationServiceImpl) receiver;
                final String idString = (String) argument1;

                List<Profile> profiles = (List<Profile>) arg1;
                // An empty profile list gives null here, so the else branch completes without
                // sending any request.
                Profile profile = CollectionsKt.firstOrNull(profiles);

                Completable resultSource = null;
                if(profile != null) {
                    String idForRealOrEc = profile.getId();
                    Maybe profileRepositoryUpdateSource = this_3.getProfileRepository().getLoginRequest(idForRealOrEc);
                    ActionLambda actionLambda = new ActionLambda(this_3, idString, 6);
                    Objects.requireNonNull(profileRepositoryUpdateSource);
                    // If the Maybe completes empty, flatMapCompletable also completes and
                    // ActionLambda kind 6 never runs.
                    resultSource = profileRepositoryUpdateSource.flatMapCompletable(actionLambda);
                } else {
                    resultSource = Completable.complete();
                }

                return resultSource;

            case 4:
                final AttachmentErrorHandler this_4 = (AttachmentErrorHandler) receiver;
                final ScreenView action = (ScreenView) argument1;

                // With delayErrors false, the first inner error ends the whole stream.
                // Integer.MAX_VALUE lets every inner source run at once.
                Object errorHandledSource = ((Observable<?>)arg1).flatMap(
                        (Function) new ActionLambda(this_4, action, 8),
                        false,
                        Integer.MAX_VALUE
                );
                return errorHandledSource;

            case 5:
                final Profile profile_2 = (Profile) receiver;
                final HomeViewModelImpl this_5 = (HomeViewModelImpl) argument1;
                final Iterable it;

                it = (List) arg1;
                KProperty<Object>[] delegatedProperties = HomeViewModelImpl.properties;
                // Sized to the list's length, or 10 when the input is not a Collection.
                ArrayList tmpdest = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                for (final Object item : it) {
                    // The flag is true only when the omission was created before the profile. For
                    // example, an omission created a day before the profile gives true.
                    tmpdest.add(new HomeListItem.DashboardItem.OmissionItem(((Omission) item).getCreatingTime().compareTo(profile_2.getCreationTime()) < 0, (Omission) item, this_5.application.getString(hu.obroria.guardian.R.string.minute), this_5.application));
                }
                ArrayList student = tmpdest;
                return student;

            case 6:
                final HomeworkDetailViewModelImpl this_6 = (HomeworkDetailViewModelImpl) receiver;
                final HomeworkSolutionAttachment solutionAttachment = (HomeworkSolutionAttachment) argument1;
                final Profile solutionProfile = (Profile) arg1;

                // fromAction defers the call until subscription, so nothing is shown before the
                // returned Completable is subscribed.
                return Completable.fromAction(() -> this_6.showSolutionAttachment(solutionAttachment));

            case 7:
                final HomeworkDetailViewModelImpl this_7 = (HomeworkDetailViewModelImpl) receiver;
                final HomeworkAttachment attachment = (HomeworkAttachment) argument1;
                final Profile attachmentProfile = (Profile) arg1;

                return Completable.fromAction(() -> this_7.showAttachment(attachment));

            // Reached for every kind outside 0 to 7. The observable comes from the task
            // repository, keyed by itemId and by the profile taken from the stream.
            default:
                final ElriRaDetailViewModelImpl this_9 = (ElriRaDetailViewModelImpl) receiver;
                final String itemId = (String) argument1;

                final Profile studentProfile = (Profile) arg1;

                Observable viewedSource = this_9.getTaskRepository().observeElriRaSubmissions((String) itemId, (Profile) studentProfile);
                return viewedSource;
        }
    }
}
