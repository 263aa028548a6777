/*
 * Writes the presenter and successfullySubmittedDialog fields of a SendInvitationActivity;
 * injectEnquiryPresenter stores a SendEnquiryDialog rather than a presenter.
 */
package com.evdara.feature.room_viewers.presentation;

import com.evdara.presentation.sendenquiry.SendEnquiryDialog;

public final class SendInvitationActivityMembersInjector {
  public static void injectPresenter(SendInvitationActivity instance,
      SendInvitationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEnquiryPresenter(SendInvitationActivity instance,
      SendEnquiryDialog successfullySubmittedDialog) {
    instance.successfullySubmittedDialog = successfullySubmittedDialog;
  }
}
