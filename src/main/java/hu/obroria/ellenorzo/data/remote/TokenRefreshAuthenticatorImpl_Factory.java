/*
 * Builds TokenRefreshAuthenticatorImpl instances for injection from three providers. get()
 * resolves only the Clock. The AuthenticationService and ProfileRepository providers are passed
 * through unresolved, so neither is obtained while the authenticator is being built.
 */
package hu.obroria.ellenorzo.data.remote;

import app.profile2.ProfileRepository;

import javax.inject.Provider;

import time.Clock;

import auth.AuthenticationService;

public final class TokenRefreshAuthenticatorImpl_Factory implements Provider {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * This provider is resolved once per get() call, and the authenticator receives the Clock value
   * rather than this provider.
   */
  private final Provider<Clock> dateTimeFactoryProvider;

  public TokenRefreshAuthenticatorImpl_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<Clock> dateTimeFactoryProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dateTimeFactoryProvider = dateTimeFactoryProvider;
  }

  public static TokenRefreshAuthenticatorImpl_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<Clock> dateTimeFactoryProvider) {
    return new TokenRefreshAuthenticatorImpl_Factory(authenticationServiceProvider, profileRepositoryProvider, dateTimeFactoryProvider);
  }

  /**
   * Callers of this static path must supply providers for the service and the repository but a
   * ready Clock, in the constructor's parameter order.
   */
  public static TokenRefreshAuthenticatorImpl newInstance(
      Provider<AuthenticationService> authenticationService,
      Provider<ProfileRepository> profileRepository, Clock dateTimeFactory) {
    return new TokenRefreshAuthenticatorImpl(authenticationService, profileRepository, dateTimeFactory);
  }

  @Override
  public TokenRefreshAuthenticatorImpl get() {
    // A new authenticator is created on every call, and this factory does not share instances
    // between calls.
    return newInstance(authenticationServiceProvider, profileRepositoryProvider, dateTimeFactoryProvider.get());
  }
}
