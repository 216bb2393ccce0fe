/*
 * Runs the detail activity's dependency injection once its context becomes available, going
 * through the activity's generated component and the TimeTableDetailComponent contract.
 */
package app.timetable.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailActivity;

/**
 * A {@link ContextListener} for {@link TimeTableItemDetailActivity}
 */
public class ActivityContextListener implements OnContextAvailableListener {

  public final BaseTimeTableItemDetailActivity owner;

  public ActivityContextListener(BaseTimeTableItemDetailActivity activity) {
    this.owner = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before injecting so a repeated callback injects only once; the cast below
    // requires the owner to be a TimeTableItemDetailActivity.
    if (!owner.injected) {
      owner.injected = true;
      ((TimeTableDetailComponent) owner.generatedComponent())
          .injectTimeTableDetail((TimeTableItemDetailActivity) owner);
    }
  }
}
