/*
 * Component type cast to when injecting members into a TmgiFormFragment.
 */
package app.raldator;

import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormFragment;

public interface TmgiFormFragmentComponent {

    void inject(TmgiFormFragment tmgiFormFragment);
}
