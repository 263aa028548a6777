/*
 * Builds a GetCountryFields by passing a RoomCreationService, an EventStreamProvider and an
 * EventStreamSource to PresenterModule.newStayDetails. The constructor and create() only store the
 * module and the three providers. get() resolves the providers and hands the values to the static
 * provideReservation, which makes the module call and rejects a null result. The only order the
 * code needs is that the factory is constructed before get() runs.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.RoomCreationService;
import com.evdara.data.usecase.GetCountryFields;

/**
 * Builds GetCountryFields through PresenterModule.newStayDetails over a RoomCreationService.
 * RoomPresenterFactory shares the module and stream pair but calls newStayRequest.
 */
public final class GetCountryFieldsFactory implements javax.inject.Provider {
  private final PresenterModule module;

  private final javax.inject.Provider<RoomCreationService> providerProvider;

  private final javax.inject.Provider<EventStreamProvider> stateProvider;

  private final javax.inject.Provider<EventStreamSource> priceProvider;

  /**
   * The module and providers are stored without checks, so a null here only shows up when get()
   * dereferences it.
   */
  public GetCountryFieldsFactory(PresenterModule module,
      javax.inject.Provider<RoomCreationService> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.stateProvider = stateProvider;
    this.priceProvider = priceProvider;
  }

  public static GetCountryFieldsFactory create(PresenterModule module,
      javax.inject.Provider<RoomCreationService> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    return new GetCountryFieldsFactory(module, providerProvider, stateProvider, priceProvider);
  }

  /**
   * Arguments reach newStayDetails unchanged and in the same order; a null return from the module
   * makes checkNotNullFromProvides throw NullPointerException.
   */
  public static GetCountryFields provideReservation(PresenterModule module,
      RoomCreationService provider, EventStreamProvider state, EventStreamSource price) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.newStayDetails(provider, state, price));
  }

  @Override
  public GetCountryFields get() {
    // Every call asks each provider again, so this factory keeps no GetCountryFields between
    // calls.
    return provideReservation(module, providerProvider.get(), stateProvider.get(), priceProvider.get());
  }
}
