/*
 * BaseLoginActivity casts its generated component to this interface and calls injectLoginActivity
 * once.
 */
package app.login;

import hu.obroria.ellenorzo.ui.login.LoginActivity;

/**
 * Implemented by the activity component so the login screen can receive its dependencies.
 */
public interface LoginActivityInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
