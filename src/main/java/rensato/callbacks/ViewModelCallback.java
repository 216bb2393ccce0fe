/*
 * Shared Rx consumer whose branch selects both the owner's type and the reaction. Several branches
 * switch a loading or progress flag on a specific view model, one pushes false into a Subject, and
 * one marks a file ready. Another turns a message resource id into a snackbar or a dialog. Owner
 * and branch must match, because each case casts the owner to its own type.
 */
package rensato.callbacks;

import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl;
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsViewModelImpl;
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.profile.bankaccountinput.BankAccountInputViewModelImpl;
import hu.obroria.ellenorzo.ui.teszek.form.TeszekFormViewModelImpl;
import hu.obroria.guardian.R;

import io.reactivex.subjects.Subject;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import app.profile.UpdateProfileResult;
import app.ui.actions.BaseViewModel;
import app.ui.actions.DialogFactory;
import app.ui.actions.ShowMessageAction;
import institute.InstituteListViewModel;
import errors.ErrorMessageViewModel;

public final class ViewModelCallback implements Consumer {

    // region Members
    public final int branch;

    /**
     * Typed only as Object. A case throws ClassCastException if the owner passed in does not match
     * its branch.
     */
    public final Object owner;
    // endregion

    // region Constructors
    public ViewModelCallback(Object owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }
    // endregion

    // region Overridden methods
    @Override
    public final void accept(Object t) {
        // The branch selects which view model this callback serves.
        switch (this.branch) {
            case 0: {
                kotlin.reflect.KProperty<Object>[] properties = RensaToViewModelImpl.delegatedProperties;
                Disposable it = (Disposable) t;
                ((RensaToViewModelImpl) this.owner).setLoading(true);
                break;
            }

            case 1: {
                ((Subject) this.owner).onNext(Boolean.FALSE);
                break;
            }
            case 2: {
                kotlin.reflect.KProperty<Object>[] properties = DecisionDetailViewModelImpl.delegatedProperties;
                DecisionDetailViewModelImpl viewModel = (DecisionDetailViewModelImpl) this.owner;
                // Writes TRUE through the delegate for the property at index 14 of the view
                // model's delegated property array.
                viewModel.fileReadyDelegate.setValue(viewModel, properties[14], Boolean.TRUE);
                break;
            }
            case 3: {
                kotlin.reflect.KProperty<Object>[] properties = CaseDetailsViewModelImpl.delegatedProperties;
                Throwable it = (Throwable) t;
                ((CaseDetailsViewModelImpl) this.owner).setLoading(false);
                break;
            }
            case 4: {
                kotlin.reflect.KProperty<Object>[] properties = TmgiFormViewModelImpl.delegatedProperties;
                Disposable it = (Disposable) t;
                ((TmgiFormViewModelImpl) this.owner).setLoading(true);
                break;
            }
            case 5: {
                kotlin.reflect.KProperty<Object>[] properties = HomeworkDetailViewModelImpl.delegatedProperties;
                Disposable it = (Disposable) t;
                ((HomeworkDetailViewModelImpl) this.owner).setLoading(true);
                break;
            }
            case 6: {
                kotlin.reflect.KProperty<Object>[] properties = InstituteListViewModel.delegatedProperties;
                Disposable it = (Disposable) t;
                ((InstituteListViewModel) this.owner).setProgressVisible(true);
                break;
            }
            case 7: {
                kotlin.reflect.KProperty<Object>[] properties = ErrorMessageViewModel.delegatedProperties;
                BaseViewModel viewModel = (ErrorMessageViewModel) this.owner;
                Integer messageRes = (Integer) t;
                // Three outcomes follow. The network-error id shows a snackbar message with the
                // error background colour. -1 shows nothing. Any other id, including null, which
                // passes both conditions, opens a dialog.
                if (messageRes == null || messageRes.intValue() != R.string.network_error) {
                    if (messageRes == null || messageRes.intValue() != -1) {
                        DialogFactory.DialogFactoryDefaults.showDialog(viewModel, messageRes, null, null, null, null, null, 62, null);
                    }
                } else {
                    // The action goes through the view model's relay, so the view shows the
                    // snackbar rather than this callback.
                    viewModel.actionRelay.onNext(new ShowMessageAction(R.string.network_error, R.color.snackbarErrorBackgroundColor));
                }
                break;
            }

            case 8: {
                kotlin.reflect.KProperty<Object>[] properties = BankAccountInputViewModelImpl.delegatedProperties;
                UpdateProfileResult updateForResult = (UpdateProfileResult) t;
                ((BankAccountInputViewModelImpl) this.owner).setProgressVisible(false);
                break;
            }

            // Reached by any branch value not listed above.
            default: {
                kotlin.reflect.KProperty<Object>[] properties = TeszekFormViewModelImpl.delegatedProperties;
                Disposable it = (Disposable) t;
                ((TeszekFormViewModelImpl) this.owner).setProgressVisible(true);
            }
        }

    }
    // endregion
}
