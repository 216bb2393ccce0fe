/*
 * Injects the personal data input activity's members when its context becomes available, using the
 * component from its base class.
 */
package ui.personaldata.internal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import hu.obroria.ellenorzo.ui.personaldata.PersonalDataInputActivity;

public class PersonalDataInputInjectionListener implements OnContextAvailableListener {

    // region Members
    public final BasePersonalDataInputActivity base;
    // endregion

    // region Constructors
    public PersonalDataInputInjectionListener(BasePersonalDataInputActivity base) {
        this.base = base;
    }
    // endregion

    // region Overridden methods
    @Override
    public void onContextAvailable(Context context) {
        // Guarded by the base's flag, so injection happens once even if the context callback fires
        // again.
        if (!this.base.injected) {
            this.base.injected = true;
            ((PersonalDataInputComponent) this.base.generatedComponent()).inject((PersonalDataInputActivity) this.base);
        }
    }
    // endregion
}
