/*
 * Supplies an Android Context by asking the stored ActivityModule for provideContext on every
 * get(). Dagger's precondition check turns a null result into a NullPointerException.
 */
package com.evdara.di.factory;

import android.content.Context;

public final class AndroidContextFactory implements javax.inject.Provider {
  private final ActivityModule module;

  public AndroidContextFactory(ActivityModule module) {
    this.module = module;
  }

  public static Context provideAndroidContext(ActivityModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideContext());
  }

  public static AndroidContextFactory create(ActivityModule module) {
    return new AndroidContextFactory(module);
  }

  @Override
  public Context get() {
    return provideAndroidContext(module);
  }
}
