/*
 * Injects a notice board detail activity the first time its context becomes available, using the
 * component its base class supplies.
 */
package noticeboard.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import hu.obroria.ellenorzo.ui.noticeboard.detail.NoticeBoardItemDetailActivity;

public class NoticeBoardDetailContextListener implements OnContextAvailableListener {

    public final BaseNoticeBoardDetailActivity activity;

    public NoticeBoardDetailContextListener(BaseNoticeBoardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before inject runs, so repeat callbacks skip injection; the cast needs
        // the activity to be a NoticeBoardItemDetailActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((NoticeBoardDetailInjector) activity.generatedComponent()).inject((NoticeBoardItemDetailActivity) activity);
        }
    }
}
