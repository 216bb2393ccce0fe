package homework.detail;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

import menu.MenuState;

public final class AttachmentsObserver implements Observer {

    // region Members
    public final MenuState viewModel;
    // endregion

    // region Constructors
    public AttachmentsObserver(MenuState viewModel) {
        this.viewModel = viewModel;
    }
    // endregion

    // region Overridden methods
    @Override
    public final void onChanged(Object t) {
        Collection it = (List) t;
        // Non-short-circuit and; both items need a non-empty list and items allowed. An empty list
        // disables both.
        viewModel.secondItemEnabled = !it.isEmpty() & viewModel.itemsAllowed;
        viewModel.firstItemEnabled = !it.isEmpty() & viewModel.itemsAllowed;
    }
    // endregion
}
