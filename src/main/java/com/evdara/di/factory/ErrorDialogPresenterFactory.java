/*
 * Wraps AppModule.provideStringUtils as a Provider of ErrorDialogPresenter. get() calls the static
 * provideLocationService with the stored module each time, so the module decides whether results
 * are shared.
 */
package com.evdara.di.factory;

import com.evdara.common.utils.ErrorDialogPresenter;
import javax.inject.Provider;

public final class ErrorDialogPresenterFactory implements Provider<ErrorDialogPresenter> {
  private final AppModule module;

  public ErrorDialogPresenterFactory(AppModule module) {
    this.module = module;
  }

  public static ErrorDialogPresenterFactory create(AppModule module) {
    return new ErrorDialogPresenterFactory(module);
  }

  /**
   * ErrorDialogPresenter comes from the module's provideStringUtils. It needs no dependency beyond
   * the module.
   */
  public static ErrorDialogPresenter provideLocationService(AppModule instance) {
    // A null from the module raises NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideStringUtils());
  }

  @Override
  public ErrorDialogPresenter get() {
    return provideLocationService(module);
  }
}
