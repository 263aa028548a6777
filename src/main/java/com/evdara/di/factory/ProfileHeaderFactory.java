/*
 * Supplies a ScreenNavigator from ActivityModule.provideNavigationHelper. The factory holds only
 * the module, and get() delegates straight to the static proxy, which null-checks the module's
 * result.
 */
package com.evdara.di.factory;

import com.evdara.presentation.navigation.ScreenNavigator;

public final class ProfileHeaderFactory implements javax.inject.Provider {
  private final ActivityModule module;

  public ProfileHeaderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ScreenNavigator get() {
    return proxyProvideProfileHeader(module);
  }

  /**
   * Each call wraps the given module in a new factory; no state is shared between factories.
   */
  public static ProfileHeaderFactory create(ActivityModule module) {
    return new ProfileHeaderFactory(module);
  }

  /**
   * Each call asks provideNavigationHelper again. Its result goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static ScreenNavigator proxyProvideProfileHeader(ActivityModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNavigationHelper());
  }
}
