/*
 * RxJava Action that performs one side effect on a stored target, chosen by kind: releasing a
 * Realm handle through ExtensionsKt, stepping a classwork detail view model back one position, or
 * hiding progress on an ElriRa detail or new-message view model. The target's type must match the
 * kind, otherwise run fails with ClassCastException.
 */
package hu.obroria.ellenorzo.data.realm;

import io.reactivex.functions.Action;

import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.elrira.detail.ElriRaDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.newmessage.NewMessageViewModelImpl;

import io.realm.n0_2;

/** Actions run on the target; [kind] selects which one. */
public final class ActionRunnable implements Action {
  public final int kind;

  public final Object target;

  public ActionRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    // Kinds 0 to 2 have cases; 3 and any other value reach the new-message branch.
    switch (this.kind) {
      case 0:
        ExtensionsKt.release((n0_2) this.target);
        return;
      case 1:
        ClassworkDetailViewModelImpl viewModel = (ClassworkDetailViewModelImpl) this.target;
        // Reads the current position and stores it minus one.
        viewModel.setCurrentPosition(viewModel.getCurrentPosition() - 1);
        return;
      case 2:
        ElriRaDetailViewModelImpl viewModel3 = (ElriRaDetailViewModelImpl) this.target;
        viewModel3.setProgressVisible(false);
        return;
      default:
        NewMessageViewModelImpl viewModel2 = (NewMessageViewModelImpl) this.target;
        viewModel2.setProgressVisible(false);
        return;
    }
  }
}
