/*
 * BaseActivity casts its generated component to this and calls it once, when the context becomes
 * available.
 */
package omissiondetail;

import hu.obroria.ellenorzo.ui.omission.detail.OmissionDetailActivity;

/**
 * The activity component injects the omission detail screen through this.
 */
public interface OmissionDetailActivityInjector {
    void injectOmissionDetailActivity(OmissionDetailActivity activity);
}
