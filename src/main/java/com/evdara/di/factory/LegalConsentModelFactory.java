/*
 * Builds a LegalConsentModel on demand from one MainScreenModule instance; get() and the static
 * provideMainMenu share one path, so the module call and its null check live in a single place.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.presentation.main.factory.LegalConsentModel;

import javax.inject.Provider;

/**
 * Provider of LegalConsentModel from MainScreenModule.provideRequestConsentsDialogModel; the
 * result passes through checkNotNullFromProvides.
 */
public final class LegalConsentModelFactory implements Provider<LegalConsentModel> {
  private final MainScreenModule module;

  public LegalConsentModelFactory(MainScreenModule module) {
    this.module = module;
  }

  public static LegalConsentModelFactory create(MainScreenModule module) {
    return new LegalConsentModelFactory(module);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
   * never receive a null model.
   */
  public static LegalConsentModel provideMainMenu(MainScreenModule instance) {
    return checkNotNullFromProvides(instance.provideRequestConsentsDialogModel());
  }

  @Override
  public LegalConsentModel get() {
    // No caching here; each get calls the module.
    return provideMainMenu(module);
  }
}
