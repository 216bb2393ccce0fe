/*
 * Supplies SchoolYearCalendarDaoImpl instances through the javax.inject Provider contract. The
 * wrapped r0_2.a_2 provider is stored at construction and queried once per get(). That value goes
 * to newInstance, which constructs a new DAO each time. The static create builds the factory, and
 * newInstance can be called directly.
 */
package hu.obroria.ellenorzo.data.local.schoolYearCalendar;

import io.realm.r0_2;

import javax.inject.Provider;

public final class SchoolYearCalendarDaoImpl_Factory implements Provider<hu.obroria.ellenorzo.data.local.schoolYearCalendar.SchoolYearCalendarDaoImpl> {
  private final Provider<r0_2.a_2> configBuilderProvider;

  public SchoolYearCalendarDaoImpl_Factory(
      Provider<r0_2.a_2> configBuilderProvider) {
    this.configBuilderProvider = configBuilderProvider;
  }

  @Override
  public SchoolYearCalendarDaoImpl get() {
    return newInstance(configBuilderProvider.get());
  }

  public static SchoolYearCalendarDaoImpl_Factory create(
      Provider<r0_2.a_2> configBuilderProvider) {
    return new SchoolYearCalendarDaoImpl_Factory(configBuilderProvider);
  }

  public static SchoolYearCalendarDaoImpl newInstance(r0_2.a_2 configBuilder) {
    return new SchoolYearCalendarDaoImpl(configBuilder);
  }
}
