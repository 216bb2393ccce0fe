/*
 * Injection entry point that fills the case details activity's dependencies.
 */
package app.attachment;

import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsActivity;

public interface CaseDetailsComponent {
    void inject(CaseDetailsActivity activity);
}
