/*
 * Supplies OmissionDaoImpl instances through the javax.inject Provider contract. Each get()
 * fetches an r0_2.a_2 value from the wrapped provider and passes it to newInstance, which
 * constructs a new DAO. The factory keeps no DAO instance, so repeated get() calls return separate
 * DAO objects.
 */
package hu.obroria.ellenorzo.data.local.omission;

import io.realm.r0_2;

import javax.inject.Provider;

public final class OmissionDaoImpl_Factory implements Provider<hu.obroria.ellenorzo.data.local.omission.OmissionDaoImpl> {
  private final Provider<r0_2.a_2> configBuilderProvider;

  public OmissionDaoImpl_Factory(Provider<r0_2.a_2> configBuilderProvider) {
    this.configBuilderProvider = configBuilderProvider;
  }

  @Override
  public OmissionDaoImpl get() {
    return newInstance(configBuilderProvider.get());
  }

  public static OmissionDaoImpl_Factory create(
      Provider<r0_2.a_2> configBuilderProvider) {
    return new OmissionDaoImpl_Factory(configBuilderProvider);
  }

  public static OmissionDaoImpl newInstance(r0_2.a_2 configBuilder) {
    return new OmissionDaoImpl(configBuilder);
  }
}
