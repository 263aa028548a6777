package com.evdara.di.factory;

import com.evdara.billing.FeedRepository;
import com.evdara.data.mapper.DataWrapper;

/**
 * The module here is a LoginModuleFactory. get() resolves roomProvider and passes it to
 * newLoginRepository on every call.
 */
public final class ListingBookingFactory implements h.a.a {
  private final LoginModuleFactory module;

  private final h.a.a<com.evdara.billing.FeedRepository> roomProvider;

  public ListingBookingFactory(LoginModuleFactory module,
      h.a.a<com.evdara.billing.FeedRepository> roomProvider) {
    this.module = module;
    this.roomProvider = roomProvider;
  }

  public static ListingBookingFactory create(LoginModuleFactory module,
      h.a.a<com.evdara.billing.FeedRepository> roomProvider) {
    return new ListingBookingFactory(module, roomProvider);
  }

  /**
   * Static form usable without a factory instance. Nothing here caches the DataWrapper.
   */
  public static DataWrapper provideListingBooking(LoginModuleFactory instance,
      FeedRepository listingFeed) {
    return e.b.b_2.d(instance.newLoginRepository(listingFeed));
  }

  @Override
  public DataWrapper get() {
    return provideListingBooking(module, roomProvider.get());
  }
}
