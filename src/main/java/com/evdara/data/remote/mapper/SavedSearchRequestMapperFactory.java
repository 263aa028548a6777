package com.evdara.data.remote.mapper;

import h.a.a;

/**
 * Builds a SavedSearchRequestMapper from eleven mappers. Each field feeds the constructor
 * parameter in the same position.
 */
public final class SavedSearchRequestMapperFactory implements a {
  private final a<AmenityMapper> amenityMapperProvider;

  private final a<BookingPropertyIdsMapper> bookingPropertyIdsMapperProvider;

  private final a<LocationMapper2> locationMapper2Provider;

  private final a<CoordinatesMapper> coordinatesMapperProvider;

  private final a<BoundsMapper> boundsMapperProvider;

  private final a<TenantsMapper> tenantsMapperProvider;

  private final a<AmenityIdMapper> amenityIdMapperProvider;

  private final a<GenderMapper> genderMapperProvider;

  private final a<StringListMapper> stringListMapperProvider;

  private final a<BookingTypeNamesMapper> bookingTypeNamesMapperProvider;

  /**
   * TagsMapper is a different class from TagsMapper2 in this package.
   */
  private final a<TagsMapper> tagsMapperProvider;

  public SavedSearchRequestMapperFactory(
      a<AmenityMapper> amenityMapperProvider,
      a<BookingPropertyIdsMapper> bookingPropertyIdsMapperProvider,
      a<LocationMapper2> locationMapper2Provider,
      a<CoordinatesMapper> coordinatesMapperProvider,
      a<BoundsMapper> boundsMapperProvider,
      a<TenantsMapper> tenantsMapperProvider,
      a<AmenityIdMapper> amenityIdMapperProvider,
      a<GenderMapper> genderMapperProvider,
      a<StringListMapper> stringListMapperProvider,
      a<BookingTypeNamesMapper> bookingTypeNamesMapperProvider,
      a<TagsMapper> tagsMapperProvider) {
    this.amenityMapperProvider = amenityMapperProvider;
    this.bookingPropertyIdsMapperProvider = bookingPropertyIdsMapperProvider;
    this.locationMapper2Provider = locationMapper2Provider;
    this.coordinatesMapperProvider = coordinatesMapperProvider;
    this.boundsMapperProvider = boundsMapperProvider;
    this.tenantsMapperProvider = tenantsMapperProvider;
    this.amenityIdMapperProvider = amenityIdMapperProvider;
    this.genderMapperProvider = genderMapperProvider;
    this.stringListMapperProvider = stringListMapperProvider;
    this.bookingTypeNamesMapperProvider = bookingTypeNamesMapperProvider;
    this.tagsMapperProvider = tagsMapperProvider;
  }

  /**
   * Returns a new SavedSearchRequestMapper per call, and nothing is cached. Java evaluates the
   * eleven get() calls left to right, in field order.
   */
  @Override
  public SavedSearchRequestMapper get() {
    return newInstance(
        amenityMapperProvider.get(),
        bookingPropertyIdsMapperProvider.get(),
        locationMapper2Provider.get(),
        coordinatesMapperProvider.get(),
        boundsMapperProvider.get(),
        tenantsMapperProvider.get(),
        amenityIdMapperProvider.get(),
        genderMapperProvider.get(),
        stringListMapperProvider.get(),
        bookingTypeNamesMapperProvider.get(),
        tagsMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same eleven arguments.
   */
  public static SavedSearchRequestMapperFactory create(
      a<AmenityMapper> amenityMapperProvider,
      a<BookingPropertyIdsMapper> bookingPropertyIdsMapperProvider,
      a<LocationMapper2> locationMapper2Provider,
      a<CoordinatesMapper> coordinatesMapperProvider,
      a<BoundsMapper> boundsMapperProvider,
      a<TenantsMapper> tenantsMapperProvider,
      a<AmenityIdMapper> amenityIdMapperProvider,
      a<GenderMapper> genderMapperProvider,
      a<StringListMapper> stringListMapperProvider,
      a<BookingTypeNamesMapper> bookingTypeNamesMapperProvider,
      a<TagsMapper> tagsMapperProvider) {
    return new SavedSearchRequestMapperFactory(
        amenityMapperProvider,
        bookingPropertyIdsMapperProvider,
        locationMapper2Provider,
        coordinatesMapperProvider,
        boundsMapperProvider,
        tenantsMapperProvider,
        amenityIdMapperProvider,
        genderMapperProvider,
        stringListMapperProvider,
        bookingTypeNamesMapperProvider,
        tagsMapperProvider);
  }

  /**
   * Proxies to {@link SavedSearchRequestMapper} constructor.
   */
  public static SavedSearchRequestMapper newInstance(
      AmenityMapper amenityMapper,
      BookingPropertyIdsMapper bookingPropertyIdsMapper,
      LocationMapper2 locationMapper2,
      CoordinatesMapper coordinatesMapper,
      BoundsMapper boundsMapper,
      TenantsMapper tenantsMapper,
      AmenityIdMapper amenityIdMapper,
      GenderMapper genderMapper,
      StringListMapper stringListMapper,
      BookingTypeNamesMapper bookingTypeNamesMapper,
      TagsMapper tagsMapper) {
    // All eleven parameters have distinct types, so a reordering here fails to compile. Adding a
    // mapper means updating the fields, the constructor, create, get() and this method together.
    return new SavedSearchRequestMapper(
        amenityMapper,
        bookingPropertyIdsMapper,
        locationMapper2,
        coordinatesMapper,
        boundsMapper,
        tenantsMapper,
        amenityIdMapper,
        genderMapper,
        stringListMapper,
        bookingTypeNamesMapper,
        tagsMapper);
  }
}
