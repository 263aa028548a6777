/*
 * Supplies BookingSummaryState objects for dependency injection. Each get() asks the injected
 * provider for a ResourceHelper and passes it to newInstance, so every call returns a new state
 * object.
 */
package com.evdara.presentation.booking.flow.summary;

import com.evdara.common.utils.ResourceHelper;

public final class BookingSummaryStateFactory implements javax.inject.Provider {
  private final javax.inject.Provider<ResourceHelper> provider;

  public BookingSummaryStateFactory(javax.inject.Provider<ResourceHelper> provider) {
    this.provider = provider;
  }

  public static BookingSummaryStateFactory create(javax.inject.Provider<ResourceHelper> provider) {
    return new BookingSummaryStateFactory(provider);
  }

  /**
   * Static so a state can be built directly from a ResourceHelper without going through a
   * provider.
   */
  public static BookingSummaryState newInstance(ResourceHelper tracker) {
    return new BookingSummaryState(tracker);
  }

  @Override
  public BookingSummaryState get() {
    return newInstance(provider.get());
  }
}
