/*
 * Produces a TotalCountQuery from an AccountRepository, an EventStreamProvider and an
 * EventStreamSource through the ProfileUseCaseModule's
 * provideReadEmailVerificationSendCodeDateUseCase. get() pulls the three values from the stored
 * providers, and callers holding them can call provideScheduleItem directly.
 */
package com.evdara.di.factory;

	public final class ScheduleItemFactory implements javax.inject.Provider {
  private final ProfileUseCaseModule module;

  private final javax.inject.Provider<com.evdara.billing.AccountRepository> provider;

  private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2;

  private final javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3;

  public ScheduleItemFactory(ProfileUseCaseModule module,
      javax.inject.Provider<com.evdara.billing.AccountRepository> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static ScheduleItemFactory create(ProfileUseCaseModule module,
      javax.inject.Provider<com.evdara.billing.AccountRepository> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    return new ScheduleItemFactory(module, provider, provider2, provider3);
  }

  public static com.evdara.domain.usecase.query.detail.TotalCountQuery provideScheduleItem(
      ProfileUseCaseModule module, com.evdara.billing.AccountRepository accountRepository,
      com.evdara.stream.EventStreamProvider streamProvider,
      com.evdara.stream.EventStreamSource eventSource) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // returning it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideReadEmailVerificationSendCodeDateUseCase(accountRepository, streamProvider, eventSource));
  }

  @Override
  public com.evdara.domain.usecase.query.detail.TotalCountQuery get() {
    // Each call resolves the three providers anew, left to right, before the module is invoked.
    return provideScheduleItem(module, provider.get(), provider2.get(), provider3.get());
  }
}
