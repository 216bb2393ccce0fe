/*
 * Consumer that switches a homework detail view model's loading flag on when it receives a
 * Disposable. The branch chosen at construction selects the switch case, but both cases give the
 * same outcome.
 */
package homework.detail;

import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl;

import kotlin.reflect.KProperty;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class HomeworkDetailRefreshCallback implements Consumer {

    // region Members
    public final int branch;

    public final HomeworkDetailViewModelImpl viewModel;
    // endregion

    // region Constructors
    public HomeworkDetailRefreshCallback(HomeworkDetailViewModelImpl viewModel, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }
    // endregion

    // region Overridden methods
    @Override
    public final void accept(Object t) {
        switch (this.branch) {
            case 0: {
                KProperty<Object>[] properties = HomeworkDetailViewModelImpl.delegatedProperties;
                Disposable it = (Disposable) t;
                viewModel.setLoading(true);
                break;
            }

            default: {
                // Any event that is not a Disposable throws ClassCastException at this cast.
                Disposable it = (Disposable) t;
                viewModel.setLoading(true);
            }

        }
    }
    // endregion
}
