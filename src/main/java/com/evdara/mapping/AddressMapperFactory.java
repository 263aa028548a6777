package com.evdara.mapping;

import h.a.a;

/**
 * The factory is a single shared instance, but each get() creates a new AddressMapper.
 */
public final class AddressMapperFactory implements a<AddressMapper> {

  public static AddressMapperFactory getInstance() {
    return AddressMapperFactory.InstanceHolder.INSTANCE;
  }

  public static AddressMapper newInstance() {
    return new AddressMapper();
  }

  @Override
  public AddressMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final AddressMapperFactory INSTANCE = new AddressMapperFactory();
  }
}
