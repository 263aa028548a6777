/*
 * Supplies a ListQuery by handing a UserRepository and the EventStreamProvider and
 * EventStreamSource pair to SettingsModule.createSettingsRouter. get() collects the three
 * providers' values and passes them, with the module, to the static helper, which returns the
 * module's object or throws NullPointerException if it is null.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.billing.UserRepository;
import com.evdara.domain.usecase.query.ListQuery;

public final class ListingDetailFactory implements javax.inject.Provider {
  private final SettingsModule module;

  private final javax.inject.Provider<UserRepository> providerProvider;

  private final javax.inject.Provider<EventStreamProvider> stateProvider;

  private final javax.inject.Provider<EventStreamSource> priceProvider;

  public ListingDetailFactory(SettingsModule module,
      javax.inject.Provider<UserRepository> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.stateProvider = stateProvider;
    this.priceProvider = priceProvider;
  }

  public static ListingDetailFactory create(SettingsModule module,
      javax.inject.Provider<UserRepository> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    return new ListingDetailFactory(module, providerProvider, stateProvider, priceProvider);
  }

  /**
   * Callable without a factory instance when the dependencies are already at hand; it does no more
   * than the module call and the null check.
   */
  public static ListQuery provideListingDetail(SettingsModule module, UserRepository provider,
      EventStreamProvider state, EventStreamSource price) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createSettingsRouter(provider, state, price));
  }

  @Override
  public ListQuery get() {
    // Each call asks all three providers again and runs the module method again, since nothing is
    // kept between calls.
    return provideListingDetail(module, providerProvider.get(), stateProvider.get(), priceProvider.get());
  }
}
