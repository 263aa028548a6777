/*
 * Supplies RoomPresenter instances for dependency injection from a PresenterModule and three
 * injected providers. Construction only stores them; each get call draws one value from every
 * provider and hands them to provideFilterUseCase, which delegates to the module and rejects a
 * null result.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.billing.RoomDraftRepository;
import com.evdara.data.usecase.draft.RoomPresenter;

/**
 * Builds a RoomPresenter through PresenterModule.newStayRequest over a RoomDraftRepository.
 * GetCountryFieldsFactory shares the module but uses newStayDetails over a RoomCreationService.
 */
public final class RoomPresenterFactory implements javax.inject.Provider {
  /**
   * Shared by every get call; its newStayRequest builds each presenter.
   */
  private final PresenterModule module;

  /**
   * Yields the RoomDraftRepository passed first to newStayRequest; stateProvider and priceProvider
   * supply the second and third arguments.
   */
  private final javax.inject.Provider<RoomDraftRepository> providerProvider;

  private final javax.inject.Provider<EventStreamProvider> stateProvider;

  private final javax.inject.Provider<EventStreamSource> priceProvider;

  /**
   * Performs no lookups, so nothing is resolved until get runs.
   */
  public RoomPresenterFactory(PresenterModule module,
                              javax.inject.Provider<RoomDraftRepository> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.stateProvider = stateProvider;
    this.priceProvider = priceProvider;
  }

  public static RoomPresenterFactory create(PresenterModule module,
      javax.inject.Provider<RoomDraftRepository> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    return new RoomPresenterFactory(module, providerProvider, stateProvider, priceProvider);
  }

  /**
   * Usable with already-resolved instances, bypassing the providers; Dagger's
   * checkNotNullFromProvides throws NullPointerException when newStayRequest returns null.
   */
  public static RoomPresenter provideFilterUseCase(PresenterModule module,
      RoomDraftRepository provider, EventStreamProvider state, EventStreamSource price) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.newStayRequest(provider, state, price));
  }

  @Override
  public RoomPresenter get() {
    // Dependencies are resolved at call time, in newStayRequest's argument order.
    return provideFilterUseCase(module, providerProvider.get(), stateProvider.get(), priceProvider.get());
  }
}
