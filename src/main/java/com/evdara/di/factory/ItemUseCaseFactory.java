package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.billing.UserRepository;
import com.evdara.f.d.query.StringQuery;

/**
 * Yields a StringQuery from ProfileUseCaseModule.provideUserPreferencesUseCase. ListingFactory
 * takes the same three inputs but yields an ObjectQuery from provideUserSettingsUseCase.
 */
public final class ItemUseCaseFactory implements h.a.a {
  private final ProfileUseCaseModule module;

  private final h.a.a<UserRepository> providerProvider;

  private final h.a.a<EventStreamProvider> stateProvider;

  private final h.a.a<EventStreamSource> priceProvider;

  public ItemUseCaseFactory(ProfileUseCaseModule module,
      h.a.a<UserRepository> providerProvider,
      h.a.a<EventStreamProvider> stateProvider, h.a.a<EventStreamSource> priceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.stateProvider = stateProvider;
    this.priceProvider = priceProvider;
  }

  public static ItemUseCaseFactory create(ProfileUseCaseModule module,
      h.a.a<UserRepository> providerProvider,
      h.a.a<EventStreamProvider> stateProvider, h.a.a<EventStreamSource> priceProvider) {
    return new ItemUseCaseFactory(module, providerProvider, stateProvider, priceProvider);
  }

  public static StringQuery provideItemUseCase(ProfileUseCaseModule module,
      UserRepository provider, EventStreamProvider state, EventStreamSource price) {
    return e.b.b_2.d(module.provideUserPreferencesUseCase(provider, state, price));
  }

  @Override
  public StringQuery get() {
    // The three providers are resolved again on every call, and nothing is kept here.
    return provideItemUseCase(module, providerProvider.get(), stateProvider.get(), priceProvider.get());
  }
}
