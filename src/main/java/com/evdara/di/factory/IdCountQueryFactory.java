/*
 * Hands out an IdCountQuery. get() reads an AccountRepository, EventStreamProvider and
 * EventStreamSource from three providers, and the static helper passes them to
 * ProfileUseCaseModule and rejects a null result.
 */
package com.evdara.di.factory;

import com.evdara.billing.AccountRepository;
import com.evdara.domain.usecase.query.detail.IdCountQuery;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import javax.inject.Provider;

/**
 * Binds IdCountQuery to provideSavePhoneVerificationSendCodeDateUseCase. It shares module and
 * inputs with ListingDetailsFactory, and only the return type separates the two bindings.
 */
public final class IdCountQueryFactory implements Provider<IdCountQuery> {
  /**
   * Final, so the same module serves every get().
   */
  private final ProfileUseCaseModule module;

  /**
   * Yields the AccountRepository, which is the module method's first argument.
   */
  private final Provider<AccountRepository> provider1;

  /**
   * Yields the EventStreamProvider, the second argument.
   */
  private final Provider<EventStreamProvider> provider2;

  /**
   * Yields the EventStreamSource, the third argument.
   */
  private final Provider<EventStreamSource> provider3;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public IdCountQueryFactory(ProfileUseCaseModule module,
      Provider<AccountRepository> provider1, Provider<EventStreamProvider> provider2,
      Provider<EventStreamSource> provider3) {
    this.module = module;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static IdCountQueryFactory create(ProfileUseCaseModule module, Provider<AccountRepository> provider1, Provider<EventStreamProvider> provider2, Provider<EventStreamSource> provider3) {
    return new IdCountQueryFactory(module, provider1, provider2, provider3);
  }

  /**
   * Usable without a factory when the caller already holds the dependencies.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static IdCountQuery provideListingPresenter(ProfileUseCaseModule instance, AccountRepository accountRepository, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSavePhoneVerificationSendCodeDateUseCase(accountRepository, eventStreamProvider, eventStreamSource));
  }

  @Override
  public IdCountQuery get() {
    // Dependencies are resolved fresh, in declaration order, on each call.
    return provideListingPresenter(module, provider1.get(), provider2.get(), provider3.get());
  }
}
