/*
 * Injection entry point that fills a notice board detail activity's dependencies.
 */
package noticeboard.detail;

import hu.obroria.ellenorzo.ui.noticeboard.detail.NoticeBoardItemDetailActivity;

public interface NoticeBoardDetailInjector {
    void inject(NoticeBoardItemDetailActivity to);
}
