/*
 * Hands out the Navigator that AppModule.provideNavigator returns and needs no other dependency.
 * get() forwards to the static provideProfileMenu, so both paths reject a null result with
 * NullPointerException.
 */
package com.evdara.di.factory;

	public final class NavigatorFactory implements javax.inject.Provider {
  private final AppModule module;

  public NavigatorFactory(AppModule module) {
    this.module = module;
  }

  public static NavigatorFactory create(AppModule module) {
    return new NavigatorFactory(module);
  }

  public static com.evdara.presentation.navigation.Navigator provideProfileMenu(AppModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNavigator());
  }

  @Override
  public com.evdara.presentation.navigation.Navigator get() {
    return provideProfileMenu(module);
  }
}
