/*
 * Injection entry point, implemented by the generated component, that fills a NewMessageActivity's
 * dependencies.
 */
package app.newmessage;

import hu.obroria.ellenorzo.ui.newmessage.NewMessageActivity;

public interface ActivityInjector {
    void inject(NewMessageActivity activity);
}
