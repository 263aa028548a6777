/*
 * Builds an AccountCheckTask by passing four resolved dependencies to
 * LoginModuleFactory.newLoginAction. The instance path keeps the module and four providers, and
 * get() resolves each provider once per call, left to right, before the module call. The static
 * providePricing makes the same call for callers that already hold the values. Both paths reject a
 * null result through Preconditions.checkNotNullFromProvides.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.mapper.DataWrapper;
import com.evdara.domain.usecase.account.AccountCheckTask;
import com.evdara.billing.UserRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountCheckTaskFactory implements Provider<AccountCheckTask> {
  private final LoginModuleFactory module;

  private final Provider<UserRepository> listingProvider;

  private final Provider<DataWrapper> bookingProvider;

  private final Provider<EventStreamProvider> configProvider;

  private final Provider<EventStreamSource> settingsProvider;

  public AccountCheckTaskFactory(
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
  public AccountCheckTask get() {
    // A null return from newLoginAction makes checkNotNullFromProvides throw NullPointerException,
    // so get() never returns null. The module is called again on every get(), and nothing is
    // cached in this class.
    return Preconditions.checkNotNullFromProvides(
        module.newLoginAction(
            listingProvider.get(),
            bookingProvider.get(),
            configProvider.get(),
            settingsProvider.get()));
  }

  public static AccountCheckTaskFactory create(
      LoginModuleFactory module,
      Provider<UserRepository> listingProvider,
      Provider<DataWrapper> bookingProvider,
      Provider<EventStreamProvider> configProvider,
      Provider<EventStreamSource> settingsProvider) {
    return new AccountCheckTaskFactory(
        module, listingProvider, bookingProvider, configProvider, settingsProvider);
  }

  public static AccountCheckTask providePricing(
      LoginModuleFactory instance,
      UserRepository listing,
      DataWrapper booking,
      EventStreamProvider config,
      EventStreamSource settings) {
    return Preconditions.checkNotNullFromProvides(instance.newLoginAction(listing, booking, config, settings));
  }
}
