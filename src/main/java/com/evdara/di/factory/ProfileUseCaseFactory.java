package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.AddressRepository;
import com.evdara.data.usecase.GetPlaceDetailsWithToken;

/**
 * Builds GetPlaceDetailsWithToken through LocationModule.provideGetPlaceDetailsUseCase.
 * OfferFactory takes identical inputs from the same module but calls provideGetPlaceUseCase for
 * GetPlaceDetails.
 */
public final class ProfileUseCaseFactory implements h.a.a {
  private final LocationModule module;

  private final h.a.a<AddressRepository> providerProvider;

  private final h.a.a<EventStreamProvider> stateProvider;

  private final h.a.a<EventStreamSource> priceProvider;

  public ProfileUseCaseFactory(LocationModule module,
      h.a.a<AddressRepository> providerProvider,
      h.a.a<EventStreamProvider> stateProvider, h.a.a<EventStreamSource> priceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.stateProvider = stateProvider;
    this.priceProvider = priceProvider;
  }

  public static ProfileUseCaseFactory create(LocationModule module,
      h.a.a<AddressRepository> providerProvider,
      h.a.a<EventStreamProvider> stateProvider, h.a.a<EventStreamSource> priceProvider) {
    return new ProfileUseCaseFactory(module, providerProvider, stateProvider, priceProvider);
  }

  public static GetPlaceDetailsWithToken provideProfileUseCase(LocationModule module,
      AddressRepository provider, EventStreamProvider state, EventStreamSource price) {
    return e.b.b_2.d(module.provideGetPlaceDetailsUseCase(provider, state, price));
  }

  @Override
  public GetPlaceDetailsWithToken get() {
    // The providers are resolved on every call, in the module method's argument order.
    return provideProfileUseCase(module, providerProvider.get(), stateProvider.get(), priceProvider.get());
  }
}
