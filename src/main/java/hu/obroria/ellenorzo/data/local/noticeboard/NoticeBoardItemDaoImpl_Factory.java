/*
 * Supplies NoticeBoardItemDaoImpl instances through the javax.inject Provider contract. Each get()
 * asks the wrapped provider for an r0_2.a_2 value and forwards it to newInstance, which constructs
 * a new DAO. The static create builds the factory, and newInstance can also be called directly
 * with an r0_2.a_2 value.
 */
package hu.obroria.ellenorzo.data.local.noticeboard;

import io.realm.r0_2;

import javax.inject.Provider;

public final class NoticeBoardItemDaoImpl_Factory implements Provider<hu.obroria.ellenorzo.data.local.noticeboard.NoticeBoardItemDaoImpl> {
  private final Provider<r0_2.a_2> configBuilderProvider;

  public NoticeBoardItemDaoImpl_Factory(Provider<r0_2.a_2> configBuilderProvider) {
    this.configBuilderProvider = configBuilderProvider;
  }

  @Override
  public NoticeBoardItemDaoImpl get() {
    return newInstance(configBuilderProvider.get());
  }

  public static NoticeBoardItemDaoImpl_Factory create(
      Provider<r0_2.a_2> configBuilderProvider) {
    return new NoticeBoardItemDaoImpl_Factory(configBuilderProvider);
  }

  public static NoticeBoardItemDaoImpl newInstance(r0_2.a_2 configBuilder) {
    return new NoticeBoardItemDaoImpl(configBuilder);
  }
}
