/*
 * Produces GetPlaceDetails by passing an AddressRepository, an EventStreamProvider and an
 * EventStreamSource to LocationModule.provideGetPlaceUseCase. The constructor and create() only
 * store the module and the three providers. get() resolves the providers and hands the values to
 * the static provideOffer, which makes the module call and rejects a null result.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.AddressRepository;
import com.evdara.data.usecase.GetPlaceDetails;

/**
 * Produces GetPlaceDetails through LocationModule.provideGetPlaceUseCase. GetPlaceDetailsWithTokenFactory
 * takes the same inputs from the same module but calls provideGetPlaceDetailsUseCase.
 */
public final class GetPlaceDetailsFactory implements javax.inject.Provider {
  private final LocationModule module;

  private final javax.inject.Provider<AddressRepository> providerProvider;

  private final javax.inject.Provider<EventStreamProvider> stateProvider;

  private final javax.inject.Provider<EventStreamSource> priceProvider;

  public GetPlaceDetailsFactory(LocationModule module,
      javax.inject.Provider<AddressRepository> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.stateProvider = stateProvider;
    this.priceProvider = priceProvider;
  }

  public static GetPlaceDetailsFactory create(LocationModule module,
      javax.inject.Provider<AddressRepository> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    return new GetPlaceDetailsFactory(module, providerProvider, stateProvider, priceProvider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException if
   * provideGetPlaceUseCase returns null.
   */
  public static GetPlaceDetails provideOffer(LocationModule module, AddressRepository provider,
      EventStreamProvider state, EventStreamSource price) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGetPlaceUseCase(provider, state, price));
  }

  /**
   * If a provider throws, the later providers are not asked and the module is never called; there
   * is no retry or fallback.
   */
  @Override
  public GetPlaceDetails get() {
    // All three dependencies are resolved again on every call, in the module method's argument
    // order.
    return provideOffer(module, providerProvider.get(), stateProvider.get(), priceProvider.get());
  }
}
