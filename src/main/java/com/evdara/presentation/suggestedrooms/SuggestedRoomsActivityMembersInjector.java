/*
 * Sets a SuggestedRoomsActivity's presenter field to the given presenter, replacing any earlier
 * value.
 */
package com.evdara.presentation.suggestedrooms;

public final class SuggestedRoomsActivityMembersInjector {
  public static void injectPresenter(
      SuggestedRoomsActivity instance, SuggestedRoomsPresenter presenter) {
    instance.presenter = presenter;
  }
}
