/*
 * Injects a TmgiFormActivity's members when its context becomes available, using the activity's
 * own injected flag so this happens at most once.
 */
package app.raldator;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormActivity;

public class TmgiFormActivityInjector implements OnContextAvailableListener {

    public final TmgiFormBaseActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Set before injecting; the cast below needs the activity to be a TmgiFormActivity.
            activity.injected = true;
            ((TmgiFormActivityComponent) activity.generatedComponent()).inject((TmgiFormActivity) activity);
        }
    }

    public TmgiFormActivityInjector(TmgiFormBaseActivity activity) {
        this.activity = activity;
    }
}
