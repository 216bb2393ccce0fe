/*
 * BaseOmissionActivity casts its component to this to inject the subject omission activity.
 */
package app.omission2;

import hu.obroria.ellenorzo.ui.omission.subject.OmissionsBySubjectActivity;

/**
 * The activity component injects one subject's omission list through this.
 */
public interface OmissionsBySubjectActivityInjector {
    void injectOmissionsBySubjectActivity(OmissionsBySubjectActivity activity);
}
