/*
 * Toggles the app bar between expanded and collapsed on each button click.
 */
package app.newmessage;

import android.view.View;

import hu.obroria.ellenorzo.ui.newmessage.NewMessageActivity;

public final class ToggleAppBarClickListener implements View.OnClickListener {
    public final NewMessageActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewMessageActivity activity = this.activity;
        int mode = NewMessageActivity.DEFAULT_MODE;
        boolean initialized = activity.initialized;
        // AppBarOffsetListener sets initialized to true only at offset 0, so a fully open bar
        // collapses and a bar in any other position expands.
        activity.getBinding().appBar.setExpanded(!initialized);
    }

    public ToggleAppBarClickListener(NewMessageActivity newMessageActivity) {
        this.activity = newMessageActivity;
    }
}
