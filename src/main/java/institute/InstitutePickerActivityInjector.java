/*
 * Lets the activity component inject an InstitutePickerActivity's dependencies through a single
 * method.
 */
package institute;

import hu.obroria.ellenorzo.ui.institute.InstitutePickerActivity;

/**
 * Implemented by the activity component so the institute picker can receive its dependencies.
 */
public interface InstitutePickerActivityInjector {
    void injectInstitutePickerActivity(InstitutePickerActivity institutePickerActivity);
}
