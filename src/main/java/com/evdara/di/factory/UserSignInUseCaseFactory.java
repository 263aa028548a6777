/*
 * Each get() resolves four dependencies and calls the module's newLoginValidator, rejecting a null
 * result. The static provideAvailability makes the same module call for callers that already hold
 * resolved values. Construction only stores references, so every get() repeats the provider reads.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.mapper.DataWrapper;
import com.evdara.domain.usecase.account.UserSignInUseCase;
import com.evdara.billing.UserRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a UserSignInUseCase from LoginModuleFactory.newLoginValidator. It takes the same four
 * dependency types as AccountCheckTaskFactory but calls a different module method.
 */
public final class UserSignInUseCaseFactory implements Provider<UserSignInUseCase> {
  private final LoginModuleFactory module;

  /**
   * Yields the UserRepository, passed first to newLoginValidator.
   */
  private final Provider<UserRepository> listingProvider;

  /**
   * Yields the DataWrapper, passed second.
   */
  private final Provider<DataWrapper> bookingProvider;

  /**
   * Yields the EventStreamProvider, passed third.
   */
  private final Provider<EventStreamProvider> configProvider;

  /**
   * Yields the EventStreamSource, passed last.
   */
  private final Provider<EventStreamSource> settingsProvider;

  public UserSignInUseCaseFactory(
      LoginModuleFactory module,
      Provider<UserRepository> listingProvider,
      Provider<DataWrapper> bookingProvider,
      Provider<EventStreamProvider> configProvider,
      Provider<EventStreamSource> settingsProvider) {
    this.module = module;
    this.listingProvider = listingProvider;
    this.bookingProvider = bookingProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public UserSignInUseCase get() {
    // get() calls the module directly instead of going through provideAvailability. Both places
    // must keep the same argument order if the module method changes.
    return Preconditions.checkNotNullFromProvides(
        module.newLoginValidator(
            listingProvider.get(),
            bookingProvider.get(),
            configProvider.get(),
            settingsProvider.get()));
  }

  public static UserSignInUseCaseFactory create(
      LoginModuleFactory module,
      Provider<UserRepository> listingProvider,
      Provider<DataWrapper> bookingProvider,
      Provider<EventStreamProvider> configProvider,
      Provider<EventStreamSource> settingsProvider) {
    return new UserSignInUseCaseFactory(
        module, listingProvider, bookingProvider, configProvider, settingsProvider);
  }

  /**
   * Matches the body of get(), with a NullPointerException from checkNotNullFromProvides if
   * newLoginValidator returns null.
   */
  public static UserSignInUseCase provideAvailability(
      LoginModuleFactory instance,
      UserRepository listing,
      DataWrapper booking,
      EventStreamProvider config,
      EventStreamSource settings) {
    return Preconditions.checkNotNullFromProvides(instance.newLoginValidator(listing, booking, config, settings));
  }
}
