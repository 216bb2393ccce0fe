/*
 * Injection entry point that fills the subject detail activity's dependencies.
 */
package app.ui.subject;

import hu.obroria.ellenorzo.ui.subject.detail.SubjectDetailActivity;

public interface SubjectDetailComponent {
    void inject(SubjectDetailActivity evaluationsDetailActivity);
}
