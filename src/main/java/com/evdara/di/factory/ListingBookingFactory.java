/*
 * Produces a DataWrapper by feeding a FeedRepository from roomProvider into the module's
 * newLoginRepository. Each get() resolves the repository first, then calls the static
 * provideListingBooking, which guards against a null module result.
 */
package com.evdara.di.factory;

import com.evdara.billing.FeedRepository;
import com.evdara.data.mapper.DataWrapper;

public final class ListingBookingFactory implements javax.inject.Provider {
  private final LoginModuleFactory module;

  private final javax.inject.Provider<com.evdara.billing.FeedRepository> roomProvider;

  public ListingBookingFactory(LoginModuleFactory module,
      javax.inject.Provider<com.evdara.billing.FeedRepository> roomProvider) {
    this.module = module;
    this.roomProvider = roomProvider;
  }

  public static ListingBookingFactory create(LoginModuleFactory module,
      javax.inject.Provider<com.evdara.billing.FeedRepository> roomProvider) {
    return new ListingBookingFactory(module, roomProvider);
  }

  /**
   * The listingFeed argument is passed through unchanged. A null return from newLoginRepository
   * raises a NullPointerException.
   */
  public static DataWrapper provideListingBooking(LoginModuleFactory instance,
      FeedRepository listingFeed) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.newLoginRepository(listingFeed));
  }

  @Override
  public DataWrapper get() {
    return provideListingBooking(module, roomProvider.get());
  }
}
