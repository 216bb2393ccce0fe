/*
 * Supplies ProfileDaoImpl instances through the javax.inject Provider contract. Each get()
 * requests an r0_2.a_2 value from the wrapped provider and passes it to newInstance, which calls
 * the DAO constructor. The static create builds the factory, and newInstance can also be used
 * alone.
 */
package hu.obroria.ellenorzo.data.local.profile;

import io.realm.r0_2;

import javax.inject.Provider;

public final class ProfileDaoImpl_Factory implements Provider<hu.obroria.ellenorzo.data.local.profile.ProfileDaoImpl> {
  private final Provider<r0_2.a_2> configBuilderProvider;

  public ProfileDaoImpl_Factory(Provider<r0_2.a_2> configBuilderProvider) {
    this.configBuilderProvider = configBuilderProvider;
  }

  @Override
  public ProfileDaoImpl get() {
    return newInstance(configBuilderProvider.get());
  }

  public static ProfileDaoImpl_Factory create(
      Provider<r0_2.a_2> configBuilderProvider) {
    return new ProfileDaoImpl_Factory(configBuilderProvider);
  }

  public static ProfileDaoImpl newInstance(r0_2.a_2 configBuilder) {
    return new ProfileDaoImpl(configBuilder);
  }
}
