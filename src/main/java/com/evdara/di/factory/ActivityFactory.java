/*
 * Supplies an Activity from ActivityModule.provideActivity, either through the static helper or as
 * a javax.inject.Provider whose get() delegates to that helper.
 */
package com.evdara.di.factory;

import android.app.Activity;

public final class ActivityFactory implements javax.inject.Provider {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException if the module returns null, so callers never receive a null
   * Activity.
   */
  public static Activity provideActivity(ActivityModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideActivity());
  }

  public static ActivityFactory create(ActivityModule module) {
    return new ActivityFactory(module);
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }
}
