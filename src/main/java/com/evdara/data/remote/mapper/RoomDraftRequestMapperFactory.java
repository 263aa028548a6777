/*
 * Holds one provider for each of the five RoomDraftRequestMapper dependencies and turns them into
 * a mapper only when get() runs. Neither the constructor nor create() asks any provider for
 * anything. newInstance() is the one place the mapper constructor is called. get() uses it, and
 * callers that already hold the five mappers can call it directly. For example, three get() calls
 * make fifteen provider calls and three constructor calls.
 */
package com.evdara.data.remote.mapper;

/**
 * Builds RoomDraftRequestMapper. Each get() call fetches all five mappers
 * from their sources and assembles a new instance.
 */
public final class RoomDraftRequestMapperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<AmenityMapper> amenityMapperProvider;

  private final javax.inject.Provider<PricingRemoteMapper> pricingRemoteMapperProvider;

  private final javax.inject.Provider<PictureListMapper> pictureListMapperProvider;

  private final javax.inject.Provider<SetToStringListMapper> setToStringListMapperProvider;

  private final javax.inject.Provider<VisitPreferencesReverseMapper> visitPreferencesReverseMapperProvider;

  /**
   * The constructor only stores the five providers and invokes none of them, so building the
   * factory builds no mapper.
   */
  public RoomDraftRequestMapperFactory(
      javax.inject.Provider<AmenityMapper> amenityMapperProvider,
      javax.inject.Provider<PricingRemoteMapper> pricingRemoteMapperProvider,
      javax.inject.Provider<PictureListMapper> pictureListMapperProvider,
      javax.inject.Provider<SetToStringListMapper> setToStringListMapperProvider,
      javax.inject.Provider<VisitPreferencesReverseMapper> visitPreferencesReverseMapperProvider) {
    this.amenityMapperProvider = amenityMapperProvider;
    this.pricingRemoteMapperProvider = pricingRemoteMapperProvider;
    this.pictureListMapperProvider = pictureListMapperProvider;
    this.setToStringListMapperProvider = setToStringListMapperProvider;
    this.visitPreferencesReverseMapperProvider = visitPreferencesReverseMapperProvider;
  }

  /**
   * A static alias for the constructor. It takes the same five providers in the same order.
   */
  public static RoomDraftRequestMapperFactory create(
      javax.inject.Provider<AmenityMapper> amenityMapperProvider,
      javax.inject.Provider<PricingRemoteMapper> pricingRemoteMapperProvider,
      javax.inject.Provider<PictureListMapper> pictureListMapperProvider,
      javax.inject.Provider<SetToStringListMapper> setToStringListMapperProvider,
      javax.inject.Provider<VisitPreferencesReverseMapper> visitPreferencesReverseMapperProvider) {
    return new RoomDraftRequestMapperFactory(
        amenityMapperProvider,
        pricingRemoteMapperProvider,
        pictureListMapperProvider,
        setToStringListMapperProvider,
        visitPreferencesReverseMapperProvider);
  }

  /**
   * The positional parameters must keep the constructor's order: AmenityMapper,
   * PricingRemoteMapper, PictureListMapper, SetToStringListMapper and then
   * VisitPreferencesReverseMapper. A new dependency has to be added in the same slot here, in the
   * fields, in the constructor and in get().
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
    // Java evaluates arguments left to right, so the providers are asked in field order, amenity
    // first and visit preferences last. If one provider throws, the later ones are not asked and
    // no mapper is built.
    return newInstance(amenityMapperProvider.get(), pricingRemoteMapperProvider.get(), pictureListMapperProvider.get(), setToStringListMapperProvider.get(), visitPreferencesReverseMapperProvider.get());
  }
}
