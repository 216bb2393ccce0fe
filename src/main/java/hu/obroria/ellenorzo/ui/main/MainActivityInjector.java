/*
 * Lets the activity component supply the main activity's dependencies.
 */
package hu.obroria.ellenorzo.ui.main;

/**
 * Implemented by the activity component so the main screen can receive its dependencies.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
