/*
 * Supplies SavedSearchRequestMapper instances for dependency injection. It holds eleven providers,
 * one for each mapper the SavedSearchRequestMapper constructor takes. get() asks each provider for
 * its mapper and passes all eleven, in constructor order, to newInstance, which builds a new
 * mapper on every call.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class SavedSearchRequestMapperFactory implements Provider {
  /**
   * Each provider field is read only in get(); none of them caches what it returns, so the
   * provider's own scoping decides whether mappers are shared between calls.
   */
  private final Provider<AmenityMapper> amenityMapperProvider;

  private final Provider<BookingPropertyIdsMapper> bookingPropertyIdsMapperProvider;

  private final Provider<LocationRemoteMapper> locationRemoteMapperProvider;

  private final Provider<CoordinatesMapper> coordinatesMapperProvider;

  private final Provider<BoundsMapper> boundsMapperProvider;

  private final Provider<TenantsMapper> tenantsMapperProvider;

  private final Provider<AmenityIdMapper> amenityIdMapperProvider;

  /**
   * Supplies the same-package GenderMapper, which turns a GenderFilter into "mix", "male",
   * "female" or null.
   */
  private final Provider<GenderMapper> genderMapperProvider;

  private final Provider<StringListMapper> stringListMapperProvider;

  private final Provider<BookingTypeNamesMapper> bookingTypeNamesMapperProvider;

  /**
   * TagsMapper is a different class from TagsRemoteMapper in this package.
   */
  private final Provider<TagsMapper> tagsMapperProvider;

  /**
   * Stores all eleven providers without null checks; a null provider only fails later, when get()
   * calls it.
   */
  public SavedSearchRequestMapperFactory(
      Provider<AmenityMapper> amenityMapperProvider,
      Provider<BookingPropertyIdsMapper> bookingPropertyIdsMapperProvider,
      Provider<LocationRemoteMapper> locationRemoteMapperProvider,
      Provider<CoordinatesMapper> coordinatesMapperProvider,
      Provider<BoundsMapper> boundsMapperProvider,
      Provider<TenantsMapper> tenantsMapperProvider,
      Provider<AmenityIdMapper> amenityIdMapperProvider,
      Provider<GenderMapper> genderMapperProvider,
      Provider<StringListMapper> stringListMapperProvider,
      Provider<BookingTypeNamesMapper> bookingTypeNamesMapperProvider,
      Provider<TagsMapper> tagsMapperProvider) {
    this.amenityMapperProvider = amenityMapperProvider;
    this.bookingPropertyIdsMapperProvider = bookingPropertyIdsMapperProvider;
    this.locationRemoteMapperProvider = locationRemoteMapperProvider;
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
   * Resolves the providers in field order, so an exception from one provider stops the later ones
   * from being asked and no mapper is built.
   */
  @Override
  public SavedSearchRequestMapper get() {
    return newInstance(
        amenityMapperProvider.get(),
        bookingPropertyIdsMapperProvider.get(),
        locationRemoteMapperProvider.get(),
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
   * Static form of the constructor with identical parameter order, for code that builds the
   * factory without new.
   */
  public static SavedSearchRequestMapperFactory create(
      Provider<AmenityMapper> amenityMapperProvider,
      Provider<BookingPropertyIdsMapper> bookingPropertyIdsMapperProvider,
      Provider<LocationRemoteMapper> locationRemoteMapperProvider,
      Provider<CoordinatesMapper> coordinatesMapperProvider,
      Provider<BoundsMapper> boundsMapperProvider,
      Provider<TenantsMapper> tenantsMapperProvider,
      Provider<AmenityIdMapper> amenityIdMapperProvider,
      Provider<GenderMapper> genderMapperProvider,
      Provider<StringListMapper> stringListMapperProvider,
      Provider<BookingTypeNamesMapper> bookingTypeNamesMapperProvider,
      Provider<TagsMapper> tagsMapperProvider) {
    return new SavedSearchRequestMapperFactory(
        amenityMapperProvider,
        bookingPropertyIdsMapperProvider,
        locationRemoteMapperProvider,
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
      LocationRemoteMapper locationRemoteMapper,
      CoordinatesMapper coordinatesMapper,
      BoundsMapper boundsMapper,
      TenantsMapper tenantsMapper,
      AmenityIdMapper amenityIdMapper,
      GenderMapper genderMapper,
      StringListMapper stringListMapper,
      BookingTypeNamesMapper bookingTypeNamesMapper,
      TagsMapper tagsMapper) {
    // Usable directly with already-built mappers, bypassing the providers; arguments go to the
    // constructor positionally, one-to-one with this method's parameters.
    return new SavedSearchRequestMapper(
        amenityMapper,
        bookingPropertyIdsMapper,
        locationRemoteMapper,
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
