/*
 * Supplies GetPlaceDetailsWithToken on demand. The module and three providers are stored when the
 * factory is built. get() pulls one AddressRepository, EventStreamProvider and EventStreamSource
 * from them and hands them to the static helper, which calls the module and rejects a null result.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.AddressRepository;
import com.evdara.data.usecase.GetPlaceDetailsWithToken;

/**
 * Builds GetPlaceDetailsWithToken through LocationModule.provideGetPlaceDetailsUseCase.
 * GetPlaceDetailsFactory takes identical inputs from the same module but calls provideGetPlaceUseCase for
 * GetPlaceDetails.
 */
public final class GetPlaceDetailsWithTokenFactory implements javax.inject.Provider {
  /**
   * Final and set once, so every get() calls the same module instance.
   */
  private final LocationModule module;

  /**
   * Yields the AddressRepository, which is the first argument to the module method.
   */
  private final javax.inject.Provider<AddressRepository> providerProvider;

  /**
   * Yields the EventStreamProvider, the second argument.
   */
  private final javax.inject.Provider<EventStreamProvider> stateProvider;

  /**
   * Yields the EventStreamSource, the third argument.
   */
  private final javax.inject.Provider<EventStreamSource> priceProvider;

  /**
   * Only stores references and calls no provider, so dependencies are not resolved until get().
   */
  public GetPlaceDetailsWithTokenFactory(LocationModule module,
      javax.inject.Provider<AddressRepository> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.stateProvider = stateProvider;
    this.priceProvider = priceProvider;
  }

  public static GetPlaceDetailsWithTokenFactory create(LocationModule module,
      javax.inject.Provider<AddressRepository> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    return new GetPlaceDetailsWithTokenFactory(module, providerProvider, stateProvider, priceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never receive null from here.
   */
  public static GetPlaceDetailsWithToken provideProfileUseCase(LocationModule module,
      AddressRepository provider, EventStreamProvider state, EventStreamSource price) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGetPlaceDetailsUseCase(provider, state, price));
  }

  @Override
  public GetPlaceDetailsWithToken get() {
    // The providers are resolved on every call, in the module method's argument order.
    return provideProfileUseCase(module, providerProvider.get(), stateProvider.get(), priceProvider.get());
  }
}
