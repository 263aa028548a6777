/*
 * Builds SeekerPreferencesMapper instances from five injected Providers: location preferences,
 * amenity id, property type, move-in type and move-in group mappers. The Providers are stored at
 * construction, and nothing is resolved until get. Each get asks all five Providers for a value
 * and passes the results, in constructor order, to newInstance, so every call yields a new
 * SeekerPreferencesMapper. create is a static form of the constructor, and newInstance serves
 * callers that already hold the five mappers.
 */
package com.evdara.core.remote.mapper.seekerpreferences;

import com.evdara.mapper.seekerpreferences.LocationPreferencesMapper;
import com.evdara.mapper.seekerpreferences.MoveInGroupMapper;
import com.evdara.mapper.seekerpreferences.MoveInTypeMapper;
import com.evdara.mapper.seekerpreferences.PropertyTypeMapper;
import com.evdara.mapper.seekerpreferences.SeekerPreferencesMapper;
import com.evdara.data.remote.mapper.AmenityIdMapper;
import javax.inject.Provider;

public final class SeekerPreferencesMapperProvider implements Provider {
  private final Provider<LocationPreferencesMapper> locationPreferencesMapperProvider;

  private final Provider<AmenityIdMapper> amenityIdMapperProvider;

  private final Provider<PropertyTypeMapper> propertyTypeMapperProvider;

  private final Provider<MoveInTypeMapper> moveInTypeMapperProvider;

  private final Provider<MoveInGroupMapper> moveInGroupMapperProvider;

  /**
   * Stores the five Providers without calling them.
   */
  public SeekerPreferencesMapperProvider(Provider<LocationPreferencesMapper> locationPreferencesMapperProvider,
      Provider<AmenityIdMapper> amenityIdMapperProvider, Provider<PropertyTypeMapper> propertyTypeMapperProvider,
      Provider<MoveInTypeMapper> moveInTypeMapperProvider, Provider<MoveInGroupMapper> moveInGroupMapperProvider) {
    this.locationPreferencesMapperProvider = locationPreferencesMapperProvider;
    this.amenityIdMapperProvider = amenityIdMapperProvider;
    this.propertyTypeMapperProvider = propertyTypeMapperProvider;
    this.moveInTypeMapperProvider = moveInTypeMapperProvider;
    this.moveInGroupMapperProvider = moveInGroupMapperProvider;
  }

  @Override
  public SeekerPreferencesMapper get() {
    // Each call queries all five Providers in parameter order; an exception from any of them stops
    // construction, and no mapper is returned.
    return newInstance(locationPreferencesMapperProvider.get(), amenityIdMapperProvider.get(), propertyTypeMapperProvider.get(), moveInTypeMapperProvider.get(), moveInGroupMapperProvider.get());
  }

  public static SeekerPreferencesMapperProvider create(Provider<LocationPreferencesMapper> locationPreferencesMapperProvider,
      Provider<AmenityIdMapper> amenityIdMapperProvider, Provider<PropertyTypeMapper> propertyTypeMapperProvider,
      Provider<MoveInTypeMapper> moveInTypeMapperProvider, Provider<MoveInGroupMapper> moveInGroupMapperProvider) {
    return new SeekerPreferencesMapperProvider(locationPreferencesMapperProvider, amenityIdMapperProvider, propertyTypeMapperProvider, moveInTypeMapperProvider, moveInGroupMapperProvider);
  }

  /**
   * Skips the Providers and passes ready-made mappers to the SeekerPreferencesMapper constructor
   * in the same order.
   */
  public static SeekerPreferencesMapper newInstance(LocationPreferencesMapper locationPreferencesMapper,
      AmenityIdMapper amenityIdMapper, PropertyTypeMapper propertyTypeMapper, MoveInTypeMapper moveInTypeMapper,
      MoveInGroupMapper moveInGroupMapper) {
    return new SeekerPreferencesMapper(locationPreferencesMapper, amenityIdMapper, propertyTypeMapper, moveInTypeMapper, moveInGroupMapper);
  }
}
