/*
 * Exposes a PayoutPersonalInformationPresenterImpl under its PayoutPersonalInformationPresenter
 * type by passing it through the PayoutsModule's bindPayoutsRouter. get() takes the concrete
 * presenter from the stored provider, and callers holding one can call providePayoutSettings
 * directly.
 */
package com.evdara.di.factory;

	public final class PayoutSettingsFactory implements javax.inject.Provider {
  private final PayoutsModule module;

  private final javax.inject.Provider<com.evdara.presentation.settings.payouts.PayoutPersonalInformationPresenterImpl> provider;

  public PayoutSettingsFactory(PayoutsModule module,
      javax.inject.Provider<com.evdara.presentation.settings.payouts.PayoutPersonalInformationPresenterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PayoutSettingsFactory create(PayoutsModule module,
      javax.inject.Provider<com.evdara.presentation.settings.payouts.PayoutPersonalInformationPresenterImpl> provider) {
    return new PayoutSettingsFactory(module, provider);
  }

  /**
   * Takes the concrete presenter type and returns the module's result under the
   * PayoutPersonalInformationPresenter type, after Preconditions.checkNotNullFromProvides.
   */
  public static com.evdara.presentation.settings.payouts.PayoutPersonalInformationPresenter providePayoutSettings(
      PayoutsModule module,
      com.evdara.presentation.settings.payouts.PayoutPersonalInformationPresenterImpl presenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindPayoutsRouter(presenter));
  }

  @Override
  public com.evdara.presentation.settings.payouts.PayoutPersonalInformationPresenter get() {
    // The provider is resolved on every call before the module is asked, so any sharing of the
    // presenter comes from that provider.
    return providePayoutSettings(module, provider.get());
  }
}
