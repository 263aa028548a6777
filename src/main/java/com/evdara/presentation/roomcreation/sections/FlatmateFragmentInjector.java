/*
 * Sets the given FlatmatePresenter on the fragment's presenter field, overwriting any earlier
 * value.
 */
package com.evdara.presentation.roomcreation.sections;

public final class FlatmateFragmentInjector {
  public static void injectPresenter(RoomCreationSectionFlatmateFragment instance,
      FlatmatePresenter presenter) {
    instance.presenter = presenter;
  }
}
