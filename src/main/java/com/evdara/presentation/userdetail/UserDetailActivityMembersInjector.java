/*
 * Sets a UserDetailActivity's userDetailPresenter field to the given presenter, replacing any
 * earlier value.
 */
package com.evdara.presentation.userdetail;

public final class UserDetailActivityMembersInjector {
  public static void injectUserDetailPresenter(
      UserDetailActivity instance, UserDetailPresenter userDetailPresenter) {
    instance.userDetailPresenter = userDetailPresenter;
  }
}
