/*
 * Component contract that injects dependencies into a covid form activity.
 */
package covid.ui;

import hu.obroria.ellenorzo.ui.covid.CovidFormActivity;

public interface CovidFormComponent {

    void inject(CovidFormActivity activity);
}
