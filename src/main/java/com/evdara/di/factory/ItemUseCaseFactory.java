/*
 * Builds a StringQuery from three dependencies, a UserRepository and the EventStreamProvider and
 * EventStreamSource pair, by calling ProfileUseCaseModule.provideUserPreferencesUseCase. get()
 * resolves the three providers, feeds them with the module to the static helper, and returns its
 * non-null result. No state is kept between calls beyond the stored module and providers.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.billing.UserRepository;
import com.evdara.domain.usecase.query.StringQuery;

public final class ItemUseCaseFactory implements javax.inject.Provider {
  private final ProfileUseCaseModule module;

  private final javax.inject.Provider<UserRepository> providerProvider;

  private final javax.inject.Provider<EventStreamProvider> stateProvider;

  private final javax.inject.Provider<EventStreamSource> priceProvider;

  public ItemUseCaseFactory(ProfileUseCaseModule module,
      javax.inject.Provider<UserRepository> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.stateProvider = stateProvider;
    this.priceProvider = priceProvider;
  }

  public static ItemUseCaseFactory create(ProfileUseCaseModule module,
      javax.inject.Provider<UserRepository> providerProvider,
      javax.inject.Provider<EventStreamProvider> stateProvider, javax.inject.Provider<EventStreamSource> priceProvider) {
    return new ItemUseCaseFactory(module, providerProvider, stateProvider, priceProvider);
  }

  public static StringQuery provideItemUseCase(ProfileUseCaseModule module,
      UserRepository provider, EventStreamProvider state, EventStreamSource price) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideUserPreferencesUseCase(provider, state, price));
  }

  @Override
  public StringQuery get() {
    // Java evaluates the arguments left to right, so the UserRepository is obtained before the two
    // stream objects. A provider that throws stops the later ones from being asked.
    return provideItemUseCase(module, providerProvider.get(), stateProvider.get(), priceProvider.get());
  }
}
