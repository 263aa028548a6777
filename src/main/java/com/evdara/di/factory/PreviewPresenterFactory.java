/*
 * Holds a PresenterModule and a provider of the implementation. Each get() resolves a value from
 * that provider and routes it through the module's conversion, so whether instances are shared
 * depends on provider1's scope, not on this class.
 */
package com.evdara.di.factory;

import com.evdara.presentation.roomcreation.presenter.PreviewPresenter;
import com.evdara.presentation.roomcreation.presenter.PreviewPresenterImpl;
import javax.inject.Provider;

/**
 * Exposes the PreviewPresenter interface by passing a PreviewPresenterImpl to
 * toRoomCreationPresenter. Consumers depend on the interface while the implementation comes from
 * provider1 on each get().
 */
public final class PreviewPresenterFactory implements Provider<PreviewPresenter> {
  private final PresenterModule module;

  private final Provider<PreviewPresenterImpl> provider1;

  public PreviewPresenterFactory(PresenterModule module,
      Provider<PreviewPresenterImpl> provider1) {
    this.module = module;
    this.provider1 = provider1;
  }

  public static PreviewPresenterFactory create(PresenterModule module,
      Provider<PreviewPresenterImpl> provider1) {
    return new PreviewPresenterFactory(module, provider1);
  }

  /**
   * Used by get() and by callers that already hold a PreviewPresenterImpl; if
   * toRoomCreationPresenter returns null, checkNotNullFromProvides throws a NullPointerException
   * instead of handing null on.
   */
  public static PreviewPresenter provideRoomCreationPresenter(PresenterModule instance,
      PreviewPresenterImpl previewPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.toRoomCreationPresenter(previewPresenter));
  }

  @Override
  public PreviewPresenter get() {
    return provideRoomCreationPresenter(module, provider1.get());
  }
}
