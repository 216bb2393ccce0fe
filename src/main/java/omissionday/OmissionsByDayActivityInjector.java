/*
 * BaseOmissionActivity casts its generated component to this to inject the concrete activity.
 */
package omissionday;

import hu.obroria.ellenorzo.ui.omission.daily.OmissionsByDayActivity;

/**
 * The activity component injects the daily omission list through this.
 */
public interface OmissionsByDayActivityInjector {
    void injectOmissionsByDayActivity(OmissionsByDayActivity activity);
}
