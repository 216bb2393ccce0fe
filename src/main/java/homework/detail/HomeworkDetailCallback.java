/*
 * Consumer that drives a homework detail view model's loading flag from an Rx stream. The branch
 * fixed at construction decides which kind of event it expects.
 */
package homework.detail;

import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl;

import kotlin.Triple;
import kotlin.reflect.KProperty;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class HomeworkDetailCallback implements Consumer {

    // region Members
    public final int branch;

    public final HomeworkDetailViewModelImpl viewModel;
    // endregion

    // region Constructors
    public HomeworkDetailCallback(HomeworkDetailViewModelImpl viewModel, int branch) {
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
                // Every non-zero branch casts to Triple, so any other value type here throws
                // ClassCastException.
                Triple it = (Triple) t;
                // Loading ends when the Triple value arrives, mirroring branch 0, which set it.
                viewModel.setLoading(false);
            }

        }
    }
    // endregion
}
