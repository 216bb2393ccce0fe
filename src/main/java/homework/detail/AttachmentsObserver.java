/*
 * Keeps a solution page's send and save flags in step with the observed list, recomputing both
 * each time the list changes.
 */
package homework.detail;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

import homework.detail.HomeworkDetailPage.SolutionPage;

public final class AttachmentsObserver implements Observer {

    // region Members
    public final SolutionPage viewModel;
    // endregion

    // region Constructors
    public AttachmentsObserver(SolutionPage viewModel) {
        this.viewModel = viewModel;
    }
    // endregion

    // region Overridden methods
    @Override
    public final void onChanged(Object t) {
        Collection it = (List) t;
        // Both flags come out true only when the list has at least one item and the page allows
        // attachments. An empty list turns both off.
        viewModel.isSendEnabled = !it.isEmpty() & viewModel.isAttachmentAllowed;
        viewModel.isSaveEnabled = !it.isEmpty() & viewModel.isAttachmentAllowed;
    }
    // endregion
}
