package com.evdara.presentation.booking.flow.summary;

import com.evdara.common.utils.ResourceHelper;

/**
 * Each get() builds a new state from the current ResourceHelper. Nothing is cached here.
 */
public final class BookingSummaryStateFactory implements h.a.a {
  private final h.a.a<ResourceHelper> provider;

  public BookingSummaryStateFactory(h.a.a<ResourceHelper> provider) {
    this.provider = provider;
  }

  public static BookingSummaryStateFactory create(h.a.a<ResourceHelper> provider) {
    return new BookingSummaryStateFactory(provider);
  }

  public static BookingSummaryState newInstance(ResourceHelper tracker) {
    return new BookingSummaryState(tracker);
  }

  @Override
  public BookingSummaryState get() {
    return newInstance(provider.get());
  }
}
