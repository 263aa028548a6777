/*
 * Builds AddressMapper objects from an injected EmptyHolder source. Each get call asks that
 * provider for an EmptyHolder and wraps it in a new mapper, so mappers share one holder only if
 * the provider returns the same one.
 */
package com.evdara.data.remote.mapper;

import com.evdara.common.utils.EmptyHolder;

import javax.inject.Provider;

public final class AddressMapperProvider implements Provider<AddressMapper> {
  private final Provider<EmptyHolder> emptyHolderProvider;

  public AddressMapperProvider(Provider<EmptyHolder> emptyHolderProvider) {
    this.emptyHolderProvider = emptyHolderProvider;
  }

  @Override
  public AddressMapper get() {
    return newInstance(emptyHolderProvider.get());
  }

  /**
   * Unlike the no-argument factories, create returns a new factory on every call rather than a
   * shared one.
   */
  public static AddressMapperProvider create(Provider<EmptyHolder> emptyHolderProvider) {
    return new AddressMapperProvider(emptyHolderProvider);
  }

  public static AddressMapper newInstance(EmptyHolder emptyHolder) {
    return new AddressMapper(emptyHolder);
  }
}
