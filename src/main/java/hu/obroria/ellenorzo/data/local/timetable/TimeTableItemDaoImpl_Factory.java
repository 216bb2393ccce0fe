/*
 * Dependency-injection provider that builds a TimeTableItemDaoImpl from a Realm configuration
 * builder obtained from an upstream provider. get asks that provider for a builder on every call
 * and constructs a new DAO each time, so no instance is cached here. newInstance lets callers
 * construct the DAO directly from a builder.
 */
package hu.obroria.ellenorzo.data.local.timetable;

import javax.inject.Provider;

import io.realm.RealmConfiguration;

public final class TimeTableItemDaoImpl_Factory implements Provider<TimeTableItemDaoImpl> {
  private final Provider<RealmConfiguration.Builder> configBuilderProvider;

  public TimeTableItemDaoImpl_Factory(Provider<RealmConfiguration.Builder> configBuilderProvider) {
    this.configBuilderProvider = configBuilderProvider;
  }

  public static TimeTableItemDaoImpl_Factory create(
      Provider<RealmConfiguration.Builder> configBuilderProvider) {
    return new TimeTableItemDaoImpl_Factory(configBuilderProvider);
  }

  public static TimeTableItemDaoImpl newInstance(RealmConfiguration.Builder configBuilder) {
    return new TimeTableItemDaoImpl(configBuilder);
  }

  @Override
  public TimeTableItemDaoImpl get() {
    // Each call fetches the builder again and returns a new DAO.
    return newInstance(configBuilderProvider.get());
  }
}
