/*
 * Performs member injection into the activity on the first context-available callback, through the
 * activity's generated component cast to ElriRaDetailComponent.
 */
package app.elrira;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import hu.obroria.ellenorzo.ui.elrira.detail.ElriRaDetailActivity;

public class InjectorDelegate implements OnContextAvailableListener {

  public final BaseElriRaDetailActivity activity;

  public InjectorDelegate(BaseElriRaDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before injecting, so later callbacks skip injection.
    if (!activity.injected) {
      activity.injected = true;
      ElriRaDetailComponent injector =
          ((ElriRaDetailComponent) activity.generatedComponent());
      // The activity must actually be an ElriRaDetailActivity, or this cast throws
      // ClassCastException.
      injector.inject(((ElriRaDetailActivity) activity));
    }
  }
}
