/*
 * Assembles a RoomDraftMapper from ten mapper dependencies supplied through providers. Each get
 * call pulls one instance from every provider and hands all ten to newInstance, which calls the
 * RoomDraftMapper constructor in a fixed argument order. create only wraps a new factory around
 * the same ten providers, so building a factory creates no mappers.
 */
package com.evdara.data.remote.mapper;

import com.evdara.mapping.AmenityListMapper;
import com.evdara.mapping.AmenityMapper;
import com.evdara.mapping.PricingMapper;

import javax.inject.Provider;

public final class RoomDraftMapperFactory implements Provider<RoomDraftMapper> {
  private final Provider<RoomPreferencesMapper> roomPreferencesMapperProvider;

  /**
   * The single-type import of com.evdara.data.mapping.AmenityMapper shadows the AmenityMapper in
   * this package. This provider holds the imported one.
   */
  private final Provider<AmenityMapper> amenityMapperProvider;

  /**
   * AmenityListMapper and PricingMapper also come from com.evdara.mapping, not from this package.
   */
  private final Provider<AmenityListMapper> amenityListMapperProvider;

  private final Provider<PricingMapper> pricingMapperProvider;

  /**
   * The remaining provider types are not imported, so they resolve to classes in this package.
   */
  private final Provider<PictureListMapper> pictureListMapperProvider;

  private final Provider<PendingRangeMapper> pendingRangeMapperProvider;

  private final Provider<RoomPictureMapper> roomPictureMapperProvider;

  private final Provider<StringListToSetMapper> stringListToSetMapperProvider;

  private final Provider<SettingsMapper> settingsMapperProvider;

  private final Provider<VisitPreferencesMapper> visitPreferencesMapperProvider;

  /**
   * Each field stores its provider as given; no provider is called here, so nothing is resolved
   * until the first get.
   */
  public RoomDraftMapperFactory(Provider<RoomPreferencesMapper> roomPreferencesMapperProvider,
      Provider<AmenityMapper> amenityMapperProvider,
      Provider<AmenityListMapper> amenityListMapperProvider,
      Provider<PricingMapper> pricingMapperProvider,
      Provider<PictureListMapper> pictureListMapperProvider,
      Provider<PendingRangeMapper> pendingRangeMapperProvider,
      Provider<RoomPictureMapper> roomPictureMapperProvider,
      Provider<StringListToSetMapper> stringListToSetMapperProvider,
      Provider<SettingsMapper> settingsMapperProvider,
      Provider<VisitPreferencesMapper> visitPreferencesMapperProvider) {
    this.roomPreferencesMapperProvider = roomPreferencesMapperProvider;
    this.amenityMapperProvider = amenityMapperProvider;
    this.amenityListMapperProvider = amenityListMapperProvider;
    this.pricingMapperProvider = pricingMapperProvider;
    this.pictureListMapperProvider = pictureListMapperProvider;
    this.pendingRangeMapperProvider = pendingRangeMapperProvider;
    this.roomPictureMapperProvider = roomPictureMapperProvider;
    this.stringListToSetMapperProvider = stringListToSetMapperProvider;
    this.settingsMapperProvider = settingsMapperProvider;
    this.visitPreferencesMapperProvider = visitPreferencesMapperProvider;
  }

  @Override
  public RoomDraftMapper get() {
    // All ten providers are called in argument order on every get, so each RoomDraftMapper
    // receives whatever instances the providers return at that moment, whether new or shared
    // depending on how they are scoped.
    return newInstance(roomPreferencesMapperProvider.get(), amenityMapperProvider.get(), amenityListMapperProvider.get(), pricingMapperProvider.get(), pictureListMapperProvider.get(), pendingRangeMapperProvider.get(), roomPictureMapperProvider.get(), stringListToSetMapperProvider.get(), settingsMapperProvider.get(), visitPreferencesMapperProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached at this level.
   */
  public static RoomDraftMapperFactory create(
      Provider<RoomPreferencesMapper> roomPreferencesMapperProvider,
      Provider<AmenityMapper> amenityMapperProvider,
      Provider<AmenityListMapper> amenityListMapperProvider,
      Provider<PricingMapper> pricingMapperProvider,
      Provider<PictureListMapper> pictureListMapperProvider,
      Provider<PendingRangeMapper> pendingRangeMapperProvider,
      Provider<RoomPictureMapper> roomPictureMapperProvider,
      Provider<StringListToSetMapper> stringListToSetMapperProvider,
      Provider<SettingsMapper> settingsMapperProvider,
      Provider<VisitPreferencesMapper> visitPreferencesMapperProvider) {
    return new RoomDraftMapperFactory(roomPreferencesMapperProvider, amenityMapperProvider,
        amenityListMapperProvider, pricingMapperProvider, pictureListMapperProvider,
        pendingRangeMapperProvider, roomPictureMapperProvider, stringListToSetMapperProvider,
        settingsMapperProvider, visitPreferencesMapperProvider);
  }

  /**
   * Builds a RoomDraftMapper directly from dependencies already in hand, without providers. The
   * first parameter, named preferencesMapper, receives the RoomPreferencesMapper, and
   * amenityMapper is typed by the imported class rather than by this package's AmenityMapper.
   */
  public static RoomDraftMapper newInstance(RoomPreferencesMapper preferencesMapper,
      AmenityMapper amenityMapper, AmenityListMapper amenityListMapper,
      PricingMapper pricingMapper, PictureListMapper pictureListMapper,
      PendingRangeMapper pendingRangeMapper, RoomPictureMapper roomPictureMapper,
      StringListToSetMapper stringListToSetMapper, SettingsMapper settingsMapper,
      VisitPreferencesMapper visitPreferencesMapper) {
    // The arguments reach the constructor in the same order as the parameters, which also matches
    // the order of the fields and of the create parameters.
    return new RoomDraftMapper(preferencesMapper, amenityMapper, amenityListMapper, pricingMapper, pictureListMapper, pendingRangeMapper, roomPictureMapper, stringListToSetMapper, settingsMapper, visitPreferencesMapper);
  }
}
