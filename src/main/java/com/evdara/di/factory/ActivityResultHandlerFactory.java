/*
 * Hands out the ActivityResultHandler that ActivityModule.provideLocaleHelper creates, with no
 * other dependencies. get() and the static provideUtils take the same path.
 */
package com.evdara.di.factory;

import com.evdara.common.utils.ActivityResultHandler;

/**
 * The Provider interface is used without a type argument, yet get() still declares
 * ActivityResultHandler as its return type.
 */
public final class ActivityResultHandlerFactory implements javax.inject.Provider {
  private final ActivityModule module;

  public ActivityResultHandlerFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityResultHandlerFactory create(ActivityModule module) {
    return new ActivityResultHandlerFactory(module);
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
