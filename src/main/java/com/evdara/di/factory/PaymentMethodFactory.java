/*
 * Supplies a PlacePresenter by passing a PlaceSearchRepository and the EventStreamProvider and
 * EventStreamSource pair to SearchModule.provideLocationSearchUseCase. get() fetches all three
 * from their providers on each call and hands them, with the stored module, to the static helper,
 * whose result must be non-null.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.billing.PlaceSearchRepository;
import com.evdara.data.usecase.draft.PlacePresenter;

public final class PaymentMethodFactory implements javax.inject.Provider {
  private final SearchModule module;

  /**
   * The repository provider. It is asked for a value only inside get(), so building the factory
   * triggers no lookups.
   */
  private final javax.inject.Provider<PlaceSearchRepository> providerProvider;

  private final javax.inject.Provider<EventStreamProvider> stateProvider;

  private final javax.inject.Provider<EventStreamSource> priceProvider;

  public PaymentMethodFactory(SearchModule module,
      javax.inject.Provider<PlaceSearchRepository> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.stateProvider = stateProvider;
    this.priceProvider = priceProvider;
  }

  public static PaymentMethodFactory create(SearchModule module,
      javax.inject.Provider<PlaceSearchRepository> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    return new PaymentMethodFactory(module, providerProvider, stateProvider, priceProvider);
  }

  public static PlacePresenter providePaymentMethod(SearchModule module,
      PlaceSearchRepository provider, EventStreamProvider state, EventStreamSource price) {
    // A NullPointerException results if the module method returns null; any other object is
    // returned unchanged.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLocationSearchUseCase(provider, state, price));
  }

  @Override
  public PlacePresenter get() {
    return providePaymentMethod(module, providerProvider.get(), stateProvider.get(), priceProvider.get());
  }
}
