package app.zaldetro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import hu.obroria.ellenorzo.ui.zaldaNo.detail.ZaldaNoDetailActivity;

public class ZaldaNoDetailContextListener implements OnContextAvailableListener {

    public final ZaldaNoDetailBaseActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        ZaldaNoDetailBaseActivity activity = this.activity;
        // The flag ensures injection happens once even if the context becomes available again. The
        // cast requires this activity to be an ZaldaNoDetailActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((ZaldaNoDetailComponent) activity.generatedComponent()).injectActivity((ZaldaNoDetailActivity) activity);
        }
    }

    public ZaldaNoDetailContextListener(ZaldaNoDetailBaseActivity zaldaNoDetailBaseActivity) {
        this.activity = zaldaNoDetailBaseActivity;
    }
}
