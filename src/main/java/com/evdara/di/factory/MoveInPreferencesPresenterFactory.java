/*
 * Supplies a MoveInPreferencesPresenter by handing a SeekerPreferencesPresenter taken from
 * presenterProvider to SeekerPreferencesModule.provideSeekerPreferencesPresenter. get() fetches
 * the presenter and delegates to proxyProvideConfirmationScreen, so the provider path and the
 * static path share one null check.
 */
package com.evdara.di.factory;

import com.evdara.presentation.seekerpreferences.MoveInPreferencesPresenter;
import com.evdara.presentation.seekerpreferences.SeekerPreferencesPresenter;

public final class MoveInPreferencesPresenterFactory implements javax.inject.Provider {
  private final javax.inject.Provider<SeekerPreferencesPresenter> presenterProvider;

  private final SeekerPreferencesModule module;

  public MoveInPreferencesPresenterFactory(SeekerPreferencesModule module,
      javax.inject.Provider<SeekerPreferencesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MoveInPreferencesPresenter get() {
    // The presenter provider is asked again on every get(), so whether callers share one presenter
    // depends on how that provider scopes it.
    return proxyProvideConfirmationScreen(module, presenterProvider.get());
  }

  public static MoveInPreferencesPresenterFactory create(SeekerPreferencesModule module,
      javax.inject.Provider<SeekerPreferencesPresenter> presenterProvider) {
    return new MoveInPreferencesPresenterFactory(module, presenterProvider);
  }

  /**
   * Static form for callers that already hold the presenter. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MoveInPreferencesPresenter proxyProvideConfirmationScreen(
      SeekerPreferencesModule instance, SeekerPreferencesPresenter presenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSeekerPreferencesPresenter(presenter));
  }
}
