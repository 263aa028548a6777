/*
 * Hands a LegalConsentPresenterImpl, taken from its provider on each get(), to MainScreenModule so
 * the implementation is exposed under the LegalConsentPresenter interface. The static
 * provideRequestConsentsDialogPresenter does the module call and the null check, and get() only
 * adds the provider lookup, so both paths give the same kind of result.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.presentation.main.factory.LegalConsentPresenter;
import com.evdara.presentation.main.factory.LegalConsentPresenterImpl;

import javax.inject.Provider;

/**
 * Provides MainScreenModule.provideRequestConsentsDialogPresenter: the LegalConsentPresenterImpl
 * from its provider, as the LegalConsentPresenter interface.
 */
public final class LegalConsentPresenterFactory implements Provider<LegalConsentPresenter> {
  private final MainScreenModule module;

  /**
   * Resolved on every get(); whether the same impl instance comes back each time depends on this
   * provider, not on the factory.
   */
  private final Provider<LegalConsentPresenterImpl> requestConsentsDialogPresenterProvider;

  public LegalConsentPresenterFactory(MainScreenModule module,
      Provider<LegalConsentPresenterImpl> requestConsentsDialogPresenterProvider) {
    this.module = module;
    this.requestConsentsDialogPresenterProvider = requestConsentsDialogPresenterProvider;
  }

  public static LegalConsentPresenterFactory create(MainScreenModule module,
      Provider<LegalConsentPresenterImpl> requestConsentsDialogPresenterProvider) {
    return new LegalConsentPresenterFactory(module, requestConsentsDialogPresenterProvider);
  }

  public static LegalConsentPresenter provideRequestConsentsDialogPresenter(
      MainScreenModule instance, LegalConsentPresenterImpl requestConsentsDialogPresenter) {
    return checkNotNullFromProvides(instance.provideRequestConsentsDialogPresenter(requestConsentsDialogPresenter));
  }

  @Override
  public LegalConsentPresenter get() {
    return provideRequestConsentsDialogPresenter(module, requestConsentsDialogPresenterProvider.get());
  }
}
