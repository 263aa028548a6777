/*
 * Supplies SaveSetupData through BookingPresenterModule, passing it a ConfirmationService and the
 * event-stream provider and source. get() feeds the resolved values into the static
 * provideSettings, which calls the module and throws NullPointerException if it returns null. A
 * caller that already holds the three dependencies can call provideSettings directly and skip the
 * Provider instance.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.ConfirmationService;
import com.evdara.data.usecase.setup.SaveSetupData;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import javax.inject.Provider;

/**
 * Binds SaveSetupData to BookingPresenterModule.provideBookingSetupState, taking the
 * confirmation service and both stream dependencies. This class keeps no result, and every get()
 * resolves all three again.
 */
public final class SettingsFactory implements Provider<SaveSetupData> {
  private final BookingPresenterModule module;

  private final Provider<ConfirmationService> provider1;

  private final Provider<EventStreamProvider> provider2;

  private final Provider<EventStreamSource> provider3;

  public SettingsFactory(BookingPresenterModule module,
      Provider<ConfirmationService> provider1, Provider<EventStreamProvider> provider2,
      Provider<EventStreamSource> provider3) {
    this.module = module;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  /**
   * create and the constructor give the same result: a factory that holds the module and Providers
   * and has not resolved any of them yet.
   */
  public static SettingsFactory create(BookingPresenterModule module, Provider<ConfirmationService> provider1, Provider<EventStreamProvider> provider2, Provider<EventStreamSource> provider3) {
    return new SettingsFactory(module, provider1, provider2, provider3);
  }

  public static SaveSetupData provideSettings(BookingPresenterModule instance, ConfirmationService confirmationService, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBookingSetupState(confirmationService, eventStreamProvider, eventStreamSource));
  }

  @Override
  public SaveSetupData get() {
    // provider1 is resolved first; if it fails, the stream dependencies are never requested.
    return provideSettings(module, provider1.get(), provider2.get(), provider3.get());
  }
}
