/*
 * Provides CheckoutSessionMapper objects: get() and newInstance() each construct a new mapper, and
 * getInstance() always returns the same factory.
 */
package com.evdara.data.remote.mapper;

public final class CheckoutSessionMapperFactory implements javax.inject.Provider<CheckoutSessionMapper> {
  @Override
  public CheckoutSessionMapper get() {
    return newInstance();
  }

  public static CheckoutSessionMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutSessionMapper newInstance() {
    return new CheckoutSessionMapper();
  }

  /**
   * Class initialization runs once, at first getInstance() access.
   */
  private static final class InstanceHolder {
    private static final CheckoutSessionMapperFactory INSTANCE = new CheckoutSessionMapperFactory();
  }
}
