/*
 * Builds a StringListQuery for a dependency graph. get() draws a UserRepository, an
 * EventStreamProvider and an EventStreamSource from their providers. It hands them, with the
 * stored ProfileUseCaseModule, to the static proxy, which lets the module construct the query and
 * null-checks it.
 */
package com.evdara.di.factory;

import com.evdara.domain.usecase.query.detail.StringListQuery;
import com.evdara.billing.UserRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Supplies a StringListQuery from ProfileUseCaseModule.provideCheckPhoneConfirmationUseCase. Each
 * get() asks the three providers again and calls the module again.
 */
public final class AccountSummaryFactory implements javax.inject.Provider {
  private final javax.inject.Provider<UserRepository> repositoryProvider;

  private final javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private final javax.inject.Provider<EventStreamSource> eventStreamSourceProvider;

  /**
   * Receiver of the module call on every get(); being final, one module serves the factory's whole
   * lifetime.
   */
  private final ProfileUseCaseModule module;

  public AccountSummaryFactory(ProfileUseCaseModule module,
      javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    // References are stored unchecked, so a null one fails only later, inside get().
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  @Override
  public StringListQuery get() {
    // Arguments evaluate left to right, so the repository provider is asked first; a provider that
    // throws stops the lookups after it and the module call.
    return proxyProvideAccountSummary(module, repositoryProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AccountSummaryFactory create(ProfileUseCaseModule module,
      javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    return new AccountSummaryFactory(module, repositoryProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * Distinct parameter types make a misordered call a compile error. The module's result goes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static StringListQuery proxyProvideAccountSummary(ProfileUseCaseModule instance,
      UserRepository repository, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    // A null query from the module becomes a NullPointerException here instead of reaching
    // callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCheckPhoneConfirmationUseCase(repository, eventStreamProvider, eventStreamSource));
  }
}
