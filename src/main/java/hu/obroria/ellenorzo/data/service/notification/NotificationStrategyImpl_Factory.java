package hu.obroria.ellenorzo.data.service.notification;

import a0.r_2;

import android.app.Application;

import datetime.Clock;

import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer;

import kg.a_2;

import app.notification.PushSubscriptionRepository;

import app.profile2.ProfileRepository;

import app.security.tamper.TamperDetector;

/**
 * Builds NotificationStrategyImpl from seven providers, passing them in constructor order.
 */
public final class NotificationStrategyImpl_Factory implements a_2 {
  private final a_2<ProfileRepository> profileRepositoryProvider;

  private final a_2<PushSubscriptionRepository> notificationRepositoryProvider;

  private final a_2<Application> contextProvider;

  private final a_2<r_2> notificationManagerProvider;

  private final a_2<AppStoreServiceContainer> appStoreServiceContainerProvider;

  private final a_2<Clock> dateTimeFactoryProvider;

  private final a_2<TamperDetector> tamperingProtectionProvider;

  public NotificationStrategyImpl_Factory(a_2<ProfileRepository> profileRepositoryProvider,
      a_2<PushSubscriptionRepository> notificationRepositoryProvider,
      a_2<Application> contextProvider, a_2<r_2> notificationManagerProvider,
      a_2<AppStoreServiceContainer> appStoreServiceContainerProvider,
      a_2<Clock> dateTimeFactoryProvider,
      a_2<TamperDetector> tamperingProtectionProvider) {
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
    // Each call to get resolves every provider anew and creates a new NotificationStrategyImpl;
    // any scoping depends on the providers.
    return newInstance(profileRepositoryProvider.get(), notificationRepositoryProvider.get(), contextProvider.get(), notificationManagerProvider.get(), appStoreServiceContainerProvider.get(), dateTimeFactoryProvider.get(), tamperingProtectionProvider.get());
  }

  public static NotificationStrategyImpl_Factory create(
      a_2<ProfileRepository> profileRepositoryProvider,
      a_2<PushSubscriptionRepository> notificationRepositoryProvider,
      a_2<Application> contextProvider, a_2<r_2> notificationManagerProvider,
      a_2<AppStoreServiceContainer> appStoreServiceContainerProvider,
      a_2<Clock> dateTimeFactoryProvider,
      a_2<TamperDetector> tamperingProtectionProvider) {
    return new NotificationStrategyImpl_Factory(profileRepositoryProvider, notificationRepositoryProvider, contextProvider, notificationManagerProvider, appStoreServiceContainerProvider, dateTimeFactoryProvider, tamperingProtectionProvider);
  }

  public static NotificationStrategyImpl newInstance(ProfileRepository profileRepository,
      PushSubscriptionRepository notificationRepository, Application context,
      r_2 notificationManager, AppStoreServiceContainer appStoreServiceContainer,
      Clock dateTimeFactory, TamperDetector tamperingProtection) {
    // Argument order must match the NotificationStrategyImpl constructor; several parameters
    // differ only in type.
    return new NotificationStrategyImpl(profileRepository, notificationRepository, context, notificationManager, appStoreServiceContainer, dateTimeFactory, tamperingProtection);
  }
}
