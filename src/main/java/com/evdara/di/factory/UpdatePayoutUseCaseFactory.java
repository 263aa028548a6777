/*
 * Supplies an UpdatePayoutUseCase by resolving a ConfirmationService, a stream provider and a
 * stream source. These go to PayoutsModule.createPayoutsDetails through the static provideReview.
 * The constructor and create only store references, and each get() repeats the resolution. A null
 * from the module becomes a NullPointerException.
 */
package com.evdara.di.factory;

	public final class UpdatePayoutUseCaseFactory implements javax.inject.Provider {
  private final PayoutsModule module;

  /**
   * The numbered fields map by type: this one yields the ConfirmationService.
   */
  private final javax.inject.Provider<com.evdara.data.repository.ConfirmationService> provider;

  /**
   * Yields the EventStreamProvider, passed second to the module.
   */
  private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2;

  /**
   * Yields the EventStreamSource, passed last.
   */
  private final javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3;

  public UpdatePayoutUseCaseFactory(PayoutsModule module,
      javax.inject.Provider<com.evdara.data.repository.ConfirmationService> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static UpdatePayoutUseCaseFactory create(PayoutsModule module,
      javax.inject.Provider<com.evdara.data.repository.ConfirmationService> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    return new UpdatePayoutUseCaseFactory(module, provider, provider2, provider3);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if createPayoutsDetails returns null.
   */
  public static com.evdara.data.usecase.payouts.UpdatePayoutUseCase provideReview(PayoutsModule module,
      com.evdara.data.repository.ConfirmationService confirmationService,
      com.evdara.stream.EventStreamProvider streamProvider,
      com.evdara.stream.EventStreamSource eventSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createPayoutsDetails(confirmationService, streamProvider, eventSource));
  }

  @Override
  public com.evdara.data.usecase.payouts.UpdatePayoutUseCase get() {
    // The order provider, provider2, provider3 matches the module's parameter order, and all three
    // are resolved on every call.
    return provideReview(module, provider.get(), provider2.get(), provider3.get());
  }
}
