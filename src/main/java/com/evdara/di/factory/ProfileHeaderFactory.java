package com.evdara.di.factory;

import com.evdara.presentation.navigation.ScreenNavigator;

/**
 * Supplies a ScreenNavigator with no dependencies other than the module itself.
 */
public final class ProfileHeaderFactory implements javax.inject.Provider {
  private final NavigationModule module;

  public ProfileHeaderFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public ScreenNavigator get() {
    return proxyProvideProfileHeader(module);
  }

  public static ProfileHeaderFactory create(NavigationModule module) {
    return new ProfileHeaderFactory(module);
  }

  /**
   * Each call asks provideNavigationHelper again. Its result goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static ScreenNavigator proxyProvideProfileHeader(NavigationModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNavigationHelper());
  }
}
