/*
 * Supplies SubjectDaoImpl instances through the javax.inject Provider contract. Each get() pulls
 * an r0_2.a_2 value from the wrapped provider and passes it to newInstance, which constructs a new
 * DAO. Because nothing is cached, each get() yields a separate DAO.
 */
package hu.obroria.ellenorzo.data.local.subject;

import io.realm.r0_2;

import javax.inject.Provider;

public final class SubjectDaoImpl_Factory implements Provider<SubjectDaoImpl> {
  private final Provider<r0_2.a_2> configBuilderProvider;

  public SubjectDaoImpl_Factory(Provider<r0_2.a_2> configBuilderProvider) {
    this.configBuilderProvider = configBuilderProvider;
  }

  @Override
  public SubjectDaoImpl get() {
    return newInstance(configBuilderProvider.get());
  }

  public static SubjectDaoImpl_Factory create(Provider<r0_2.a_2> configBuilderProvider) {
    return new SubjectDaoImpl_Factory(configBuilderProvider);
  }

  public static SubjectDaoImpl newInstance(r0_2.a_2 configBuilder) {
    return new SubjectDaoImpl(configBuilder);
  }
}
