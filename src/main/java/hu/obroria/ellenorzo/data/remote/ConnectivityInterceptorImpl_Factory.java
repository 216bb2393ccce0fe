/*
 * Builds ConnectivityInterceptorImpl instances for injection from a Provider of NetworkMonitor.
 * Each get() call asks that provider for a monitor and wraps it in a fresh interceptor.
 */
package hu.obroria.ellenorzo.data.remote;

import app.network.NetworkMonitor;

import javax.inject.Provider;

public final class ConnectivityInterceptorImpl_Factory implements Provider {
  private final Provider<NetworkMonitor> networkServiceProvider;

  public ConnectivityInterceptorImpl_Factory(Provider<NetworkMonitor> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  public static ConnectivityInterceptorImpl_Factory create(
      Provider<NetworkMonitor> networkServiceProvider) {
    return new ConnectivityInterceptorImpl_Factory(networkServiceProvider);
  }

  /**
   * This static path lets callers build the interceptor from a monitor they already hold, without
   * creating a factory first.
   */
  public static ConnectivityInterceptorImpl newInstance(NetworkMonitor networkService) {
    return new ConnectivityInterceptorImpl(networkService);
  }

  @Override
  public ConnectivityInterceptorImpl get() {
    // The monitor is resolved at each call, not when the factory is created.
    return newInstance(networkServiceProvider.get());
  }
}
