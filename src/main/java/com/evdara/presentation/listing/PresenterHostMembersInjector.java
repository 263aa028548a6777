/*
 * Sets a UserProfileFragment's presenter field to the given ListingPresenter.
 */
package com.evdara.presentation.listing;

public final class PresenterHostMembersInjector {
  public static void injectPresenter(
      UserProfileFragment instance, ListingPresenter presenter) {
    instance.presenter = presenter;
  }
}
