/*
 * Static setter that stores the given ListingFlowPresenter in an existing activity's presenter
 * field.
 */
package com.evdara.feature.listing_flow.presentation;

public final class ListingFlowActivityInjector {
  public static void setPresenter(ListingFlowActivity instance, ListingFlowPresenter presenter) {
    instance.presenter = presenter;
  }
}
