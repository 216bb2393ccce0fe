/*
 * Supplies a Presenter bound to a given FragmentActivity host.
 */
package app.extras;

import presenters.Presenter;

public interface Endpoint {
    Presenter createPresenter(androidx.fragment.app.FragmentActivity host);
}
