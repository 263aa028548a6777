/*
 * Builds a SetOnBoardingTipValueUseCase for a Dagger-style object graph. The constructor or create
 * stores the module and three providers; get() then resolves each provider once per call and hands
 * the values to the static builder. The static builder calls the module and rejects a null result.
 * The module is the only state shared between calls, and nothing here depends on get() being
 * called in any order.
 */
package com.evdara.di.factory;

import com.evdara.domain.onboarding.SetOnBoardingTipValueUseCase;
import com.evdara.billing.UserRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Supplies a SetOnBoardingTipValueUseCase from UserDataModule.provideUpdateUserUseCase. No
 * instance is kept, so each get() rebuilds from fresh provider values.
 */
public final class SetOnBoardingTipValueUseCaseFactory implements javax.inject.Provider {
  private final javax.inject.Provider<UserRepository> repositoryProvider;

  private final javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private final javax.inject.Provider<EventStreamSource> eventStreamSourceProvider;

  /**
   * The module instance is held as given; every get() calls provideUpdateUserUseCase on this same
   * object.
   */
  private final UserDataModule module;

  public SetOnBoardingTipValueUseCaseFactory(UserDataModule module,
      javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  @Override
  public SetOnBoardingTipValueUseCase get() {
    // Providers are resolved left to right: repository, then stream provider, then stream source.
    // If one of them throws, the later ones and the module are never reached.
    return proxyProvideTaskCard(module, repositoryProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }

  /**
   * Stores its arguments without checks, so a null provider only shows up as a
   * NullPointerException when get() dereferences it.
   */
  public static SetOnBoardingTipValueUseCaseFactory create(UserDataModule module,
      javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    return new SetOnBoardingTipValueUseCaseFactory(module, repositoryProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * The three parameter types differ, so swapped arguments fail to compile. The module's result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SetOnBoardingTipValueUseCase proxyProvideTaskCard(UserDataModule instance,
      UserRepository repository, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    // A null from provideUpdateUserUseCase makes checkNotNullFromProvides throw
    // NullPointerException instead of handing null to the graph.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUpdateUserUseCase(repository, eventStreamProvider, eventStreamSource));
  }
}
