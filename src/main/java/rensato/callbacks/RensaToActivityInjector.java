/*
 * Injects dependencies into a RensaToActivity; ActivityInjectorCallback calls it once.
 */
package rensato.callbacks;

import hu.obroria.ellenorzo.ui.rensato.RensaToActivity;

/**
 * Injects RensaToActivity instances.
 */
public interface RensaToActivityInjector {
    void injectActivity(RensaToActivity rensaToActivity);
}
