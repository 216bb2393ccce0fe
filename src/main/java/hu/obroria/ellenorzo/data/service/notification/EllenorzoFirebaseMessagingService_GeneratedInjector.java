/*
 * Declares the method a generated DI component implements to inject the Firebase messaging
 * service.
 */
package hu.obroria.ellenorzo.data.service.notification;

public interface EllenorzoFirebaseMessagingService_GeneratedInjector {
  void injectEllenorzoFirebaseMessagingService(
      EllenorzoFirebaseMessagingService ellenorzoFirebaseMessagingService);
}
