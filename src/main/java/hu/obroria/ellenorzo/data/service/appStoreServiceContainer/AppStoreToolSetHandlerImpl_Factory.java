/*
 * Builds AppStoreToolSetHandlerImpl instances for injection from providers of five Firebase
 * clients: messaging, performance monitoring, analytics, Crashlytics and Remote Config. The
 * providers are stored untouched until get(), which resolves each one and hands the clients to the
 * handler's constructor through newInstance.
 */
package hu.obroria.ellenorzo.data.service.appStoreServiceContainer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.firebase.perf.FirebasePerformance;

public final class AppStoreToolSetHandlerImpl_Factory implements Provider {
  private final Provider<FirebaseMessaging> messagingProvider;

  private final Provider<FirebasePerformance> performanceProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * The constructor only stores the providers, so no Firebase client is obtained while the factory
   * is built, here or through create().
   */
  public AppStoreToolSetHandlerImpl_Factory(Provider<FirebaseMessaging> messagingProvider,
      Provider<FirebasePerformance> performanceProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.messagingProvider = messagingProvider;
    this.performanceProvider = performanceProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static AppStoreToolSetHandlerImpl_Factory create(
      Provider<FirebaseMessaging> messagingProvider,
      Provider<FirebasePerformance> performanceProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AppStoreToolSetHandlerImpl_Factory(messagingProvider, performanceProvider, analyticsProvider, crashlyticsProvider, remoteConfigProvider);
  }

  /**
   * Each parameter has its own type, so a misplaced argument is a compile error rather than a
   * silent mix-up of clients.
   */
  public static AppStoreToolSetHandlerImpl newInstance(FirebaseMessaging messaging,
      FirebasePerformance performance, FirebaseAnalytics analytics, FirebaseCrashlytics crashlytics,
      FirebaseRemoteConfig remoteConfig) {
    return new AppStoreToolSetHandlerImpl(messaging, performance, analytics, crashlytics, remoteConfig);
  }

  @Override
  public AppStoreToolSetHandlerImpl get() {
    // Each call resolves all five providers anew and builds a new handler. Whether the clients are
    // shared depends on what the providers return.
    return newInstance(messagingProvider.get(), performanceProvider.get(), analyticsProvider.get(), crashlyticsProvider.get(), remoteConfigProvider.get());
  }
}
