package com.evdara.mapping;

public final class AmenityToHouseRuleMapperFactory implements javax.inject.Provider {
  public static AmenityToHouseRuleMapperFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static AmenityMapper2 newInstance() {
    return new AmenityMapper2();
  }

  @Override
  public AmenityMapper2 get() {
    return newInstance();
  }

  /**
   * A single lazily created factory is shared, while get() returns a new AmenityMapper2 each call.
   */
  private static final class Holder {
    private static final AmenityToHouseRuleMapperFactory INSTANCE = new AmenityToHouseRuleMapperFactory();
  }
}
