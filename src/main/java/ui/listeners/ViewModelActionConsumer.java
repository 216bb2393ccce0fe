/*
 * Acts on each received item according to kind, casting target per branch. Kinds 0 to 4 expect a
 * Disposable, which fits their use as subscribe hooks signalling that work has begun. Kind 0
 * pushes true into a PublishSubject, and kinds 1 to 4 turn on the progress flag of a specific view
 * model. Any other kind forwards an incoming String into a BehaviorSubject.
 */
package ui.listeners;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import hu.obroria.ellenorzo.ui.elrira.detail.ElriRaDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.newmessage.NewMessageViewModelImpl;
import hu.obroria.ellenorzo.ui.profile.bankaccountinput.BankAccountInputViewModelImpl;
import hu.obroria.ellenorzo.ui.profile.notifications.NotificationSettingsViewModelImpl;

import kotlin.reflect.KProperty;



import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public final class ViewModelActionConsumer implements Consumer {
    public final int kind;
    /**
     * Holds a subject or a view model, depending on kind; its type must match the branch, or
     * accept throws ClassCastException.
     */
    public final Object target;

    public ViewModelActionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PublishSubject observer = (PublishSubject) this.target;
                // The disposable is ignored; only the fact of subscription matters here.
                Disposable it = (Disposable) obj;
                observer.onNext(Boolean.TRUE);
                return;
            case 1:
                ElriRaDetailViewModelImpl elriRaViewModel = (ElriRaDetailViewModelImpl) this.target;
                Disposable it2 = (Disposable) obj;
                // Only turns progress on; turning it off must happen elsewhere in the chain.
                elriRaViewModel.setProgressVisible(true);
                return;
            case 2:
                NewMessageViewModelImpl newMessageViewModel = (NewMessageViewModelImpl) this.target;
                Disposable it3 = (Disposable) obj;
                KProperty<Object>[] properties = NewMessageViewModelImpl.delegatedProperties;
                newMessageViewModel.setProgressVisible(true);
                return;
            case 3:
                BankAccountInputViewModelImpl bankAccountViewModel = (BankAccountInputViewModelImpl) this.target;
                Disposable it4 = (Disposable) obj;
                KProperty<Object>[] properties2 = BankAccountInputViewModelImpl.delegatedProperties;
                bankAccountViewModel.setProgressVisible(true);
                return;
            case 4:
                NotificationSettingsViewModelImpl notificationSettingsViewModel = (NotificationSettingsViewModelImpl) this.target;
                Disposable it5 = (Disposable) obj;
                KProperty<Object>[] properties3 = NotificationSettingsViewModelImpl.delegatedProperties;
                notificationSettingsViewModel.setProgressVisible(true);
                return;
            default:
                ((BehaviorSubject) this.target).onNext((String) obj);
                return;
        }
    }
}
