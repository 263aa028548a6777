/*
 * Creates a new ListingFlowPresenterModel on each get() or create() call, while the factory itself
 * stays one shared instance.
 */
package com.evdara.feature.listing_flow.presentation;

import javax.inject.Provider;

public final class ListingFlowModelFactory implements Provider<ListingFlowPresenterModel> {
  /**
   * Built once, on the first getInstance() call, when Java initializes this holder class.
   */
  private static final class InstanceHolder {
    private static final ListingFlowModelFactory INSTANCE = new ListingFlowModelFactory();
  }

  public static ListingFlowPresenterModel create() {
    return new ListingFlowPresenterModel();
  }

  public static ListingFlowModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public ListingFlowPresenterModel get() {
    return create();
  }
}
