/*
 * Packs several unrelated RxJava Consumer callbacks into one class. The constructor stores a
 * target object and a kind number. accept() then switches on kind, casts the target and the
 * incoming value to the types that branch expects, and calls one method on the target. The caller
 * must pair each kind with the matching target type, because a mismatch shows up only as a
 * ClassCastException when accept() runs.
 */
package hu.obroria.ellenorzo.data.service.appStoreServiceContainer;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsViewModelImpl;
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.teszek.TeszekViewModelImpl;

import kotlin.reflect.KProperty;

import auth.AuthenticationServiceImpl;
import auth.AuthenticationState;
import auth.LoggedInState;

// Shared consumer for several callers; kind selects which target and step run.
public final class DispatchConsumer implements Consumer {
  /**
   * Values 0 to 4 have their own branches. Any other value, negative or larger, falls to the
   * default branch and treats the target as a TeszekViewModelImpl.
   */
  public final int kind;
  public final Object target;

  public DispatchConsumer(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0:
        // Kind 0 expects a String value and delegates to a static helper, passing the container as
        // the first argument.
        AppStoreServiceContainerImpl.setDefaultUserIdIfBlank((AppStoreServiceContainerImpl) this.target, (String) obj);
        return;
      case 1:
        AuthenticationServiceImpl authenticationServiceImpl = (AuthenticationServiceImpl) this.target;
        AuthenticationState authenticationState = (AuthenticationState) obj;
        // Only a LoggedInState switches the active profile to the logged-in profile's id, and
        // every other state is ignored. The result of the subscribed stream is not observed here.
        if (authenticationState instanceof LoggedInState) {
          authenticationServiceImpl.getProfileRepository().setActiveProfile(((LoggedInState) authenticationState).getProfile().getId()).subscribe();
          return;
        }
        return;
      case 2:
        CaseDetailsViewModelImpl caseDetailsViewModelImpl = (CaseDetailsViewModelImpl) this.target;
        Disposable caseDisposable = (Disposable) obj;
        KProperty<Object>[] caseProperties = CaseDetailsViewModelImpl.delegatedProperties;
        caseDetailsViewModelImpl.setLoading(true);
        return;
      case 3:
        ClassworkDetailViewModelImpl classworkDetailViewModelImpl = (ClassworkDetailViewModelImpl) this.target;
        Disposable classworkDisposable = (Disposable) obj;
        // Each accept() advances the position by exactly one, so two calls starting from 0 leave
        // it at 2.
        classworkDetailViewModelImpl.setCurrentPosition(classworkDetailViewModelImpl.getCurrentPosition() + 1);
        return;
      case 4:
        HomeworkDetailViewModelImpl homeworkDetailViewModelImpl = (HomeworkDetailViewModelImpl) this.target;
        Throwable error = (Throwable) obj;
        // Kind 4 receives an error and responds only by clearing the loading flag.
        homeworkDetailViewModelImpl.setLoading(false);
        return;
      default:
        TeszekViewModelImpl teszekViewModelImpl = (TeszekViewModelImpl) this.target;
        Disposable teszekDisposable = (Disposable) obj;
        KProperty<Object>[] teszekProperties = TeszekViewModelImpl.delegatedProperties;
        teszekViewModelImpl.setTeszekLoading(true);
        return;
    }
  }
}
