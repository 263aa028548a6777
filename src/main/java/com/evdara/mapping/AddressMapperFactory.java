/*
 * Supplies AddressMapper objects: getInstance returns one shared factory that the holder class
 * creates on first use, while get and newInstance build a new mapper on every call.
 */
package com.evdara.mapping;

import javax.inject.Provider;

public final class AddressMapperFactory implements Provider<AddressMapper> {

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
