/*
 * Builds BookingStatusFormatter objects from a ResourceHelper provider through get, or directly
 * through provide when a ResourceHelper is already at hand.
 */
package com.evdara.presentation.booking.history;

import com.evdara.common.utils.ResourceHelper;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BookingStatusFormatterFactory implements Provider<BookingStatusFormatter> {
  private final Provider<ResourceHelper> resourcesProvider;

  public BookingStatusFormatterFactory(Provider<ResourceHelper> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static BookingStatusFormatterFactory create(Provider<ResourceHelper> resourcesProvider) {
    return new BookingStatusFormatterFactory(resourcesProvider);
  }

  public static BookingStatusFormatter provide(ResourceHelper resources) {
    return new BookingStatusFormatter(resources);
  }

  @Override
  public BookingStatusFormatter get() {
    // The provider is consulted on every call, and a new formatter is built each time.
    return provide(resourcesProvider.get());
  }
}
