/*
 * Dependency-injection provider that builds a TimeTableDayDaoImpl from a Realm configuration
 * builder obtained from an upstream provider. get asks that provider for a builder on every call
 * and constructs a new DAO each time, so no instance is cached here. newInstance lets callers
 * construct the DAO directly from a builder.
 */
package hu.obroria.ellenorzo.data.local.timetable;

import javax.inject.Provider;

import io.realm.RealmConfiguration;

public final class TimeTableDayDaoImpl_Factory implements Provider<TimeTableDayDaoImpl> {
  private final Provider<RealmConfiguration.Builder> configBuilderProvider;

  public TimeTableDayDaoImpl_Factory(Provider<RealmConfiguration.Builder> configBuilderProvider) {
    this.configBuilderProvider = configBuilderProvider;
  }

  public static TimeTableDayDaoImpl_Factory create(
      Provider<RealmConfiguration.Builder> configBuilderProvider) {
    return new TimeTableDayDaoImpl_Factory(configBuilderProvider);
  }

  public static TimeTableDayDaoImpl newInstance(RealmConfiguration.Builder configBuilder) {
    return new TimeTableDayDaoImpl(configBuilder);
  }

  @Override
  public TimeTableDayDaoImpl get() {
    // Each call fetches the builder again and returns a new DAO.
    return newInstance(configBuilderProvider.get());
  }
}
