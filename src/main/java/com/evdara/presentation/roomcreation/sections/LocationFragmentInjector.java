/*
 * Sets the given LocationSectionPresenter on the location fragment's presenter field, overwriting
 * any earlier value.
 */
package com.evdara.presentation.roomcreation.sections;

public final class LocationFragmentInjector {
  public static void injectPresenter(RoomCreationSectionLocationFragment instance,
      LocationSectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
