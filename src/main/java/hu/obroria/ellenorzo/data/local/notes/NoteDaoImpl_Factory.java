/*
 * Supplies NoteDaoImpl instances through the javax.inject Provider contract. Each get() takes an
 * r0_2.a_2 value from the wrapped provider and passes it to newInstance, which calls the DAO
 * constructor. Nothing is cached, so each get() builds a new DAO.
 */
package hu.obroria.ellenorzo.data.local.notes;

import io.realm.r0_2;

import javax.inject.Provider;

public final class NoteDaoImpl_Factory implements Provider<hu.obroria.ellenorzo.data.local.notes.NoteDaoImpl> {
  private final Provider<r0_2.a_2> configBuilderProvider;

  public NoteDaoImpl_Factory(Provider<r0_2.a_2> configBuilderProvider) {
    this.configBuilderProvider = configBuilderProvider;
  }

  @Override
  public NoteDaoImpl get() {
    return newInstance(configBuilderProvider.get());
  }

  public static NoteDaoImpl_Factory create(Provider<r0_2.a_2> configBuilderProvider) {
    return new NoteDaoImpl_Factory(configBuilderProvider);
  }

  public static NoteDaoImpl newInstance(r0_2.a_2 configBuilder) {
    return new NoteDaoImpl(configBuilder);
  }
}
