/*
 * Listener that asks the activity's generated component to inject the activity, at most once, when
 * the activity's context becomes available.
 */
package app.nav;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import hu.obroria.ellenorzo.ui.profile.ProfileListActivity;

public class ProfileListContextListener implements OnContextAvailableListener {

    public final ProfileListBaseActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        ProfileListBaseActivity activity = this.activity;
        // The flag is set before injecting, so a later context callback does nothing; the cast
        // requires the activity to be a ProfileListActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((ProfileListComponent) activity.generatedComponent()).injectActivity((ProfileListActivity) activity);
        }
    }

    public ProfileListContextListener(ProfileListBaseActivity profileListBaseActivity) {
        this.activity = profileListBaseActivity;
    }
}
