package com.evdara.mapping;

public final class AmenityToHouseRuleMapperFactory implements javax.inject.Provider {
  public static AmenityToHouseRuleMapperFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static AmenityToHouseRuleMapper newInstance() {
    return new AmenityToHouseRuleMapper();
  }

  @Override
  public AmenityToHouseRuleMapper get() {
    return newInstance();
  }

  /**
   * A single lazily created factory is shared, while get() returns a new AmenityToHouseRuleMapper each call.
   */
  private static final class Holder {
    private static final AmenityToHouseRuleMapperFactory INSTANCE = new AmenityToHouseRuleMapperFactory();
  }
}
