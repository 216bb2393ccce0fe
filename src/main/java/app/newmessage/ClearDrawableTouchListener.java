package app.newmessage;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import hu.obroria.ellenorzo.data.model.Addressee;
import hu.obroria.ellenorzo.ui.newmessage.NewMessageActivity;

/**
 * A release whose raw X falls within the drawable's width of the text view's right edge hands the
 * addressee to the view model, which takes a listed addressee off the list.
 */
public final class ClearDrawableTouchListener implements View.OnTouchListener {
    public final TextView view;

    public final Drawable drawable;

    public final NewMessageActivity activity;

    public final Addressee addressee;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TextView textView = this.view;
        Drawable drawable = this.drawable;
        NewMessageActivity activity = this.activity;
        Addressee addressee = this.addressee;
        // ACTION_UP on the trailing drawable
        if ((motionEvent.getAction() == 1) && motionEvent.getRawX() >= ((float) (textView.getRight() - drawable.getBounds().width())))
            activity.getViewModel().addAddressee(addressee);
        // Always consumes the event, so the view's own touch handling never runs for touches
        // routed here.
        return true;
    }

    public ClearDrawableTouchListener(TextView view, Drawable drawable, NewMessageActivity newMessageActivity, Addressee addressee) {
        this.view = view;
        this.drawable = drawable;
        this.activity = newMessageActivity;
        this.addressee = addressee;
    }
}
