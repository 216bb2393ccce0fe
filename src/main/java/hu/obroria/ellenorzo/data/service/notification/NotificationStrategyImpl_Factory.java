/*
 * Builds NotificationStrategyImpl instances for dependency injection from seven providers, one per
 * constructor argument. The constructor and create only store the providers and call none of them.
 * Only get resolves them, in declaration order, and passes the results to newInstance, which calls
 * the implementation's constructor. Each call to get therefore builds a fresh strategy, while
 * whether the dependencies themselves are shared depends on each provider's own scope. newInstance
 * can also be called directly with ready values, bypassing the providers.
 */
package hu.obroria.ellenorzo.data.service.notification;

import androidx.core.app.NotificationManagerCompat;

import android.app.Application;

import time.Clock;

import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer;

import javax.inject.Provider;

import app.notification.PushSubscriptionRepository;

import app.profile2.ProfileRepository;

import app.security.tamper.TamperDetector;

/**
 * Implements the raw Provider type, so get can declare NotificationStrategyImpl as its return type
 * without a type argument.
 */
public final class NotificationStrategyImpl_Factory implements Provider {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<PushSubscriptionRepository> notificationRepositoryProvider;

  private final Provider<Application> contextProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<AppStoreServiceContainer> appStoreServiceContainerProvider;

  private final Provider<Clock> dateTimeFactoryProvider;

  private final Provider<TamperDetector> tamperingProtectionProvider;

  public NotificationStrategyImpl_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PushSubscriptionRepository> notificationRepositoryProvider,
      Provider<Application> contextProvider, Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<AppStoreServiceContainer> appStoreServiceContainerProvider,
      Provider<Clock> dateTimeFactoryProvider,
      Provider<TamperDetector> tamperingProtectionProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.appStoreServiceContainerProvider = appStoreServiceContainerProvider;
    this.dateTimeFactoryProvider = dateTimeFactoryProvider;
    this.tamperingProtectionProvider = tamperingProtectionProvider;
  }

  @Override
  public NotificationStrategyImpl get() {
    // Every provider is asked for a value on each call, in constructor-parameter order; an
    // exception from any provider aborts creation.
    return newInstance(profileRepositoryProvider.get(), notificationRepositoryProvider.get(), contextProvider.get(), notificationManagerProvider.get(), appStoreServiceContainerProvider.get(), dateTimeFactoryProvider.get(), tamperingProtectionProvider.get());
  }

  /**
   * Static equivalent of the constructor; it resolves none of the providers.
   */
  public static NotificationStrategyImpl_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PushSubscriptionRepository> notificationRepositoryProvider,
      Provider<Application> contextProvider, Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<AppStoreServiceContainer> appStoreServiceContainerProvider,
      Provider<Clock> dateTimeFactoryProvider,
      Provider<TamperDetector> tamperingProtectionProvider) {
    return new NotificationStrategyImpl_Factory(profileRepositoryProvider, notificationRepositoryProvider, contextProvider, notificationManagerProvider, appStoreServiceContainerProvider, dateTimeFactoryProvider, tamperingProtectionProvider);
  }

  public static NotificationStrategyImpl newInstance(ProfileRepository profileRepository,
      PushSubscriptionRepository notificationRepository, Application context,
      NotificationManagerCompat notificationManager, AppStoreServiceContainer appStoreServiceContainer,
      Clock dateTimeFactory, TamperDetector tamperingProtection) {
    // Arguments are passed by position, so their order must match the NotificationStrategyImpl
    // constructor's parameters exactly.
    return new NotificationStrategyImpl(profileRepository, notificationRepository, context, notificationManager, appStoreServiceContainer, dateTimeFactory, tamperingProtection);
  }
}
