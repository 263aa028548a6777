/*
 * Provides a fresh UserTypeSelectionState on each get or create call, while the factory itself is
 * one shared instance.
 */
package com.evdara.presentation.usertypeselection;

import javax.inject.Provider;

public final class UserTypeSelectionStateFactory implements Provider<UserTypeSelectionState> {
  /**
   * The holder class is initialized on the first getInstance call, which creates the single
   * factory then.
   */
  private static final class InstanceHolder {
    private static final UserTypeSelectionStateFactory INSTANCE = new UserTypeSelectionStateFactory();
  }

  public static UserTypeSelectionStateFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies to {@link UserTypeSelectionState#UserTypeSelectionState()}.
   */
  public static UserTypeSelectionState create() {
    return new UserTypeSelectionState();
  }

  @Override
  public UserTypeSelectionState get() {
    return create();
  }
}
