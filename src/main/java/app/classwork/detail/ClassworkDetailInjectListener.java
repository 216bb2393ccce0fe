/*
 * Registered by the activity base constructor. On the first context-available callback it marks
 * the activity injected, then casts the generated component to the injector interface and injects
 * the activity.
 */
package app.classwork.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailActivity;

public class ClassworkDetailInjectListener implements OnContextAvailableListener {
    public final ClassworkDetailActivityBase activity;

    @Override
    public void onContextAvailable(Context context) {
        ClassworkDetailActivityBase activity = this.activity;
        // The flag is set before injecting so a repeated callback does nothing. The cast to
        // ClassworkDetailActivity throws ClassCastException if the instance is any other subclass
        // of the base.
        if (!activity.injected) {
            activity.injected = true;
            ((ClassworkDetailInjector) activity.generatedComponent()).inject((ClassworkDetailActivity) activity);
        }
    }

    public ClassworkDetailInjectListener(ClassworkDetailActivityBase activity) {
        this.activity = activity;
    }
}
