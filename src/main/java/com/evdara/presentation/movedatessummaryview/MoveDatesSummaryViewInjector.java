/*
 * Assigns the given presenter, null included, to the view's presenter field.
 */
package com.evdara.presentation.movedatessummaryview;

public final class MoveDatesSummaryViewInjector {
  public static void injectView(MoveDatesSummaryView view, MoveDatesSummaryPresenter presenter) {
    view.presenter = presenter;
  }
}
