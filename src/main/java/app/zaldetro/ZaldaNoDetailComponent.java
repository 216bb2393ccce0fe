/*
 * Hilt component contract that injects dependencies into a ZaldaNoDetailActivity.
 */
package app.zaldetro;

import hu.obroria.ellenorzo.ui.zaldaNo.detail.ZaldaNoDetailActivity;

public interface ZaldaNoDetailComponent {
    void injectActivity(ZaldaNoDetailActivity zaldaNoDetailActivity);
}
