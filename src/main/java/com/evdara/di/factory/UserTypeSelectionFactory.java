/*
 * Exposes a UserTypeSelectionPresenter as a ListerTypeSelectionPresenter. get() pulls the
 * presenter from its provider, and the static proxy passes it to the stored UserTypeModule's
 * bindListerTypeSelectionPresenter, rejecting a null result. No presenter is held here, so each
 * get() repeats the lookup and the module call.
 */
package com.evdara.di.factory;

import com.evdara.presentation.usertypeselection.ListerTypeSelectionPresenter;
import com.evdara.presentation.usertypeselection.UserTypeSelectionPresenter;

public final class UserTypeSelectionFactory implements javax.inject.Provider {
  /**
   * Whatever this provider returns, a shared instance or a new one, is what the module receives on
   * each get().
   */
  private final javax.inject.Provider<UserTypeSelectionPresenter> presenterProvider;

  private final UserTypeModule module;

  public UserTypeSelectionFactory(UserTypeModule module,
      javax.inject.Provider<UserTypeSelectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ListerTypeSelectionPresenter get() {
    return proxyProvideUserTypeSelection(module, presenterProvider.get());
  }

  public static UserTypeSelectionFactory create(UserTypeModule module,
      javax.inject.Provider<UserTypeSelectionPresenter> presenterProvider) {
    return new UserTypeSelectionFactory(module, presenterProvider);
  }

  /**
   * Static form taking the presenter directly. The module's result goes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static ListerTypeSelectionPresenter proxyProvideUserTypeSelection(
      UserTypeModule instance, UserTypeSelectionPresenter presenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindListerTypeSelectionPresenter(presenter));
  }
}
