/*
 * Supplies RoomSearchParamsMapper objects from eleven stored providers, one per constructor
 * dependency. The constructor and the static create() only keep the providers. Each get() asks
 * every provider once, left to right, and passes the eleven mappers to newInstance, which calls
 * the RoomSearchParamsMapper constructor. For example, two get() calls make twenty-two provider
 * calls and two constructor calls.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class RoomSearchParamsMapperFactory implements Provider<RoomSearchParamsMapper> {
  /**
   * The provider type of each field, not its name, decides which mapper it yields. The fields run
   * in constructor order, from the AmenityMapper provider first to the TagsMapper provider
   * eleventh.
   */
  private final Provider<AmenityMapper> bookingProvider;

  private final Provider<BookingPropertyIdsMapper> userProvider;

  private final Provider<LocationRemoteMapper> paymentProvider;

  private final Provider<CoordinatesMapper> roomProvider;

  private final Provider<BoundsMapper> photoProvider;

  private final Provider<TenantsMapper> reviewProvider;

  private final Provider<AmenityIdMapper> amenityProvider;

  private final Provider<GenderMapper> ruleProvider;

  private final Provider<StringListMapper> listingProvider;

  private final Provider<BookingTypeNamesMapper> statusProvider;

  private final Provider<TagsMapper> profileProvider;

  /**
   * The parameter order here, in create() and in newInstance() must stay identical, because each
   * passes its arguments on by position.
   */
  public RoomSearchParamsMapperFactory(Provider<AmenityMapper> bookingProvider,
      Provider<BookingPropertyIdsMapper> userProvider, Provider<LocationRemoteMapper> paymentProvider,
      Provider<CoordinatesMapper> roomProvider, Provider<BoundsMapper> photoProvider,
      Provider<TenantsMapper> reviewProvider, Provider<AmenityIdMapper> amenityProvider,
      Provider<GenderMapper> ruleProvider, Provider<StringListMapper> listingProvider,
      Provider<BookingTypeNamesMapper> statusProvider, Provider<TagsMapper> profileProvider) {
    this.bookingProvider = bookingProvider;
    this.userProvider = userProvider;
    this.paymentProvider = paymentProvider;
    this.roomProvider = roomProvider;
    this.photoProvider = photoProvider;
    this.reviewProvider = reviewProvider;
    this.amenityProvider = amenityProvider;
    this.ruleProvider = ruleProvider;
    this.listingProvider = listingProvider;
    this.statusProvider = statusProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public RoomSearchParamsMapper get() {
    // Java evaluates arguments left to right, so bookingProvider is asked first and
    // profileProvider last. If one provider throws, the later ones are not asked and no mapper is
    // built.
    return newInstance(bookingProvider.get(), userProvider.get(), paymentProvider.get(),
        roomProvider.get(), photoProvider.get(), reviewProvider.get(), amenityProvider.get(),
        ruleProvider.get(), listingProvider.get(), statusProvider.get(), profileProvider.get());
  }

  public static RoomSearchParamsMapperFactory create(Provider<AmenityMapper> bookingProvider,
      Provider<BookingPropertyIdsMapper> userProvider, Provider<LocationRemoteMapper> paymentProvider,
      Provider<CoordinatesMapper> roomProvider, Provider<BoundsMapper> photoProvider,
      Provider<TenantsMapper> reviewProvider, Provider<AmenityIdMapper> amenityProvider,
      Provider<GenderMapper> ruleProvider, Provider<StringListMapper> listingProvider,
      Provider<BookingTypeNamesMapper> statusProvider, Provider<TagsMapper> profileProvider) {
    return new RoomSearchParamsMapperFactory(bookingProvider, userProvider, paymentProvider, roomProvider,
        photoProvider, reviewProvider, amenityProvider, ruleProvider, listingProvider, statusProvider,
        profileProvider);
  }

  /**
   * The fifth parameter is named photoProvider, but it receives a BoundsMapper instance and is
   * passed fifth, matching the constructor. The other parameters are mapper instances in the same
   * positions as the fields.
   */
  public static RoomSearchParamsMapper newInstance(AmenityMapper bookingMapper,
      BookingPropertyIdsMapper userMapper, LocationRemoteMapper paymentMapper, CoordinatesMapper roomMapper,
      BoundsMapper photoProvider, TenantsMapper reviewMapper, AmenityIdMapper amenityMapper,
      GenderMapper ruleMapper, StringListMapper listingMapper, BookingTypeNamesMapper statusMapper,
      TagsMapper profileMapper) {
    return new RoomSearchParamsMapper(bookingMapper, userMapper, paymentMapper, roomMapper,
        photoProvider, reviewMapper, amenityMapper, ruleMapper, listingMapper, statusMapper,
        profileMapper);
  }
}
