/*
 * Component type cast to when injecting members into a TmgiFormActivity.
 */
package app.raldator;

import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormActivity;

public interface TmgiFormActivityComponent {

    void inject(TmgiFormActivity tmgiFormActivity);
}
