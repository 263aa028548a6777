/*
 * Produces a StringLookupQuery from a UserRepository and the two event-stream objects. get()
 * obtains each from its provider and passes them to the static proxy. The proxy asks the stored
 * ProfileUseCaseModule to build the query and rejects a null result with NullPointerException. The
 * factory and its static proxy are two entry points to the same module call, one working from
 * providers and one from ready objects.
 */
package com.evdara.di.factory;

import com.evdara.domain.usecase.query.detail.StringLookupQuery;
import com.evdara.billing.UserRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Supplies a StringLookupQuery from ProfileUseCaseModule.provideFacebookConfirmationUseCase. No
 * instance is kept, so each get() asks all three providers again.
 */
public final class PriceBreakdownFactory implements javax.inject.Provider {
  private final javax.inject.Provider<UserRepository> daoProvider;

  private final javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private final javax.inject.Provider<EventStreamSource> eventStreamSourceProvider;

  /**
   * Kept for the factory's lifetime and passed as the receiver on each proxy call.
   */
  private final ProfileUseCaseModule module;

  public PriceBreakdownFactory(ProfileUseCaseModule module,
      javax.inject.Provider<UserRepository> daoProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  @Override
  public StringLookupQuery get() {
    // If any provider throws, the module is not called, since all three lookups finish before the
    // proxy runs.
    return proxyProvidePriceBreakdown(module, daoProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }

  public static PriceBreakdownFactory create(ProfileUseCaseModule module,
      javax.inject.Provider<UserRepository> daoProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    // Static alternative to the constructor, taking identical arguments.
    return new PriceBreakdownFactory(module, daoProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * The parameter types all differ, so swapped arguments fail to compile. The module's result goes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static StringLookupQuery proxyProvidePriceBreakdown(ProfileUseCaseModule instance,
      UserRepository dao, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFacebookConfirmationUseCase(dao, eventStreamProvider, eventStreamSource));
  }
}
