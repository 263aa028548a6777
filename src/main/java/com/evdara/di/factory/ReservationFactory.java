package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.RoomCreationService;
import com.evdara.data.usecase.GetCountryFields;

/**
 * Builds GetCountryFields through PresenterModule.newStayDetails over a RoomCreationService.
 * FilterUseCaseFactory shares the module and stream pair but calls newStayRequest.
 */
public final class ReservationFactory implements h.a.a {
  private final PresenterModule module;

  private final h.a.a<RoomCreationService> providerProvider;

  private final h.a.a<EventStreamProvider> stateProvider;

  private final h.a.a<EventStreamSource> priceProvider;

  public ReservationFactory(PresenterModule module,
      h.a.a<RoomCreationService> providerProvider,
      h.a.a<EventStreamProvider> stateProvider, h.a.a<EventStreamSource> priceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.stateProvider = stateProvider;
    this.priceProvider = priceProvider;
  }

  public static ReservationFactory create(PresenterModule module,
      h.a.a<RoomCreationService> providerProvider,
      h.a.a<EventStreamProvider> stateProvider, h.a.a<EventStreamSource> priceProvider) {
    return new ReservationFactory(module, providerProvider, stateProvider, priceProvider);
  }

  public static GetCountryFields provideReservation(PresenterModule module,
      RoomCreationService provider, EventStreamProvider state, EventStreamSource price) {
    return e.b.b_2.d(module.newStayDetails(provider, state, price));
  }

  @Override
  public GetCountryFields get() {
    // Every call asks each provider again, so this factory keeps no GetCountryFields between
    // calls.
    return provideReservation(module, providerProvider.get(), stateProvider.get(), priceProvider.get());
  }
}
