/*
 * Produces an IdQuery by passing an account repository and the two event-stream dependencies to
 * ProfileUseCaseModule. get() resolves the three Providers in declaration order. The static
 * provideListingDetails then forwards them to the module and throws NullPointerException if the
 * module returns null. A caller that already holds the dependencies can call the static method
 * directly and skip the factory instance.
 */
package com.evdara.di.factory;

import com.evdara.billing.AccountRepository;
import com.evdara.domain.usecase.query.detail.IdQuery;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import javax.inject.Provider;

/**
 * Binds IdQuery to the module's provideSaveEmailVerificationSendCodeDateUseCase. Find this binding
 * by its IdQuery type rather than by the class name. IdCountQueryFactory uses the same module
 * and inputs for IdCountQuery.
 */
public final class ListingDetailsFactory implements Provider<IdQuery> {
  private final ProfileUseCaseModule module;

  private final Provider<AccountRepository> provider1;

  private final Provider<EventStreamProvider> provider2;

  private final Provider<EventStreamSource> provider3;

  public ListingDetailsFactory(ProfileUseCaseModule module,
      Provider<AccountRepository> provider1, Provider<EventStreamProvider> provider2,
      Provider<EventStreamSource> provider3) {
    this.module = module;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static ListingDetailsFactory create(ProfileUseCaseModule module, Provider<AccountRepository> provider1, Provider<EventStreamProvider> provider2, Provider<EventStreamSource> provider3) {
    return new ListingDetailsFactory(module, provider1, provider2, provider3);
  }

  public static IdQuery provideListingDetails(ProfileUseCaseModule instance, AccountRepository accountRepository, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSaveEmailVerificationSendCodeDateUseCase(accountRepository, eventStreamProvider, eventStreamSource));
  }

  @Override
  public IdQuery get() {
    // Each call asks every Provider again, so the module receives whatever those bindings yield at
    // that moment, whether shared or new.
    return provideListingDetails(module, provider1.get(), provider2.get(), provider3.get());
  }
}
