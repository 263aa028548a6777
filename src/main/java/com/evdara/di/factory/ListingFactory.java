package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.billing.UserRepository;
import com.evdara.f.d.query.ObjectQuery;

/**
 * Yields an ObjectQuery from ProfileUseCaseModule.provideUserSettingsUseCase. ItemUseCaseFactory
 * takes identical inputs but yields a StringQuery from provideUserPreferencesUseCase.
 */
public final class ListingFactory implements h.a.a {
  private final ProfileUseCaseModule module;

  private final h.a.a<UserRepository> providerProvider;

  private final h.a.a<EventStreamProvider> stateProvider;

  private final h.a.a<EventStreamSource> priceProvider;

  public ListingFactory(ProfileUseCaseModule module,
      h.a.a<UserRepository> providerProvider,
      h.a.a<EventStreamProvider> stateProvider, h.a.a<EventStreamSource> priceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.stateProvider = stateProvider;
    this.priceProvider = priceProvider;
  }

  public static ListingFactory create(ProfileUseCaseModule module,
      h.a.a<UserRepository> providerProvider,
      h.a.a<EventStreamProvider> stateProvider, h.a.a<EventStreamSource> priceProvider) {
    return new ListingFactory(module, providerProvider, stateProvider, priceProvider);
  }

  public static ObjectQuery provideListing(ProfileUseCaseModule module,
      UserRepository provider, EventStreamProvider state, EventStreamSource price) {
    return e.b.b_2.d(module.provideUserSettingsUseCase(provider, state, price));
  }

  @Override
  public ObjectQuery get() {
    // stateProvider supplies the EventStreamProvider and priceProvider the EventStreamSource,
    // whatever their names suggest.
    return provideListing(module, providerProvider.get(), stateProvider.get(), priceProvider.get());
  }
}
