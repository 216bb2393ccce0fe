/*
 * RxJava Action that performs one side effect on a stored target, chosen by kind: closing a Realm
 * handle, reloading remote config through AppStoreServiceContainerImpl, or turning off a loading
 * or progress flag on a consulting-hours, homework-detail or timetable view model. The target's
 * type must match the kind, otherwise run fails with ClassCastException.
 */
package hu.obroria.ellenorzo.data.realm;

import io.reactivex.functions.Action;

import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainerImpl;
import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl;

import io.realm.n0_2;

/** Actions run on the target; [kind] selects which one. */
public final class UiActionRunnable implements Action {
  public final int kind;

  public final Object target;

  public UiActionRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    // Kinds 0 to 3 have cases; 4 and any other value reach the timetable branch.
    switch (this.kind) {
      case 0:
        Realm.close((n0_2) this.target);
        return;
      case 1:
        // The container is passed into a static helper rather than called as an instance method.
        AppStoreServiceContainerImpl.reloadRemoteConfigAction((AppStoreServiceContainerImpl) this.target);
        return;
      case 2:
        ConsultingHoursViewModelImpl viewModel3 = (ConsultingHoursViewModelImpl) this.target;
        viewModel3.setReservationProgressVisible(false);
        return;
      case 3:
        HomeworkDetailViewModelImpl viewModel2 = (HomeworkDetailViewModelImpl) this.target;
        viewModel2.setLoading(false);
        return;
      default:
        TimeTableViewModelImpl viewModel = (TimeTableViewModelImpl) this.target;
        viewModel.setTopLevelProgressVisible(false);
        return;
    }
  }
}
