package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.presentation.common.RoomModeMapper;

import javax.inject.Provider;

/**
 * Provider of RoomModeMapper from AppModule.provideViewState; no caching, so each get calls the
 * module.
 */
public final class PresenterFactory implements Provider<RoomModeMapper> {
  private final AppModule module;

  public PresenterFactory(AppModule module) {
    this.module = module;
  }

  public static PresenterFactory create(AppModule module) {
    return new PresenterFactory(module);
  }

  public static RoomModeMapper providePresenter(AppModule instance) {
    return checkNotNullFromProvides(instance.provideViewState());
  }

  @Override
  public RoomModeMapper get() {
    return providePresenter(module);
  }
}
