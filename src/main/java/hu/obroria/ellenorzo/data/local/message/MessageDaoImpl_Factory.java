/*
 * Supplies MessageDaoImpl instances through the javax.inject Provider contract. Each get() asks
 * the wrapped provider for an r0_2.a_2 value and passes it to newInstance, which constructs a new
 * DAO. The static create wraps a provider without calling it yet.
 */
package hu.obroria.ellenorzo.data.local.message;

import io.realm.r0_2;

import javax.inject.Provider;

public final class MessageDaoImpl_Factory implements Provider<hu.obroria.ellenorzo.data.local.message.MessageDaoImpl> {
  private final Provider<r0_2.a_2> configBuilderProvider;

  public MessageDaoImpl_Factory(Provider<r0_2.a_2> configBuilderProvider) {
    this.configBuilderProvider = configBuilderProvider;
  }

  @Override
  public MessageDaoImpl get() {
    return newInstance(configBuilderProvider.get());
  }

  public static MessageDaoImpl_Factory create(
      Provider<r0_2.a_2> configBuilderProvider) {
    return new MessageDaoImpl_Factory(configBuilderProvider);
  }

  public static MessageDaoImpl newInstance(r0_2.a_2 configBuilder) {
    return new MessageDaoImpl(configBuilder);
  }
}
