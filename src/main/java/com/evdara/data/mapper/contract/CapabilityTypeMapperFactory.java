/*
 * Supplies CapabilityTypeMapper objects for injection: get() and newInstance() each build a fresh
 * mapper, while getInstance() always hands back one shared factory.
 */
package com.evdara.data.mapper.contract;

public final class CapabilityTypeMapperFactory implements javax.inject.Provider<CapabilityTypeMapper> {
  @Override
  public CapabilityTypeMapper get() {
    return newInstance();
  }

  public static CapabilityTypeMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CapabilityTypeMapper newInstance() {
    return new CapabilityTypeMapper();
  }

  /**
   * Loaded only on the first getInstance() call, so the single factory is created lazily.
   */
  private static final class InstanceHolder {
    private static final CapabilityTypeMapperFactory INSTANCE = new CapabilityTypeMapperFactory();
  }
}
