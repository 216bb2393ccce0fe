/*
 * Builds DktApiInterceptorImpl instances for injection. The ProfileRepository provider is handed
 * to the interceptor as it is, without calling get(), so no repository is resolved when the
 * interceptor is created.
 */
package hu.obroria.ellenorzo.data.remote.dktapi;

import app.profile2.ProfileRepository;

import javax.inject.Provider;

public final class DktApiInterceptorImpl_Factory implements Provider {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public DktApiInterceptorImpl_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static DktApiInterceptorImpl_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new DktApiInterceptorImpl_Factory(profileRepositoryProvider);
  }

  public static DktApiInterceptorImpl newInstance(
      Provider<ProfileRepository> profileRepository) {
    return new DktApiInterceptorImpl(profileRepository);
  }

  @Override
  public DktApiInterceptorImpl get() {
    // Each call returns a new interceptor, but all of them receive this same provider object.
    return newInstance(profileRepositoryProvider);
  }
}
