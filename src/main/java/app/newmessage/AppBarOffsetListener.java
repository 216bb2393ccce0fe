/*
 * Keeps the app bar's expand/collapse button in step with the bar's scroll position, and records
 * in activity.initialized whether the bar is fully open, the flag that ToggleAppBarClickListener
 * reads.
 */
package app.newmessage;

import android.widget.ImageButton;

import com.google.android.material.appbar.AppBarLayout;

import hu.obroria.ellenorzo.ui.newmessage.NewMessageActivity;
import hu.obroria.guardian.R;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final NewMessageActivity activity;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        NewMessageActivity activity = this.activity;
        int mode = NewMessageActivity.DEFAULT_MODE;
        boolean expanded = false;
        ImageButton btnScreen = activity.getBinding().searchButton;
        // Any nonzero offset counts as collapsed, so the button offers to expand; only an offset
        // of exactly 0 means fully expanded.
        if (verticalOffset != 0) {
            btnScreen.setImageResource(R.drawable.ic_expand);
            btnScreen.setContentDescription(activity.getString(R.string.newMessage_expand));
            expanded = false;
        }
        else {
            btnScreen.setImageResource(R.drawable.ic_collapse);
            btnScreen.setContentDescription(activity.getString(R.string.newMessage_collapse));
            expanded = true;
        }
        // Rewritten on every offset change, so it mirrors the last reported position.
        activity.initialized = expanded;
    }

    public AppBarOffsetListener(NewMessageActivity newMessageActivity) {
        this.activity = newMessageActivity;
    }
}
