/*
 * Supplies a SavePayoutUseCase produced by PayoutsModule.createPayoutsAdapter from a
 * ConfirmationService, an EventStreamProvider and an EventStreamSource. The factory stores the
 * module and the three providers. get() resolves one value from each and forwards them to the
 * static providePayoutsAdapter, which throws NullPointerException if the module returns null.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.data.repository.ConfirmationService;
import com.evdara.data.usecase.payouts.SavePayoutUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class SavePayoutUseCaseFactory implements Provider<SavePayoutUseCase> {
  private final PayoutsModule module;

  private final Provider<ConfirmationService> confirmationProvider;

  private final Provider<EventStreamProvider> streamProvider;

  /**
   * Despite its name, streamSource is a provider; it yields the EventStreamSource only when get()
   * calls it.
   */
  private final Provider<EventStreamSource> streamSource;

  public SavePayoutUseCaseFactory(PayoutsModule module,
      Provider<ConfirmationService> confirmationProvider,
      Provider<EventStreamProvider> streamProvider,
      Provider<EventStreamSource> streamSource) {
    this.module = module;
    this.confirmationProvider = confirmationProvider;
    this.streamProvider = streamProvider;
    this.streamSource = streamSource;
  }

  public static SavePayoutUseCaseFactory create(PayoutsModule module,
      Provider<ConfirmationService> confirmationProvider,
      Provider<EventStreamProvider> streamProvider,
      Provider<EventStreamSource> streamSource) {
    return new SavePayoutUseCaseFactory(module, confirmationProvider, streamProvider, streamSource);
  }

  public static SavePayoutUseCase providePayoutsAdapter(PayoutsModule instance,
      ConfirmationService confirmation, EventStreamProvider provider,
      EventStreamSource source) {
    return checkNotNullFromProvides(instance.createPayoutsAdapter(confirmation, provider, source));
  }

  @Override
  public SavePayoutUseCase get() {
    // Arguments are evaluated left to right: the confirmation service, then the stream provider,
    // then the stream source. Each is resolved afresh on every call.
    return providePayoutsAdapter(module, confirmationProvider.get(), streamProvider.get(), streamSource.get());
  }
}
