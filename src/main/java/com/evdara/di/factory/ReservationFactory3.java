/*
 * Builds a GetAccountSettingUseCase by taking a UserRepository, an EventStreamProvider and an
 * EventStreamSource from the stored providers and handing them to the SettingsModule's
 * createPrivacyAdapter. provideReservation does the module call and null check, so it can be used
 * directly with ready values.
 */
package com.evdara.di.factory;

	public final class ReservationFactory3 implements javax.inject.Provider {
  private final SettingsModule module;

  private final javax.inject.Provider<com.evdara.billing.UserRepository> provider;

  private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2;

  private final javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3;

  public ReservationFactory3(SettingsModule module,
      javax.inject.Provider<com.evdara.billing.UserRepository> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static ReservationFactory3 create(SettingsModule module,
      javax.inject.Provider<com.evdara.billing.UserRepository> provider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> provider2,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> provider3) {
    return new ReservationFactory3(module, provider, provider2, provider3);
  }

  public static com.evdara.data.usecase.GetAccountSettingUseCase provideReservation(
      SettingsModule module, com.evdara.billing.UserRepository userRepository,
      com.evdara.stream.EventStreamProvider streamProvider,
      com.evdara.stream.EventStreamSource eventSource) {
    // checkNotNullFromProvides throws a NullPointerException if createPrivacyAdapter returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createPrivacyAdapter(userRepository, streamProvider, eventSource));
  }

  @Override
  public com.evdara.data.usecase.GetAccountSettingUseCase get() {
    // All three providers are resolved left to right on every call, so each get() asks the module
    // for a new result.
    return provideReservation(module, provider.get(), provider2.get(), provider3.get());
  }
}
