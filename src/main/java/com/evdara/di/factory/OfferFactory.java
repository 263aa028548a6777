package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.AddressRepository;
import com.evdara.data.usecase.GetPlaceDetails;

/**
 * Produces GetPlaceDetails through LocationModule.provideGetPlaceUseCase. ProfileUseCaseFactory
 * takes the same inputs from the same module but calls provideGetPlaceDetailsUseCase.
 */
public final class OfferFactory implements h.a.a {
  private final LocationModule module;

  private final h.a.a<AddressRepository> providerProvider;

  private final h.a.a<EventStreamProvider> stateProvider;

  private final h.a.a<EventStreamSource> priceProvider;

  public OfferFactory(LocationModule module,
      h.a.a<AddressRepository> providerProvider,
      h.a.a<EventStreamProvider> stateProvider, h.a.a<EventStreamSource> priceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.stateProvider = stateProvider;
    this.priceProvider = priceProvider;
  }

  public static OfferFactory create(LocationModule module,
      h.a.a<AddressRepository> providerProvider,
      h.a.a<EventStreamProvider> stateProvider, h.a.a<EventStreamSource> priceProvider) {
    return new OfferFactory(module, providerProvider, stateProvider, priceProvider);
  }

  public static GetPlaceDetails provideOffer(LocationModule module, AddressRepository provider,
      EventStreamProvider state, EventStreamSource price) {
    return e.b.b_2.d(module.provideGetPlaceUseCase(provider, state, price));
  }

  @Override
  public GetPlaceDetails get() {
    // All three dependencies are resolved again on every call, in the module method's argument
    // order.
    return provideOffer(module, providerProvider.get(), stateProvider.get(), priceProvider.get());
  }
}
