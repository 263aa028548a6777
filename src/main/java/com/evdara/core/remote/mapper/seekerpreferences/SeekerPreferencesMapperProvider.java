package com.evdara.core.remote.mapper.seekerpreferences;

import com.evdara.data.remote.mapper.AmenityIdMapper;

public final class SeekerPreferencesMapperProvider implements h.a.a {
  private final h.a.a<LocationPreferencesMapper> locationPreferencesMapperProvider;

  private final h.a.a<AmenityIdMapper> amenityIdMapperProvider;

  private final h.a.a<PropertyTypeMapper> propertyTypeMapperProvider;

  private final h.a.a<MoveInTypeMapper> moveInTypeMapperProvider;

  private final h.a.a<MoveInGroupMapper> moveInGroupMapperProvider;

  public SeekerPreferencesMapperProvider(h.a.a<LocationPreferencesMapper> locationPreferencesMapperProvider,
      h.a.a<AmenityIdMapper> amenityIdMapperProvider, h.a.a<PropertyTypeMapper> propertyTypeMapperProvider,
      h.a.a<MoveInTypeMapper> moveInTypeMapperProvider, h.a.a<MoveInGroupMapper> moveInGroupMapperProvider) {
    this.locationPreferencesMapperProvider = locationPreferencesMapperProvider;
    this.amenityIdMapperProvider = amenityIdMapperProvider;
    this.propertyTypeMapperProvider = propertyTypeMapperProvider;
    this.moveInTypeMapperProvider = moveInTypeMapperProvider;
    this.moveInGroupMapperProvider = moveInGroupMapperProvider;
  }

  @Override
  public SeekerPreferencesMapper get() {
    return newInstance(locationPreferencesMapperProvider.get(), amenityIdMapperProvider.get(), propertyTypeMapperProvider.get(), moveInTypeMapperProvider.get(), moveInGroupMapperProvider.get());
  }

  public static SeekerPreferencesMapperProvider create(h.a.a<LocationPreferencesMapper> locationPreferencesMapperProvider,
      h.a.a<AmenityIdMapper> amenityIdMapperProvider, h.a.a<PropertyTypeMapper> propertyTypeMapperProvider,
      h.a.a<MoveInTypeMapper> moveInTypeMapperProvider, h.a.a<MoveInGroupMapper> moveInGroupMapperProvider) {
    return new SeekerPreferencesMapperProvider(locationPreferencesMapperProvider, amenityIdMapperProvider, propertyTypeMapperProvider, moveInTypeMapperProvider, moveInGroupMapperProvider);
  }

  public static SeekerPreferencesMapper newInstance(LocationPreferencesMapper locationPreferencesMapper,
      AmenityIdMapper amenityIdMapper, PropertyTypeMapper propertyTypeMapper, MoveInTypeMapper moveInTypeMapper,
      MoveInGroupMapper moveInGroupMapper) {
    return new SeekerPreferencesMapper(locationPreferencesMapper, amenityIdMapper, propertyTypeMapper, moveInTypeMapper, moveInGroupMapper);
  }
}
