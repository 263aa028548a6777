package com.evdara.presentation.booking.history;

import com.evdara.common.utils.ResourceHelper;

import h.a.a;

/**
 * Builds a new BookingStatusFormatter on each get, reading the ResourceHelper source each time.
 */
@SuppressWarnings("all")
public final class BookingStatusFormatterFactory implements a<BookingStatusFormatter> {
  private final a<ResourceHelper> resourcesProvider;

  public BookingStatusFormatterFactory(a<ResourceHelper> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static BookingStatusFormatterFactory create(a<ResourceHelper> resourcesProvider) {
    return new BookingStatusFormatterFactory(resourcesProvider);
  }

  /**
   * Static so the formatter can be built from a ready ResourceHelper.
   */
  public static BookingStatusFormatter provide(ResourceHelper resources) {
    return new BookingStatusFormatter(resources);
  }

  @Override
  public BookingStatusFormatter get() {
    return provide(resourcesProvider.get());
  }
}
