/*
 * Supplies BookingSetupConfirmationFactory objects through the javax.inject Provider interface.
 */
package com.evdara.presentation.booking.setup;

import com.evdara.common.utils.ResourceHelper;

import javax.inject.Provider;

public final class BookingSetupConfirmationFactory_Factory implements Provider<BookingSetupConfirmationFactory> {
  private final Provider<ResourceHelper> provider;

  public BookingSetupConfirmationFactory_Factory(Provider<ResourceHelper> provider) {
    this.provider = provider;
  }

  @Override
  public BookingSetupConfirmationFactory get() {
    // Nothing is cached: every get() asks the held provider for a ResourceHelper and wraps it in a
    // new factory.
    return newInstance(provider.get());
  }

  public static BookingSetupConfirmationFactory_Factory create(Provider<ResourceHelper> provider) {
    return new BookingSetupConfirmationFactory_Factory(provider);
  }

  public static BookingSetupConfirmationFactory newInstance(ResourceHelper stringResources) {
    return new BookingSetupConfirmationFactory(stringResources);
  }
}
