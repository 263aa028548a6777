/*
 * Supplies an ObjectQuery through ProfileUseCaseModule.provideUserSettingsUseCase, fed by a
 * UserRepository and the EventStreamProvider and EventStreamSource pair. It shares that input set
 * and module type with ItemUseCaseFactory, which calls provideUserPreferencesUseCase for a
 * StringQuery instead. get() resolves the inputs and delegates to the static helper.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.billing.UserRepository;
import com.evdara.domain.usecase.query.ObjectQuery;

public final class ListingFactory implements javax.inject.Provider {
  private final ProfileUseCaseModule module;

  private final javax.inject.Provider<UserRepository> providerProvider;

  private final javax.inject.Provider<EventStreamProvider> stateProvider;

  private final javax.inject.Provider<EventStreamSource> priceProvider;

  public ListingFactory(ProfileUseCaseModule module,
      javax.inject.Provider<UserRepository> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.stateProvider = stateProvider;
    this.priceProvider = priceProvider;
  }

  public static ListingFactory create(ProfileUseCaseModule module,
      javax.inject.Provider<UserRepository> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    return new ListingFactory(module, providerProvider, stateProvider, priceProvider);
  }

  public static ObjectQuery provideListing(ProfileUseCaseModule module,
      UserRepository provider, EventStreamProvider state, EventStreamSource price) {
    // A null from the module is turned into a NullPointerException, so an ObjectQuery obtained
    // here is never null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideUserSettingsUseCase(provider, state, price));
  }

  @Override
  public ObjectQuery get() {
    // Arguments resolve left to right: the repository, then the stream provider, then the stream
    // source.
    return provideListing(module, providerProvider.get(), stateProvider.get(), priceProvider.get());
  }
}
