/*
 * Injects the notification strategy into the Firebase messaging service. A provider is held from
 * construction, and injectMembers asks it for a value and writes that value straight into the
 * service's field.
 */
package hu.obroria.ellenorzo.data.service.notification;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EllenorzoFirebaseMessagingService_MembersInjector implements MembersInjector<EllenorzoFirebaseMessagingService> {
  private final Provider<NotificationStrategy> notificationStrategyProvider;

  public EllenorzoFirebaseMessagingService_MembersInjector(
      Provider<NotificationStrategy> notificationStrategyProvider) {
    this.notificationStrategyProvider = notificationStrategyProvider;
  }

  public static MembersInjector<EllenorzoFirebaseMessagingService> create(
      Provider<NotificationStrategy> notificationStrategyProvider) {
    return new EllenorzoFirebaseMessagingService_MembersInjector(notificationStrategyProvider);
  }

  @Override
  public void injectMembers(EllenorzoFirebaseMessagingService instance) {
    // The provider is queried on every injection, so whether the strategy instance is shared
    // depends on the provider's binding.
    injectNotificationStrategy(instance, notificationStrategyProvider.get());
  }

  public static void injectNotificationStrategy(EllenorzoFirebaseMessagingService instance,
      NotificationStrategy notificationStrategy) {
    // Direct field assignment, so the service's notificationStrategy field must be accessible from
    // this package.
    instance.notificationStrategy = notificationStrategy;
  }
}
