package com.evdara.di.factory;

import com.evdara.common.utils.ActivityResultHandler;

public final class UtilsFactory implements javax.inject.Provider {
  private final ActivityModule module;

  public UtilsFactory(ActivityModule module) {
    this.module = module;
  }

  public static UtilsFactory create(ActivityModule module) {
    return new UtilsFactory(module);
  }

  /**
   * Returns what provideLocaleHelper yields, typed as ActivityResultHandler. It is called afresh
   * on each get().
   */
  public static ActivityResultHandler provideUtils(ActivityModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocaleHelper());
  }

  @Override
  public ActivityResultHandler get() {
    return provideUtils(module);
  }
}
