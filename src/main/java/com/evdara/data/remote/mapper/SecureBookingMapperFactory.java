/*
 * Builds SecureBookingMapper objects from two stored providers, asking each for a dependency on
 * every get call. newInstance serves callers that already hold both mappers.
 */
package com.evdara.data.remote.mapper;

public final class SecureBookingMapperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<BookingMapper> bookingMapperProvider;

  /**
   * Source of the context mapper. It is queried on each get call, not at construction.
   */
  private final javax.inject.Provider<StrongAuthenticationMapper> strongAuthenticationMapperProvider;

  public SecureBookingMapperFactory(
      javax.inject.Provider<BookingMapper> bookingMapperProvider,
      javax.inject.Provider<StrongAuthenticationMapper> strongAuthenticationMapperProvider) {
    this.bookingMapperProvider = bookingMapperProvider;
    this.strongAuthenticationMapperProvider = strongAuthenticationMapperProvider;
  }

  /**
   * Static equivalent of the constructor. The providers are only stored, so no dependency is
   * created here.
   */
  public static SecureBookingMapperFactory create(
      javax.inject.Provider<BookingMapper> bookingMapperProvider,
      javax.inject.Provider<StrongAuthenticationMapper> strongAuthenticationMapperProvider) {
    return new SecureBookingMapperFactory(bookingMapperProvider, strongAuthenticationMapperProvider);
  }

  public static SecureBookingMapper newInstance(
      BookingMapper param1, StrongAuthenticationMapper param2) {
    return new SecureBookingMapper(param1, param2);
  }

  @Override
  public SecureBookingMapper get() {
    // The booking mapper is requested before the authentication mapper, matching the constructor's
    // argument order.
    return newInstance(bookingMapperProvider.get(), strongAuthenticationMapperProvider.get());
  }
}
