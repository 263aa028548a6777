/*
 * Static setter that writes the given EnquiryResponsePresenter into an existing activity's
 * presenter field.
 */
package com.evdara.feature.enquiry_response.presentation;

public final class EnquiryResponseActivityInjector {
  public static void injectPresenter(EnquiryResponseActivity instance,
      EnquiryResponsePresenter presenter) {
    instance.presenter = presenter;
  }
}
