/*
 * RxJava Action that clears the loading flag on one of three view models, chosen by the index
 * given at construction. Index 0 selects case details, 1 selects homework detail, and any other
 * value selects the Teszek view model.
 */
package app.attachment;

import io.reactivex.functions.Action;
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel;
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsViewModelImpl;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.teszek.TeszekViewModelImpl;

import kotlin.reflect.KProperty;

public final class ViewModelRunnable implements Action {

    public final int index;
    public final Object model;

    /**
     * The model is kept as Object and cast back in run to the type that the index selects.
     */
    public ViewModelRunnable(AuthenticatedViewModel authenticatedViewModel, int i) {
        this.index = i;
        this.model = authenticatedViewModel;
    }

    @Override
    public final void run() {
        // Each branch casts without checking. For example, index 1 with a CaseDetailsViewModelImpl
        // throws ClassCastException when the action runs.
        switch (this.index) {
            case 0:
                CaseDetailsViewModelImpl caseDetailsViewModelImpl = (CaseDetailsViewModelImpl) this.model;
                KProperty<Object>[] caseProperties = CaseDetailsViewModelImpl.delegatedProperties;
                caseDetailsViewModelImpl.setLoading(false);
                return;
            case 1:
                HomeworkDetailViewModelImpl homeworkDetailViewModelImpl = (HomeworkDetailViewModelImpl) this.model;
                KProperty<Object>[] homeworkProperties = HomeworkDetailViewModelImpl.delegatedProperties;
                homeworkDetailViewModelImpl.setLoading(false);
                return;
            default:
                TeszekViewModelImpl teszekViewModelImpl = (TeszekViewModelImpl) this.model;
                KProperty<Object>[] property = TeszekViewModelImpl.delegatedProperties;
                teszekViewModelImpl.setLoading(false);
                return;
        }
    }
}
