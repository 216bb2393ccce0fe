/*
 * Hilt component contract through which the personal data injection listener fills the activity's
 * fields.
 */
package ui.personaldata.internal;

import hu.obroria.ellenorzo.ui.personaldata.PersonalDataInputActivity;

public interface PersonalDataInputComponent {
    void inject(PersonalDataInputActivity activity);
}
