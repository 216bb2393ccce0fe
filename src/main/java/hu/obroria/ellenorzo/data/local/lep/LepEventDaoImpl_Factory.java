/*
 * Supplies LepEventDaoImpl instances through the javax.inject Provider contract. Each get() pulls
 * a value from the wrapped r0_2.a_2 provider and hands it to newInstance, which builds a new DAO.
 * The static create and newInstance methods let callers build the factory or the DAO directly.
 */
package hu.obroria.ellenorzo.data.local.lep;

import io.realm.r0_2;

import javax.inject.Provider;

public final class LepEventDaoImpl_Factory implements Provider<hu.obroria.ellenorzo.data.local.lep.LepEventDaoImpl> {
  private final Provider<r0_2.a_2> configBuilderProvider;

  public LepEventDaoImpl_Factory(Provider<r0_2.a_2> configBuilderProvider) {
    this.configBuilderProvider = configBuilderProvider;
  }

  @Override
  public LepEventDaoImpl get() {
    return newInstance(configBuilderProvider.get());
  }

  public static LepEventDaoImpl_Factory create(
      Provider<r0_2.a_2> configBuilderProvider) {
    return new LepEventDaoImpl_Factory(configBuilderProvider);
  }

  public static LepEventDaoImpl newInstance(r0_2.a_2 configBuilder) {
    return new LepEventDaoImpl(configBuilder);
  }
}
