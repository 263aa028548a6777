/*
 * Produces a CountQuery by taking an AccountRepository, an EventStreamProvider and an
 * EventStreamSource from the stored providers and passing them to the ProfileUseCaseModule's
 * provideReadPhoneVerificationSendCodeDateUseCase. The static provideScheduleAvailability performs
 * the module call and the null check, and get() only supplies fresh provider values.
 */
package com.evdara.di.factory;

	public final class ScheduleAvailabilityFactory implements javax.inject.Provider {
  private final ProfileUseCaseModule module;

  private final javax.inject.Provider<com.evdara.billing.AccountRepository> provider;

  private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2;

  private final javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3;

  public ScheduleAvailabilityFactory(ProfileUseCaseModule module,
      javax.inject.Provider<com.evdara.billing.AccountRepository> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static ScheduleAvailabilityFactory create(ProfileUseCaseModule module,
      javax.inject.Provider<com.evdara.billing.AccountRepository> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    return new ScheduleAvailabilityFactory(module, provider, provider2, provider3);
  }

  public static com.evdara.domain.usecase.query.detail.CountQuery provideScheduleAvailability(
      ProfileUseCaseModule module, com.evdara.billing.AccountRepository accountRepository,
      com.evdara.stream.EventStreamProvider streamProvider,
      com.evdara.stream.EventStreamSource eventSource) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so this
    // method never returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideReadPhoneVerificationSendCodeDateUseCase(accountRepository, streamProvider, eventSource));
  }

  @Override
  public com.evdara.domain.usecase.query.detail.CountQuery get() {
    // The providers are resolved in field order on every call, and the module is reached only if
    // all three succeed.
    return provideScheduleAvailability(module, provider.get(), provider2.get(), provider3.get());
  }
}
