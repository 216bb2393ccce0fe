package hu.obroria.ellenorzo.data.service.notification;

import json.types.a_2;

/**
 * Sets notificationStrategy on the service after it is constructed, since the platform creates
 * services itself.
 */
public final class EllenorzoFirebaseMessagingService_MembersInjector implements a_2<EllenorzoFirebaseMessagingService> {
  private final kg.a_2<NotificationStrategy> notificationStrategyProvider;

  public EllenorzoFirebaseMessagingService_MembersInjector(
      kg.a_2<NotificationStrategy> notificationStrategyProvider) {
    this.notificationStrategyProvider = notificationStrategyProvider;
  }

  public static a_2<EllenorzoFirebaseMessagingService> create(
      kg.a_2<NotificationStrategy> notificationStrategyProvider) {
    return new EllenorzoFirebaseMessagingService_MembersInjector(notificationStrategyProvider);
  }

  @Override
  public void injectMembers(EllenorzoFirebaseMessagingService instance) {
    // A fresh value is taken from the provider on every injection.
    injectNotificationStrategy(instance, notificationStrategyProvider.get());
  }

  public static void injectNotificationStrategy(EllenorzoFirebaseMessagingService instance,
      NotificationStrategy notificationStrategy) {
    instance.notificationStrategy = notificationStrategy;
  }
}
