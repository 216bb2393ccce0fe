/*
 * Lets one Consumer class serve several view models and one activity, picked by an integer kind;
 * the kind and the target's type must match.
 */
package app.cases;

import io.reactivex.functions.Consumer;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl;
import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl;
import hu.obroria.ellenorzo.ui.lep.LepEventsViewModelImpl;
import hu.obroria.ellenorzo.ui.profile.bankaccountinput.BankAccountInputViewModelImpl;
import hu.obroria.ellenorzo.ui.profile.notifications.NotificationSettingsViewModelImpl;
import hu.obroria.ellenorzo.ui.subject.detail.SubjectDetailActivity;
import hu.obroria.ellenorzo.ui.teszek.TeszekViewModelImpl;
import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl;

public final class ViewModelActionConsumer implements Consumer {
  public final int kind;
  /**
   * Must be the class that the kind casts to, e.g. kind 6 needs a SubjectDetailActivity, or accept
   * throws ClassCastException.
   */
  public final Object target;
  public ViewModelActionConsumer(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  // Each kind reacts on a different screen to the emitted value.
  @Override
  public final void accept(final Object accept) {
    // Kinds 0, 1, 4 and 7 hide progress while 2, 5 and the default show it; break and return end
    // the call alike here.
    switch (this.kind) {
      case 0: {
        ((DecisionDetailViewModelImpl)this.target).setProgressVisible(false);
        break;
      }
      case 1: {
        ((TmgiFormViewModelImpl)this.target).setProgressVisible(false);
        break;
      }
      case 2: {
        ((ConsultingHoursViewModelImpl)this.target).setReservationProgressVisible(true);
        return;
      }
      // Kind 3 alone uses the value: it must be a Profile and becomes the view model's
      // activeProfile.
      case 3: {
        ((LepEventsViewModelImpl)this.target).activeProfile = (Profile)accept;
        return;
      }
      case 4: {
        ((BankAccountInputViewModelImpl)this.target).setProgressVisible(false);
        break;
      }
      case 5: {
        ((NotificationSettingsViewModelImpl)this.target).setProgressVisible(true);
        return;
      }
      case 6: {
        ((SubjectDetailActivity)this.target).invalidateOptionsMenu();
        return;
      }
      case 7: {
        ((TeszekViewModelImpl)this.target).setProgressVisible(false);
        break;
      }
      // Any kind above 7, or a negative one, lands here and needs a TimeTableViewModelImpl.
      default: {
        ((TimeTableViewModelImpl)this.target).setTopLevelProgressVisible(true);
      }
    }
  }
}
