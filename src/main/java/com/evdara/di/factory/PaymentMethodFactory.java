package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.billing.PlaceSearchRepository;
import com.evdara.data.usecase.draft.PlacePresenter;

/**
 * Produces a PlacePresenter from SearchModule.provideLocationSearchUseCase over a
 * PlaceSearchRepository and the stream pair.
 */
public final class PaymentMethodFactory implements h.a.a {
  private final SearchModule module;

  private final h.a.a<PlaceSearchRepository> providerProvider;

  private final h.a.a<EventStreamProvider> stateProvider;

  private final h.a.a<EventStreamSource> priceProvider;

  public PaymentMethodFactory(SearchModule module,
      h.a.a<PlaceSearchRepository> providerProvider,
      h.a.a<EventStreamProvider> stateProvider, h.a.a<EventStreamSource> priceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.stateProvider = stateProvider;
    this.priceProvider = priceProvider;
  }

  public static PaymentMethodFactory create(SearchModule module,
      h.a.a<PlaceSearchRepository> providerProvider,
      h.a.a<EventStreamProvider> stateProvider, h.a.a<EventStreamSource> priceProvider) {
    return new PaymentMethodFactory(module, providerProvider, stateProvider, priceProvider);
  }

  public static PlacePresenter providePaymentMethod(SearchModule module,
      PlaceSearchRepository provider, EventStreamProvider state, EventStreamSource price) {
    return e.b.b_2.d(module.provideLocationSearchUseCase(provider, state, price));
  }

  @Override
  public PlacePresenter get() {
    // Dependencies are taken from the providers at call time, never at construction, so each get()
    // repeats the module call.
    return providePaymentMethod(module, providerProvider.get(), stateProvider.get(), priceProvider.get());
  }
}
