/*
 * List view-model contract that combines list state, screen behaviour, lifecycle observation and a
 * stream of refresh events. Defaults offers a helper that settles the flags and then calls show on
 * the implementation.
 */
package app.ui.viewmodel;

import androidx.lifecycle.DefaultLifecycleObserver;

import app.ui.actions.ScreenView;
import app.ui.actions.ListStateView;

import io.reactivex.Observable;

import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AuthenticatedListViewModel<T> extends ListStateView<T>, ScreenView, DefaultLifecycleObserver {

  Observable<Unit> refreshEvents();

  final class Defaults {
    public static void showWithDefaults(
        AuthenticatedListViewModel viewModel,
        Function1 showAction,
        Function1 hideAction,
        boolean showSpinner,
        boolean showError,
        int mask,
        Object handler) {

      // Bit 4 forces showSpinner to true and bit 8 forces showError to true. Example: a mask of 12
      // sets both.
      boolean b3 = (mask & 4) != 0;
      boolean b4 = (mask & 8) != 0;
      if (b3) showSpinner = true;
      if (b4) showError = true;
      ((AuthenticatedListViewModelImpl) viewModel).show(showAction, hideAction, showSpinner, showError);
    }
  }
}
