/*
 * Holds the presenter that a network failure is passed to; the presenter shows the error on the
 * screen view it is given.
 */
package ui.listeners;

import app.ui.actions.ScreenView;

/**
 * Hands a server call's network error to the screen's error presenter. No screen builds one yet.
 */
public final class ServerErrorHandler {
    public final ErrorPresenter errorPresenter;

    public ServerErrorHandler(ErrorPresenter errorPresenter) {
        this.errorPresenter = errorPresenter;
    }

    public interface ErrorPresenter {
        void showNetworkError(ScreenView screen);
    }
}
