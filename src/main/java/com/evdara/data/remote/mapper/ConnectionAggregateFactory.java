package com.evdara.data.remote.mapper;

/**
 * Builds RoomDraftRequestMapper despite the class name. Each get() call fetches all five mappers
 * from their sources and assembles a new instance.
 */
public final class ConnectionAggregateFactory implements h.a.a {
  private final h.a.a<AmenityMapper> amenityMapperProvider;

  private final h.a.a<PricingRemoteMapper> pricingRemoteMapperProvider;

  private final h.a.a<PictureListMapper> pictureListMapperProvider;

  private final h.a.a<SetToStringListMapper> setToStringListMapperProvider;

  private final h.a.a<VisitPreferencesReverseMapper> visitPreferencesReverseMapperProvider;

  public ConnectionAggregateFactory(
      h.a.a<AmenityMapper> amenityMapperProvider,
      h.a.a<PricingRemoteMapper> pricingRemoteMapperProvider,
      h.a.a<PictureListMapper> pictureListMapperProvider,
      h.a.a<SetToStringListMapper> setToStringListMapperProvider,
      h.a.a<VisitPreferencesReverseMapper> visitPreferencesReverseMapperProvider) {
    this.amenityMapperProvider = amenityMapperProvider;
    this.pricingRemoteMapperProvider = pricingRemoteMapperProvider;
    this.pictureListMapperProvider = pictureListMapperProvider;
    this.setToStringListMapperProvider = setToStringListMapperProvider;
    this.visitPreferencesReverseMapperProvider = visitPreferencesReverseMapperProvider;
  }

  public static ConnectionAggregateFactory create(
      h.a.a<AmenityMapper> amenityMapperProvider,
      h.a.a<PricingRemoteMapper> pricingRemoteMapperProvider,
      h.a.a<PictureListMapper> pictureListMapperProvider,
      h.a.a<SetToStringListMapper> setToStringListMapperProvider,
      h.a.a<VisitPreferencesReverseMapper> visitPreferencesReverseMapperProvider) {
    return new ConnectionAggregateFactory(
        amenityMapperProvider,
        pricingRemoteMapperProvider,
        pictureListMapperProvider,
        setToStringListMapperProvider,
        visitPreferencesReverseMapperProvider);
  }

  /**
   * Static entry for callers that already hold the amenity, pricing, picture, string-list and
   * visit-preference mappers, so no sources are needed.
   */
  public static RoomDraftRequestMapper newInstance(
      AmenityMapper param1,
      PricingRemoteMapper param2,
      PictureListMapper param3,
      SetToStringListMapper param4,
      VisitPreferencesReverseMapper param5) {
    return new RoomDraftRequestMapper(param1, param2, param3, param4, param5);
  }

  @Override
  public RoomDraftRequestMapper get() {
    // Each source is asked once per call, so no mapper is shared between two built instances by
    // this factory.
    return newInstance(amenityMapperProvider.get(), pricingRemoteMapperProvider.get(), pictureListMapperProvider.get(), setToStringListMapperProvider.get(), visitPreferencesReverseMapperProvider.get());
  }
}
