/*
 * View model contract for a list of QuameVoListItemModel items that also observes lifecycle; click
 * listeners call its email, phone and menu actions.
 */
package pelvarix;

import app.ui.viewmodel.AuthenticatedListViewModel;

import hu.obroria.ellenorzo.data.model.QuameVoListItemModel;

public interface ItemModel extends AuthenticatedListViewModel<QuameVoListItemModel>, androidx.lifecycle.DefaultLifecycleObserver {

    void showPhoneNumberMenu(String phoneNumber);

    void sendEmail(String email);

    void callPhone(String phoneNumber);
}
