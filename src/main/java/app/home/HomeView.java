/*
 * View model contract for the home list. It adds banner visibility, item and link actions, a bulk
 * read marker and an observable state flag, and it observes the lifecycle.
 */
package app.home;

import hu.obroria.ellenorzo.data.model.HomeListItem;

import app.ui.viewmodel.AuthenticatedListViewModel;

public interface HomeView extends AuthenticatedListViewModel<HomeListItem>, androidx.lifecycle.DefaultLifecycleObserver {
    boolean isTopBannerVisible();

    void openItem(HomeListItem item);

    void openUrl(String url);

    void markAllItemsReaded();

    void onItemClick(Object item);

    androidx.databinding.ObservableBoolean getObservableState();
}
