/*
 * One injection method, called from ComponentApplication.onCreate with the running application.
 */
package app;

import hu.obroria.ellenorzo.ObroRiaApp;

/**
 * Implemented by the singleton component so the application receives its dependencies.
 */
public interface ObroRiaAppInjector {
    void injectObroRiaApp(ObroRiaApp obroRiaApp);
}
