package app.elrira;

import hu.obroria.ellenorzo.ui.elrira.detail.ElriRaDetailActivity;

/**
 * Component that injects dependencies into ElriRaDetailActivity.
 */
public interface ElriRaDetailComponent {

  public void inject(ElriRaDetailActivity activity);

}
