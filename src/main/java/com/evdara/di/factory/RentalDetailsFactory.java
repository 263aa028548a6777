/*
 * Yields a NameLookupQuery by resolving a UserRepository, EventStreamProvider and
 * EventStreamSource from its providers and passing them to
 * ProfileUseCaseModule.provideGoogleConfirmationUseCase. The constructor and create only store
 * references, and resolution happens in get. The static provideRentalDetails accepts instances
 * that are already built.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.billing.UserRepository;
import com.evdara.domain.usecase.query.detail.NameLookupQuery;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class RentalDetailsFactory implements Provider<NameLookupQuery> {
  private final ProfileUseCaseModule module;

  private final Provider<UserRepository> userProvider;

  private final Provider<EventStreamProvider> streamProvider;

  private final Provider<EventStreamSource> streamSource;

  public RentalDetailsFactory(ProfileUseCaseModule module,
      Provider<UserRepository> userProvider, Provider<EventStreamProvider> streamProvider,
      Provider<EventStreamSource> streamSource) {
    this.module = module;
    this.userProvider = userProvider;
    this.streamProvider = streamProvider;
    this.streamSource = streamSource;
  }

  public static RentalDetailsFactory create(ProfileUseCaseModule module,
      Provider<UserRepository> userProvider, Provider<EventStreamProvider> streamProvider,
      Provider<EventStreamSource> streamSource) {
    return new RentalDetailsFactory(module, userProvider, streamProvider, streamSource);
  }

  public static NameLookupQuery provideRentalDetails(ProfileUseCaseModule instance,
      UserRepository user, EventStreamProvider provider, EventStreamSource source) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning.
    return checkNotNullFromProvides(instance.provideGoogleConfirmationUseCase(user, provider, source));
  }

  @Override
  public NameLookupQuery get() {
    // The providers are queried left to right on each call and no result is kept, so repeated get
    // calls repeat the module call.
    return provideRentalDetails(module, userProvider.get(), streamProvider.get(), streamSource.get());
  }
}
