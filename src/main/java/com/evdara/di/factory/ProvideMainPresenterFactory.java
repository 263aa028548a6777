/*
 * Turns a MainPresenterImpl into the MainPresenter a consumer receives, leaving the conversion to
 * MainScreenModule. The factory stores only the module and the implementation provider, so every
 * get() asks that provider again and calls the module again.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.presentation.main.MainPresenter;
import com.evdara.presentation.main.MainPresenterImpl;

import javax.inject.Provider;

/**
 * Provides MainScreenModule.provideMainPresenter: the MainPresenterImpl from its provider, as the
 * MainPresenter interface.
 */
public final class ProvideMainPresenterFactory implements Provider<MainPresenter> {
  private final MainScreenModule module;

  private final Provider<MainPresenterImpl> mainPresenterProvider;

  public ProvideMainPresenterFactory(MainScreenModule module,
      Provider<MainPresenterImpl> mainPresenterProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static ProvideMainPresenterFactory create(MainScreenModule module,
      Provider<MainPresenterImpl> mainPresenterProvider) {
    return new ProvideMainPresenterFactory(module, mainPresenterProvider);
  }

  /**
   * get() funnels through here; a null from the module raises a NullPointerException from
   * checkNotNullFromProvides rather than being returned.
   */
  public static MainPresenter provideMainPresenter(MainScreenModule instance,
      MainPresenterImpl mainPresenter) {
    return checkNotNullFromProvides(instance.provideMainPresenter(mainPresenter));
  }

  @Override
  public MainPresenter get() {
    return provideMainPresenter(module, mainPresenterProvider.get());
  }
}
