/*
 * Operations the presenter uses to fill in and close the confirmation dialog; readiness comes from
 * ReadyView.
 */
package com.evdara.presentation.booking.confirmed;

import com.evdara.presentation.base.ReadyView;

public interface BookingConfirmedView extends ReadyView {
  void hideSecondaryButton();

  void setDescription(String value);

  void showSearchButton();

  void setPrimaryButtonText(String text);

  void setTitle(String text);

  void showSuccessPrimaryButton();

  void closeDialog();

  void showInboxButton();

  void showViewBookingDetailsButton();
}
