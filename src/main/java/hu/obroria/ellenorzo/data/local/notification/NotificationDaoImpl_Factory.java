/*
 * Supplies NotificationDaoImpl instances through the javax.inject Provider contract. The wrapped
 * r0_2.a_2 provider is only queried inside get(), once per call, and the value goes to
 * newInstance, which constructs a new DAO. The static create builds the factory, and newInstance
 * builds a DAO directly.
 */
package hu.obroria.ellenorzo.data.local.notification;

import io.realm.r0_2;

import javax.inject.Provider;

public final class NotificationDaoImpl_Factory implements Provider<hu.obroria.ellenorzo.data.local.notification.NotificationDaoImpl> {
  private final Provider<r0_2.a_2> configBuilderProvider;

  public NotificationDaoImpl_Factory(Provider<r0_2.a_2> configBuilderProvider) {
    this.configBuilderProvider = configBuilderProvider;
  }

  @Override
  public NotificationDaoImpl get() {
    return newInstance(configBuilderProvider.get());
  }

  public static NotificationDaoImpl_Factory create(
      Provider<r0_2.a_2> configBuilderProvider) {
    return new NotificationDaoImpl_Factory(configBuilderProvider);
  }

  public static NotificationDaoImpl newInstance(r0_2.a_2 configBuilder) {
    return new NotificationDaoImpl(configBuilder);
  }
}
