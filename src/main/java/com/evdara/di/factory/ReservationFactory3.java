package com.evdara.di.factory;

	/**
	 * Holds the module and three providers but no built use case, so each get() calls the module
	 * again.
	 */
	public final class ReservationFactory3 implements h.a.a {
  private final SettingsModule module;

  private final h.a.a<com.evdara.billing.UserRepository> provider;

  private final h.a.a<com.evdara.stream.EventStreamProvider> provider2;

  private final h.a.a<com.evdara.stream.EventStreamSource> provider3;

  public ReservationFactory3(SettingsModule module,
      h.a.a<com.evdara.billing.UserRepository> provider,
      h.a.a<com.evdara.stream.EventStreamProvider> provider2,
      h.a.a<com.evdara.stream.EventStreamSource> provider3) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  public static ReservationFactory3 create(SettingsModule module,
      h.a.a<com.evdara.billing.UserRepository> provider,
      h.a.a<com.evdara.stream.EventStreamProvider> provider2,
      h.a.a<com.evdara.stream.EventStreamSource> provider3) {
    return new ReservationFactory3(module, provider, provider2, provider3);
  }

  /**
   * Static so a caller with resolved arguments can skip the factory. The repository, stream
   * provider and source are passed positionally.
   */
  public static com.evdara.data.usecase.GetAccountSettingUseCase provideReservation(
      SettingsModule module, com.evdara.billing.UserRepository userRepository,
      com.evdara.stream.EventStreamProvider streamProvider,
      com.evdara.stream.EventStreamSource eventSource) {
    return e.b.b_2.d(module.createPrivacyAdapter(userRepository, streamProvider, eventSource));
  }

  @Override
  public com.evdara.data.usecase.GetAccountSettingUseCase get() {
    // All three providers are queried on each call.
    return provideReservation(module, provider.get(), provider2.get(), provider3.get());
  }
}
