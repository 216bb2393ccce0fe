/*
 * Builds AppStoreServiceContainerImpl instances for injection from eight providers: app version
 * name and code, profile and institute repositories, a random string generator, a Clock, a debug
 * flag and an AppStoreToolSetHandler. create() and the constructor only store the providers.
 * Nothing is resolved until get(), which pulls every value and passes them in a fixed positional
 * order through newInstance to the container's constructor. Each get() yields a new container.
 */
package hu.obroria.ellenorzo.data.service.appStoreServiceContainer;

import app.extras.RandomStringGenerator;

import app.institute.InstituteRepository;

import app.profile2.ProfileRepository;

import javax.inject.Provider;

import time.Clock;

public final class AppStoreServiceContainerImpl_Factory implements Provider {
  private final Provider<String> appVersionNameProvider;

  /**
   * This value is boxed here but unboxed to a long in get(). A provider that returns null makes
   * that call throw NullPointerException.
   */
  private final Provider<Long> appVersionCodeProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<RandomStringGenerator> randomStringGeneratorProvider;

  private final Provider<Clock> dateTimeFactoryProvider;

  /**
   * The same unboxing rule as the version code applies here: a null Boolean makes get() throw
   * rather than default to false.
   */
  private final Provider<Boolean> debugProvider;

  private final Provider<InstituteRepository> instituteRepositoryProvider;

  private final Provider<AppStoreToolSetHandler> appStoreToolSetHandlerProvider;

  public AppStoreServiceContainerImpl_Factory(Provider<String> appVersionNameProvider,
      Provider<Long> appVersionCodeProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<RandomStringGenerator> randomStringGeneratorProvider,
      Provider<Clock> dateTimeFactoryProvider, Provider<Boolean> debugProvider,
      Provider<InstituteRepository> instituteRepositoryProvider,
      Provider<AppStoreToolSetHandler> appStoreToolSetHandlerProvider) {
    this.appVersionNameProvider = appVersionNameProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.randomStringGeneratorProvider = randomStringGeneratorProvider;
    this.dateTimeFactoryProvider = dateTimeFactoryProvider;
    this.debugProvider = debugProvider;
    this.instituteRepositoryProvider = instituteRepositoryProvider;
    this.appStoreToolSetHandlerProvider = appStoreToolSetHandlerProvider;
  }

  public static AppStoreServiceContainerImpl_Factory create(
      Provider<String> appVersionNameProvider, Provider<Long> appVersionCodeProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<RandomStringGenerator> randomStringGeneratorProvider,
      Provider<Clock> dateTimeFactoryProvider, Provider<Boolean> debugProvider,
      Provider<InstituteRepository> instituteRepositoryProvider,
      Provider<AppStoreToolSetHandler> appStoreToolSetHandlerProvider) {
    return new AppStoreServiceContainerImpl_Factory(appVersionNameProvider, appVersionCodeProvider, profileRepositoryProvider, randomStringGeneratorProvider, dateTimeFactoryProvider, debugProvider, instituteRepositoryProvider, appStoreToolSetHandlerProvider);
  }

  /**
   * Every parameter has a different type, so an argument passed in the wrong position fails to
   * compile instead of being silently swapped.
   */
  public static AppStoreServiceContainerImpl newInstance(String appVersionName,
      long appVersionCode, ProfileRepository profileRepository,
      RandomStringGenerator randomStringGenerator, Clock dateTimeFactory, boolean debug,
      InstituteRepository instituteRepository,
      AppStoreToolSetHandler appStoreToolSetHandler) {
    return new AppStoreServiceContainerImpl(appVersionName, appVersionCode, profileRepository, randomStringGenerator, dateTimeFactory, debug, instituteRepository, appStoreToolSetHandler);
  }

  @Override
  public AppStoreServiceContainerImpl get() {
    // Providers are queried left to right in the order listed, once each per call, so a failure in
    // one provider stops the ones after it from being asked.
    return newInstance(appVersionNameProvider.get(), appVersionCodeProvider.get(), profileRepositoryProvider.get(), randomStringGeneratorProvider.get(), dateTimeFactoryProvider.get(), debugProvider.get(), instituteRepositoryProvider.get(), appStoreToolSetHandlerProvider.get());
  }
}
