/*
 * Wraps a no-argument AppModule call. The factory needs no other provider, so get() just delegates
 * to the static providePresenter with its stored module.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.presentation.common.RoomModeMapper;

import javax.inject.Provider;

/**
 * Provider of RoomModeMapper from AppModule.provideViewState; no caching, so each get calls the
 * module.
 */
public final class RoomModeMapperFactory implements Provider<RoomModeMapper> {
  private final AppModule module;

  public RoomModeMapperFactory(AppModule module) {
    this.module = module;
  }

  public static RoomModeMapperFactory create(AppModule module) {
    return new RoomModeMapperFactory(module);
  }

  /**
   * A null from provideViewState causes checkNotNullFromProvides to throw a NullPointerException.
   */
  public static RoomModeMapper providePresenter(AppModule instance) {
    return checkNotNullFromProvides(instance.provideViewState());
  }

  @Override
  public RoomModeMapper get() {
    return providePresenter(module);
  }
}
