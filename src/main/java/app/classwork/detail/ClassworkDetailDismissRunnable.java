/*
 * Rx action that hides the classwork detail progress indicator when a stream it is attached to
 * invokes it; it keeps the view model it acts on.
 */
package app.classwork.detail;

import io.reactivex.functions.Action;

import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl;

import kotlin.reflect.KProperty;

public final class ClassworkDetailDismissRunnable implements Action {
    public final ClassworkDetailViewModelImpl viewModel;

    @Override
    public final void run() {
        ClassworkDetailViewModelImpl viewModel = this.viewModel;
        KProperty<Object>[] delegatedProperties = ClassworkDetailViewModelImpl.delegatedProperties;
        viewModel.setProgressVisible(false);
    }

    public ClassworkDetailDismissRunnable(ClassworkDetailViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

}
