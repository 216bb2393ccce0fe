/*
 * Implements Endpoint by creating a new Presenter for the given activity on each call.
 */
package app.extras;

import presenters.Presenter;

public final class DefaultPresenterFactory implements Endpoint {
    @Override
    public final Presenter createPresenter(androidx.fragment.app.FragmentActivity host) {
        return new Presenter(host);
    }
}
