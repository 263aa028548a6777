/*
 * Stores the given VisitsSectionPresenter in a VisitsSectionFragment's presenter field.
 */
package com.evdara.presentation.roomcreation.sections;

public final class LocationSectionInjector {
  public static void injectPresenter(VisitsSectionFragment instance,
      VisitsSectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
