/*
 * Runs member injection for the homework detail activity once its context is available, taking the
 * component from the base activity.
 */
package homework.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailActivity;

public class HomeworkDetailInjectionListener implements OnContextAvailableListener {

    // region Members
    public final BaseHomeworkDetailActivity base;
    // endregion

    // region Constructors
    public HomeworkDetailInjectionListener(BaseHomeworkDetailActivity base) {
        this.base = base;
    }
    // endregion

    // region Overridden methods
    @Override
    public void onContextAvailable(Context context) {
        // The flag on the base turns repeated context callbacks into no-ops, so fields are
        // injected only once.
        if (!this.base.injected) {
            this.base.injected = true;
            ((HomeworkDetailComponent) this.base.generatedComponent()).inject((HomeworkDetailActivity) this.base);
        }
    }
    // endregion
}
