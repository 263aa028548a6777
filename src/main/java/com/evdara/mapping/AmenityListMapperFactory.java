/*
 * Supplies AmenityListMapper instances to a javax.inject lookup, building each one around an
 * AmenityToHouseRuleMapper obtained from the held provider.
 */
package com.evdara.mapping;

/**
 * Each get() asks the stored field for an AmenityToHouseRuleMapper and wraps it in a new AmenityListMapper.
 */
public final class AmenityListMapperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<AmenityToHouseRuleMapper> amenityMapperProvider;

  public AmenityListMapperFactory(javax.inject.Provider<AmenityToHouseRuleMapper> amenityMapperProvider) {
    this.amenityMapperProvider = amenityMapperProvider;
  }

  /**
   * Only stores the given provider; no mapper is built until get() runs.
   */
  public static AmenityListMapperFactory create(javax.inject.Provider<AmenityToHouseRuleMapper> amenityMapperProvider) {
    return new AmenityListMapperFactory(amenityMapperProvider);
  }

  /**
   * Lets callers that already hold a mapper skip the provider entirely.
   */
  public static AmenityListMapper newInstance(AmenityToHouseRuleMapper amenityMapper) {
    return new AmenityListMapper(amenityMapper);
  }

  @Override
  public AmenityListMapper get() {
    return newInstance(amenityMapperProvider.get());
  }
}
