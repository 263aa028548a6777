/*
 * Static helpers, one per field, that write a dependency straight into a package-visible field of
 * a SendEnquiryActivity.
 */
package com.evdara.presentation.sendenquiry;

public final class SendEnquiryActivity_MembersInjector {
  public static void injectPresenter(SendEnquiryActivity instance,
      SendEnquiryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSuccessDialog(SendEnquiryActivity instance,
      SendEnquirySuccessDialog successDialog) {
    instance.sendEnquirySuccessDialog = successDialog;
  }

  /**
   * Writes the given SendEnquiryDialog into successfullySubmittedDialog. The
   * sendEnquirySuccessDialog field is set only by injectSuccessDialog.
   */
  public static void injectNavigator(SendEnquiryActivity instance,
      SendEnquiryDialog successDialog) {
    instance.successfullySubmittedDialog = successDialog;
  }

}
