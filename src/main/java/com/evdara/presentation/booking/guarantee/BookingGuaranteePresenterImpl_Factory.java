/*
 * Supplies BookingGuaranteePresenterImpl instances for a javax.inject Provider graph. Each call to
 * get pulls a value from each of the four providers and passes them, in constructor order, to
 * newInstance. Whether two presenters share a state or helper therefore depends on how those
 * providers are scoped. create wraps the providers, and newInstance builds a presenter directly
 * from ready values.
 */
package com.evdara.presentation.booking.guarantee;

import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.analytics.Analytics;

import javax.inject.Provider;

public final class BookingGuaranteePresenterImpl_Factory implements Provider<BookingGuaranteePresenterImpl> {
  /**
   * Read on every get call rather than once in the constructor.
   */
  private final Provider<BookingGuaranteeState> stateProvider;

  private final Provider<ResourceHelper> resourcesProvider;

  private final Provider<ItemCallback> browserProvider;

  private final Provider<Analytics> analyticsProvider;

  public BookingGuaranteePresenterImpl_Factory(Provider<BookingGuaranteeState> stateProvider,
      Provider<ResourceHelper> resourcesProvider, Provider<ItemCallback> browserProvider,
      Provider<Analytics> analyticsProvider) {
    this.stateProvider = stateProvider;
    this.resourcesProvider = resourcesProvider;
    this.browserProvider = browserProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BookingGuaranteePresenterImpl get() {
    // Argument order must match the presenter constructor: state, resources, browser, analytics.
    return newInstance(stateProvider.get(), resourcesProvider.get(), browserProvider.get(), analyticsProvider.get());
  }

  public static BookingGuaranteePresenterImpl_Factory create(
      Provider<BookingGuaranteeState> stateProvider, Provider<ResourceHelper> resourcesProvider,
      Provider<ItemCallback> browserProvider, Provider<Analytics> analyticsProvider) {
    return new BookingGuaranteePresenterImpl_Factory(stateProvider, resourcesProvider, browserProvider, analyticsProvider);
  }

  public static BookingGuaranteePresenterImpl newInstance(BookingGuaranteeState state,
      ResourceHelper resources, ItemCallback browser, Analytics analytics) {
    return new BookingGuaranteePresenterImpl(state, resources, browser, analytics);
  }
}
