/*
 * The base activity casts its generated component to this type and calls it once to fill the
 * activity's fields.
 */
package hu.obroria.ellenorzo.ui.notSupportedApp;

/**
 * Implemented by the activity component so the not-supported screen can receive its dependencies.
 */
public interface NotSupportedAppActivityInjector {
    void injectNotSupportedAppActivity(NotSupportedAppActivity notSupportedAppActivity);
}
