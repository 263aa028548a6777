/*
 * Yields an IntegerQuery from ProfileUseCaseModule.provideUserDataUseCase. It uses the same module
 * type and the same three dependency providers as RentalDetailsFactory, but a different module
 * method and result type. The constructor and create only store references, and get resolves the
 * providers before delegating to the static provideRentalTerms, which can also be called with
 * ready instances.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.billing.UserRepository;
import com.evdara.domain.usecase.query.IntegerQuery;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class RentalTermsFactory implements Provider<IntegerQuery> {
  private final ProfileUseCaseModule module;

  private final Provider<UserRepository> userProvider;

  private final Provider<EventStreamProvider> streamProvider;

  private final Provider<EventStreamSource> streamSource;

  public RentalTermsFactory(ProfileUseCaseModule module,
      Provider<UserRepository> userProvider, Provider<EventStreamProvider> streamProvider,
      Provider<EventStreamSource> streamSource) {
    this.module = module;
    this.userProvider = userProvider;
    this.streamProvider = streamProvider;
    this.streamSource = streamSource;
  }

  public static RentalTermsFactory create(ProfileUseCaseModule module,
      Provider<UserRepository> userProvider, Provider<EventStreamProvider> streamProvider,
      Provider<EventStreamSource> streamSource) {
    return new RentalTermsFactory(module, userProvider, streamProvider, streamSource);
  }

  public static IntegerQuery provideRentalTerms(ProfileUseCaseModule instance, UserRepository user,
      EventStreamProvider provider, EventStreamSource source) {
    // checkNotNullFromProvides throws when the module returns null, so callers never receive a
    // null query.
    return checkNotNullFromProvides(instance.provideUserDataUseCase(user, provider, source));
  }

  @Override
  public IntegerQuery get() {
    // Each call fetches values from the providers in argument order and keeps nothing between
    // calls.
    return provideRentalTerms(module, userProvider.get(), streamProvider.get(), streamSource.get());
  }
}
