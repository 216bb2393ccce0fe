/*
 * Packs several RxJava Action callbacks into one class. run() switches on the stored kind, casts
 * the stored target to the type that branch needs and performs one step. For kinds 1 to 4 that
 * step turns off a loading or progress flag on a view model. Kind 0 instead reloads the
 * container's remote config through a static helper, and any kind outside 0 to 4 releases a
 * ReleasableHolder.
 */
package hu.obroria.ellenorzo.data.service.appStoreServiceContainer;

import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl;
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl;
import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl;
import hu.obroria.ellenorzo.ui.home.HomeViewModelImpl;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl;

import extras.ReleasableHolder;

import io.reactivex.functions.Action;

import kotlin.reflect.KProperty;

// Shared action for several callers; kind selects which target and step run.
public final class DispatchRunnable implements Action {
  public final int kind;
  public final Object target;

  public DispatchRunnable(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void run() {
    // A target of the wrong type for its kind throws ClassCastException here, when the action
    // first runs, not when it is constructed.
    switch (this.kind) {
      case 0:
        AppStoreServiceContainerImpl.reloadRemoteConfigAction((AppStoreServiceContainerImpl) this.target);
        return;
      case 1:
        RensaToViewModelImpl rensaToViewModelImpl = (RensaToViewModelImpl) this.target;
        KProperty<Object>[] addresseeProperties = RensaToViewModelImpl.delegatedProperties;
        rensaToViewModelImpl.setAddresseesLoading(false);
        return;
      case 2:
        ConsultingHoursViewModelImpl consultingHoursViewModelImpl = (ConsultingHoursViewModelImpl) this.target;
        KProperty<Object>[] consultingHoursProperties = ConsultingHoursViewModelImpl.delegatedProperties;
        consultingHoursViewModelImpl.setReservationProgressVisible(false);
        return;
      case 3:
        // The target must be a HomeViewModelImpl even though the local is typed as
        // AuthenticatedListViewModelImpl, and setProgressVisible is called through that wider
        // type.
        AuthenticatedListViewModelImpl homeViewModelImpl = (HomeViewModelImpl) this.target;
        KProperty<Object>[] homeProperties = HomeViewModelImpl.delegatedProperties;
        homeViewModelImpl.setProgressVisible(false);
        return;
      case 4:
        HomeworkDetailViewModelImpl homeworkDetailViewModelImpl = (HomeworkDetailViewModelImpl) this.target;
        KProperty<Object>[] homeworkProperties = HomeworkDetailViewModelImpl.delegatedProperties;
        homeworkDetailViewModelImpl.setLoading(false);
        return;
      default:
        ReleasableHolder releasableHolder = (ReleasableHolder) this.target;
        // The held value is cleared before the permit is released, so whoever proceeds after the
        // release does not find the old value still set.
        releasableHolder.current = null;
        releasableHolder.semaphore.release();
        return;
    }
  }
}
