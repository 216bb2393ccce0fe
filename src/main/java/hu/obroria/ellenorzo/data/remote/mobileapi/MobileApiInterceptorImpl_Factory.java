/*
 * Builds MobileApiInterceptorImpl instances for injection by passing the stored ProfileRepository
 * provider itself, not a resolved repository, to the interceptor's constructor.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi;

import app.profile2.ProfileRepository;

import javax.inject.Provider;

public final class MobileApiInterceptorImpl_Factory implements Provider {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public MobileApiInterceptorImpl_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MobileApiInterceptorImpl_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new MobileApiInterceptorImpl_Factory(profileRepositoryProvider);
  }

  public static MobileApiInterceptorImpl newInstance(
      Provider<ProfileRepository> profileRepository) {
    return new MobileApiInterceptorImpl(profileRepository);
  }

  @Override
  public MobileApiInterceptorImpl get() {
    // No repository is fetched here. Every interceptor built by this factory shares the one
    // provider stored at construction.
    return newInstance(profileRepositoryProvider);
  }
}
