/*
 * Serves as one Consumer for several view models by integer kind; the constructor takes any
 * AuthenticatedViewModel, but accept casts it to the class the kind expects.
 */
package app.cases;

import io.reactivex.functions.Consumer;

import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel;
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsViewModelImpl;
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl;
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.profile.bankaccountinput.BankAccountInputViewModelImpl;
import hu.obroria.ellenorzo.ui.teszek.TeszekViewModelImpl;
import hu.obroria.ellenorzo.ui.teszek.form.TeszekFormViewModelImpl;

public final class ViewModelStateConsumer implements Consumer {
  public final int kind;
  /**
   * Kept as Object so accept can cast it per kind; a mismatched kind and target throws
   * ClassCastException.
   */
  public final Object target;
  public ViewModelStateConsumer(final AuthenticatedViewModel target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  // Each kind updates the progress state of a different view model.
  @Override
  public final void accept(final Object accept) {
    switch (this.kind) {
      // Only kind 0 uses the value, unboxing it as a Boolean, so a null or non-Boolean emission
      // throws; e.g. emitting false hides the progress.
      case 0: {
        ((DecisionDetailViewModelImpl)this.target).setProgressVisible((Boolean) accept);
        return;
      }
      case 1: {
        ((CaseDetailsViewModelImpl)this.target).setLoading(true);
        return;
      }
      case 2: {
        ((TmgiFormViewModelImpl)this.target).setProgressVisible(false);
        return;
      }
      case 3: {
        ((ClassworkDetailViewModelImpl)this.target).setProgressVisible(true);
        return;
      }
      case 4: {
        ((BankAccountInputViewModelImpl)this.target).setProgressVisible(false);
        return;
      }
      case 5: {
        ((TeszekViewModelImpl)this.target).setProgressVisible(false);
        return;
      }
      // Every kind outside 0 to 5 reaches this branch and needs a TeszekFormViewModelImpl.
      default: {
        ((TeszekFormViewModelImpl)this.target).setProgressVisible(true);
        return;
      }
    }
  }
}
